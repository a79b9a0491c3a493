package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.InvocationTargetException;

final class AyDClosure2 extends Action {
    private SdkConfig.SdkConfigImpl owner;
    private Callback callback;

    AyDClosure2(SdkConfig.SdkConfigImpl owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SdkConfig.SdkConfigImpl.access$28700(this.owner).add(this.callback);
        if (this.owner.isActive()) {
            this.callback.onDone();
        }
    }
}
