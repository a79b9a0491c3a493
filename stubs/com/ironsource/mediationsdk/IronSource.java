// Stand-in for the mediation SDK's IronSource: only what the SDK calls; loads and shows nothing.
package com.ironsource.mediationsdk;

public class IronSource {
}
