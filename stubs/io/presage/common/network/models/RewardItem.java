// Stand-in for the Ogury Presage SDK's RewardItem: only what the SDK calls; loads and shows nothing.
package io.presage.common.network.models;

public class RewardItem {
}
