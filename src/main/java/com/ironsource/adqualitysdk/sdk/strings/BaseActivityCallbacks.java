/*
 * Gives each lifecycle callback it overrides an empty body, so a subclass registered with the
 * application overrides only the events it watches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Activity lifecycle callbacks that do nothing; subclasses override the events they watch. */
abstract class BaseActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /** The platform's pre-created event, handed on without the saved state. */
    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        onActivityPreCreated(activity);
    }

    /**
     * Single-argument hook that the Bundle form above calls. Subclasses override this one to see
     * an activity before it is created without dealing with saved state; overriding the Bundle
     * form instead bypasses it.
     */
    public void onActivityPreCreated(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Empty like the rest; the platform calls it just before onActivityDestroyed for the same
     * activity.
     */
    @Override
    public void onActivityPreDestroyed(Activity activity) {
    }
}
