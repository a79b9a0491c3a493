package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a WebViewBridge keeps for one tracked object: its tracker, the script settings of the
 * current event, the info gathered for it, and its web views.
 */
class ViewState {
    /** The callers' dispatch key for the state's event name: args {ViewState or null, target}. */
    static final int EVENT_NAME = -1731811154;
    private EventListener tracker;
    private String script;
    /**
     * Tags start as an empty list, and reset and configure restore that, so readers never see
     * null.
     */
    private List<String> tags = Collections.emptyList();
    private boolean executeScript;
    private boolean strictMode;
    private boolean cacheResult;
    private boolean retryOnFail;
    private final List<String> info = new ArrayList<>();
    private final List<WeakReference<WebView>> webViews = new ArrayList<>();

    final synchronized void setTracker(EventListener tracker) {
        this.tracker = tracker;
    }

    /** Forgets the settings and info of the previous event. */
    final synchronized void reset() {
        script = null;
        tags = Collections.emptyList();
        executeScript = false;
        strictMode = false;
        cacheResult = false;
        retryOnFail = false;
        info.clear();
    }

    final synchronized void configure(String script, List<String> tags, boolean executeScript, boolean strictMode,
            boolean cacheResult, boolean retryOnFail) {
        this.script = script;
        // The copy keeps later changes to the caller's list out of this state.
        this.tags = tags != null ? new ArrayList<>(tags) : Collections.<String>emptyList();
        this.executeScript = executeScript;
        this.strictMode = strictMode;
        this.cacheResult = cacheResult;
        this.retryOnFail = retryOnFail;
    }

    /** Adds one piece of info about the current event. */
    final synchronized void updateInfo(String value) {
        // Null and empty values are dropped, so the joined name gets no empty pieces from them.
        if (!TextUtils.isEmpty(value)) {
            info.add(value);
        }
    }

    final synchronized void setWebViews(List<WebView> views) {
        // Clearing first means an earlier set of views is replaced, not added to.
        webViews.clear();
        for (WebView view : views) {
            webViews.add(new WeakReference<>(view));
        }
    }

    /** The first tracked web view still alive, or null. */
    final synchronized WebView getWebView() {
        // Collected references are skipped but stay in the list until the next setWebViews.
        for (WeakReference<WebView> reference : webViews) {
            WebView view = reference.get();
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The event's name: its info pieces joined, or null for no state. */
    static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        // Only EVENT_NAME is served. negatedKey and identity are not read.
        if (key != EVENT_NAME) {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        ViewState state = (ViewState) args[0];
        if (state == null) {
            return null;
        }
        // Holds the same monitor as the synchronized methods, so info can't change during the
        // join. Info ["a", "b"] gives "a:b".
        synchronized (state) {
            return TextUtils.join(":", state.info);
        }
    }
}
