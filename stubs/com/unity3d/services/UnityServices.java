// Stand-in for the Unity Ads SDK's UnityServices: only what the SDK calls; loads and shows nothing.
package com.unity3d.services;

public class UnityServices {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static String getVersion() {
        return "0.0.0";
    }
}
