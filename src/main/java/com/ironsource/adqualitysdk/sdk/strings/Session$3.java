package com.ironsource.adqualitysdk.sdk.strings;

/** Session's receiver of items: AfClosure3x4 hands them to the session. */
final class Session$3 {
    Session this$0;
}
