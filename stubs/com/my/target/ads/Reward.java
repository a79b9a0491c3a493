// Stand-in for the myTarget SDK's Reward: only what the SDK calls; loads and shows nothing.
package com.my.target.ads;

public class Reward {
    public String type;
}
