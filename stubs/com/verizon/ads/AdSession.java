// Stand-in for the Verizon Ads SDK's AdSession: only what the SDK calls; loads and shows nothing.
package com.verizon.ads;

public class AdSession {
}
