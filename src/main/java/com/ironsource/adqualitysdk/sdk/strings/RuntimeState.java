package com.ironsource.adqualitysdk.sdk.strings;

/** What AdQualityManager keeps of one start of the SDK; its users read nothing from it. */
final class RuntimeState {
}
