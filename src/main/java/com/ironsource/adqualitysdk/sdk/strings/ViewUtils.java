package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/** Small helpers on views. */
final class ViewUtils {
    private ViewUtils() {
    }

    /** The activity whose context the view was made with, or null. */
    static Activity getActivity(View view) {
        Context context = view == null ? null : view.getContext();
        // Walks down base contexts so a view made with a wrapping context still finds its
        // activity. The first context that is not a wrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
