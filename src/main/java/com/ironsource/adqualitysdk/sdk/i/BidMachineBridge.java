package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.strings.PassiveBridge;
import io.bidmachine.BidMachine;

/** Bridge to the BidMachine SDK: its version and its SDK class. */
final class BidMachineBridge extends PassiveBridge {
    BidMachineBridge(String tag) {
        super(tag);
    }

    @Override
    public final String computeSdkVersion() {
        // The version comes straight from the BidMachine SDK's own constant.
        return BidMachine.VERSION;
    }

    @Override
    protected final Class findClass(String name) {
        // Only "BidMachine" resolves. Any other name, including null, gives null.
        return "BidMachine".equals(name) ? BidMachine.class : null;
    }
}
