// Stand-in for the Ogury Presage SDK's AdConfig: only what the SDK calls; loads and shows nothing.
package io.presage.common;

public class AdConfig {
}
