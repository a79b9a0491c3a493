/*
 * Declares getters an implementation supplies: a Class, a class name, a Request, a display name
 * and a ScriptBridge.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public interface StringSource {
    Class getSdkClass();

    Request getCredentials();

    String getDisplayName();

    ScriptBridge createBridge();

    String getSdkClassName();
}
