package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

import java.util.List;

/**
 * Finds the web views that a tracked object shows.
 */
interface DataSource {
    /**
     * Takes an Object, so each implementation decides which tracked types it handles.
     */
    List<WebView> findWebViews(Object tracked);
}
