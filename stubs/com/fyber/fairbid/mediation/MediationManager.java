// Stand-in for the Fyber FairBid SDK's MediationManager: only what the SDK calls; loads and shows nothing.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.mediation.config.MediationConfig;
import java.util.ArrayList;

public class MediationManager {
    /** A stand-in mediates no networks. */
    private static final MediationManager INSTANCE = new MediationManager(new MediationConfig(new ArrayList<>()));

    private final MediationConfig mediationConfig;

    public MediationManager(MediationConfig mediationConfig) {
        this.mediationConfig = mediationConfig;
    }

    public static MediationManager getInstance() {
        return INSTANCE;
    }

    public MediationConfig getMediationConfig() {
        return mediationConfig;
    }
}
