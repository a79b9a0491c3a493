package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

/**
 * A JavaScript interface put into a WebView's pages under a name. With post, attach and detach run on the
 * WebView's thread.
 */
final class WebViewBinding {
    /** The callers' dispatch key for making a binding: args {WebView, String name, Boolean post}. */
    static final int CREATE = -2025454553;
    private final WebView view;
    private final String name;
    private final boolean post;

    private WebViewBinding(WebView view, String name, boolean post) {
        this.view = view;
        this.name = name;
        this.post = post;
    }

    /** Key CREATE: a new binding for args {WebView, String, Boolean}. */
    static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        // Only the CREATE key builds a binding; any other key throws with the key as its message.
        if (key != CREATE) {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        // The third argument is unboxed here, so a null post value throws. A wrong type throws
        // ClassCastException.
        return new WebViewBinding((WebView) args[0], (String) args[1], (Boolean) args[2]);
    }

    void attach() {
        run(new Runnable() {
            @Override
            public void run() {
                // Page script reaches this binding object itself under the given name.
                view.addJavascriptInterface(WebViewBinding.this, name);
            }
        });
    }

    void detach() {
        run(new Runnable() {
            @Override
            public void run() {
                view.removeJavascriptInterface(name);
            }
        });
    }

    /**
     * WebView calls belong on the WebView's thread, so without post the caller must already be on
     * it.
     */
    private void run(Runnable task) {
        if (post) {
            view.post(task);
        } else {
            task.run();
        }
    }
}
