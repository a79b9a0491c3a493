// Stand-in for the Fyber FairBid SDK's MediationConfig: only what the SDK calls; loads and shows nothing.
package com.fyber.fairbid.mediation.config;

import java.util.List;

public class MediationConfig {
    private final List<Object> networks;

    public MediationConfig(List<Object> networks) {
        this.networks = networks;
    }

    public List<Object> getNetworks() {
        return networks;
    }
}
