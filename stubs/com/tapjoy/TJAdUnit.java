// Stand-in for the Tapjoy SDK's TJAdUnit: only what the SDK calls; loads and shows nothing.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitWebViewListener {
    }

    public interface TJAdUnitVideoListener {
    }
}
