// Stand-in for the Yahoo Mobile SDK's InlineAdAdapter: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.inlineplacement;

public class InlineAdAdapter {
    public interface InlineAdAdapterListener {
    }
}
