// Stand-in for the FIVE ad SDK's FiveAdInterface: only what the SDK calls; loads and shows nothing.
package com.five_corp.ad;

public interface FiveAdInterface {
    String getSlotId();

    String getFiveAdTag();

    CreativeType getCreativeType();

    String getAdParameter();

    FiveAdListener getListener();

    void setListener(FiveAdListener listener);

    void setLoadListener(FiveAdLoadListener listener);

    void setViewEventListener(FiveAdViewEventListener listener);
}
