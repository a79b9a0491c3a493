// Stand-in for the Tapjoy SDK's TJPlacementData: only what the SDK calls; loads and shows nothing.
package com.tapjoy;

public class TJPlacementData {
    private String placementName;
    private String url;
    private String httpResponse;

    public String getPlacementName() {
        return placementName;
    }

    public String getUrl() {
        return url;
    }

    public String getHttpResponse() {
        return httpResponse;
    }
}
