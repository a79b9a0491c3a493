// Stand-in for the Verizon Ads SDK's AdContent: only what the SDK calls; loads and shows nothing.
package com.verizon.ads;

import java.util.Map;

public class AdContent {
    private String content;
    private Map<String, Object> metadata;

    public String getContent() {
        return content;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }
}
