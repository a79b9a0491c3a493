package com.ironsource.adqualitysdk.sdk.strings;

public interface StringSource {
    Class getActivityClass();

    Request getCredentials();

    String getDescription();

    ScriptBridge getPayload();

    String getTitle();
}
