// Stand-in for the FIVE ad SDK's FiveAdConfig: only what the SDK calls; loads and shows nothing.
package com.five_corp.ad;

public class FiveAdConfig {
    public String appId;
}
