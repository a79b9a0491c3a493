package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Closure of AdQualityManager2 through which its follow-up step BfClosure13x3 reaches the manager.
 */
final class BfClosure13 {
    AdQualityManager2 this$0;
}
