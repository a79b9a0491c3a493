// Stand-in for the Tapjoy SDK's TJCurrency: only what the SDK calls; loads and shows nothing.
package com.tapjoy;

public class TJCurrency {
}
