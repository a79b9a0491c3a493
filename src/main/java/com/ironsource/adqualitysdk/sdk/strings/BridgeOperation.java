/*
 * Declares the web-view commands as abstract methods only, so a concrete subclass must supply
 * every one. Two families appear: the handle methods take the web view and activity as Object,
 * while the run methods take a typed WebView and Activity. Some of each take an extra Object just
 * before the activity.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** The commands a web-view bridge carries out for the script: each takes the command data, the web view and the activity. */
abstract class BridgeOperation {
    abstract void handleNavigate(JSONObject data, Object webView, Object activity);
    abstract void handleLoad(JSONObject data, Object webView, Object activity);
    /**
     * handleStore and handleOpen are the only handle methods with a config argument.
     */
    abstract void handleStore(JSONObject data, Object webView, Object config, Object activity);
    abstract void handleClose(JSONObject data, Object webView, Object activity);
    abstract void handleOpen(JSONObject data, Object webView, Object config, Object activity);
    abstract void handleReset(JSONObject data, Object webView, Object activity);
    /**
     * handleSubmit is the only handle method that takes a stage.
     */
    abstract void handleSubmit(JSONObject data, Object webView, Object stage, Object activity);
    abstract void runPrimary(JSONObject data, WebView webView, Activity activity);
    /**
     * runGroup, runColor and runIndex take a stage; the other run methods do not.
     */
    abstract void runGroup(JSONObject data, WebView webView, Object stage, Activity activity);
    abstract void runColor(JSONObject data, WebView webView, Object stage, Activity activity);
    abstract void runOffset(JSONObject data, WebView webView, Activity activity);
    abstract void runIndex(JSONObject data, WebView webView, Object stage, Activity activity);
    abstract void runLast(JSONObject data, WebView webView, Activity activity);
    abstract void handleDispatch(JSONObject data, Object webView, Object activity);
    abstract void runSecondary(JSONObject data, WebView webView, Activity activity);
    abstract void runGravity(JSONObject data, WebView webView, Activity activity);
}
