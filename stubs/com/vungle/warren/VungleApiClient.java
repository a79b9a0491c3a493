// Stand-in for the Vungle SDK's VungleApiClient: only what the SDK calls; loads and shows nothing.
package com.vungle.warren;

public class VungleApiClient {
}
