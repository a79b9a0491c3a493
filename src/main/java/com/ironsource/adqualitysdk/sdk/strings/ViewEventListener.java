package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

/** Told when a root view is shown or hidden. */
interface ViewEventListener {

    void onViewShown(View view);

    void onViewHidden(View view);
}
