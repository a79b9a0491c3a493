// Stand-in for the myTarget SDK's MyTargetView: only what the SDK calls; loads and shows nothing.
package com.my.target.ads;

public class MyTargetView {
    public static class AdSize {
    }

    public interface MyTargetViewListener {
    }
}
