// Stand-in for the myTarget SDK's AudioData: only what the SDK calls; loads and shows nothing.
package com.my.target.common.models;

public class AudioData {
}
