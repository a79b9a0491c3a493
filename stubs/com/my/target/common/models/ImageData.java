// Stand-in for the myTarget SDK's ImageData: only what the SDK calls; loads and shows nothing.
package com.my.target.common.models;

public class ImageData {
}
