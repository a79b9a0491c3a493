// Stand-in for the InMobi SDK's AdContainer: only what the SDK calls; loads and shows nothing.
package com.inmobi.ads;

public class AdContainer {
    private Object dataModel;

    public Object getDataModel() {
        return dataModel;
    }

    public static class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE,
            PLACEMENT_TYPE_FULLSCREEN
        }
    }

    public static class EventType {
    }
}
