// Stand-in for the myTarget SDK's MyTargetVersion: only what the SDK calls; loads and shows nothing.
package com.my.target.common;

public class MyTargetVersion {
}
