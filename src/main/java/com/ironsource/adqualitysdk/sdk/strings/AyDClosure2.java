package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.InvocationTargetException;

final class AyDClosure2 extends ReportingRunnable {
    private SdkConfig.SdkConfigImpl owner;
    private ConfigObserver callback;

    AyDClosure2(SdkConfig.SdkConfigImpl owner, ConfigObserver callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SdkConfig.SdkConfigImpl.access$28700(this.owner).add(this.callback);
        if (this.owner.isActive()) {
            this.callback.onChanged();
        }
    }
}
