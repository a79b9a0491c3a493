package com.ironsource.adqualitysdk.sdk.strings;

/** The owner that JsonCallTask and JsonCallExtraTask, which hand events to a listener, are made for. */
final class ReflectionAction {
}
