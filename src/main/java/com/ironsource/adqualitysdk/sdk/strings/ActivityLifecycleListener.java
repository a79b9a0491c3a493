/*
 * Turns activity resume and pause callbacks into bridge dispatches. Each callback converts the
 * activity to JSON through the owning BridgeRequest. It then hands the request, a decoded event
 * name and that JSON to BridgeRequest.dispatch, keyed by two fixed integers and the request's
 * identity hash.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

import org.json.JSONObject;

final class ActivityLifecycleListener extends com.ironsource.adqualitysdk.sdk.strings.BaseActivityCallbacks {

    /**
     * Request used for every conversion and dispatch call made by this listener.
     */
    private BridgeRequest owner;

    ActivityLifecycleListener(BridgeRequest bridgeRequest) {
        this.owner = bridgeRequest;
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        try {
            BridgeRequest bridgeRequest = owner;
            JSONObject object = BridgeRequest.activityToJson(owner, activity);
            // The identity hash is obtained reflectively through System.identityHashCode. The two
            // fixed integers are the same in both callbacks, so only the decoded name field tells
            // resume from pause.
            BridgeRequest.dispatch(new Object[]{bridgeRequest, StringDecoder6.decodedString40, object}, -168430323, 168430324, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, bridgeRequest)).intValue());
        } catch (Throwable th) {
            // Any failure, including a checked reflective exception, reaches the lifecycle caller
            // unchanged.
            throw rethrow(th);
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        try {
            BridgeRequest bridgeRequest = owner;
            JSONObject object = BridgeRequest.activityToJson(owner, activity);
            // Same call as in onActivityResumed, but with the pause name field.
            BridgeRequest.dispatch(new Object[]{bridgeRequest, StringDecoder6.decodedString39, object}, -168430323, 168430324, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, bridgeRequest)).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
