/*
 * Drives the SDK's public API in the order a host would. It gets the singleton and builds a config
 * with an init listener and a user id. It then initializes, sets the ad listener, changes the
 * user, sets a segment, sends revenue, gives consent and shuts down. Each call after getInstance
 * runs through step, which drains the main looper and prints either "returned" or, through
 * describe, the failure and its root cause. A failing step is printed and the next step still
 * runs; nothing is asserted.
 */
package com.ironsource.adqualitysdk.sdk;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The SDK's start, as a host app would drive it: from a real Activity it calls the public API and prints what comes
 * back, or where and why it stops. Run by name: mvn -q test -Dtest=SdkStart (-DappKey=...). Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStart {
    @Test
    public void start() {
        // setup() takes the activity through create, start and resume, so initialize receives a
        // resumed activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IronSourceAdQuality sdk;
        try {
            // Throwable rather than Exception is caught, so errors such as one from a failing
            // static initializer are printed too.
            sdk = IronSourceAdQuality.getInstance();
            System.out.println("getInstance: " + sdk.getClass().getName());
        } catch (Throwable t) {
            System.out.println("getInstance: stopped with " + describe(t));
            // Every later step needs the instance, so the run ends here.
            return;
        }
        ISAdQualityConfig config = new ISAdQualityConfig.Builder()
                .setAdQualityInitListener(new ISAdQualityInitListener() {
                    @Override
                    public void adQualitySdkInitSuccess() {
                        System.out.println("init listener: success");
                    }

                    @Override
                    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        System.out.println("init listener: failed, " + error + ": " + message);
                    }
                })
                .setUserId("user-1")
                .build();
        // The app key comes from -DappKey, or "example-app-key" when that property is unset.
        step("initialize", () -> sdk.initialize(activity, System.getProperty("appKey", "example-app-key"), config));
        step("setAdListener", () -> sdk.setAdListener(new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String adId, ISAdQualityAdType adType) {
                System.out.println("ad listener: displayed " + adId + " " + adType);
            }

            @Override
            public void adClosed(String adId, ISAdQualityAdType adType) {
                System.out.println("ad listener: closed " + adId + " " + adType);
            }
        }));
        step("changeUserId", () -> sdk.changeUserId("user-2"));
        step("setSegment", () -> sdk.setSegment(new ISAdQualitySegment("example")));
        step("sendCustomMediationRevenue", () -> sdk.sendCustomMediationRevenue(
                new ISAdQualityCustomMediationRevenue("network", ISAdQualityAdType.BANNER, 0.01)));
        step("setUserConsent", () -> sdk.setUserConsent(true));
        step("shutdown", sdk::shutdown);
    }

    private static void step(String call, Runnable action) {
        try {
            action.run();
            // Runs what the call posted to the main looper before reporting, so listener output
            // prints above this step's "returned" line.
            ShadowLooper.idleMainLooper();
            System.out.println(call + ": returned");
        } catch (Throwable t) {
            System.out.println(call + ": stopped with " + describe(t));
        }
    }

    /** The throwable, and its root cause with the place it was thrown. */
    private static String describe(Throwable t) {
        // Follows getCause to the deepest cause. A RuntimeException wrapping an IOException reads
        // "<RuntimeException>, caused by <IOException> at <top frame> < <next frame>".
        Throwable root = t;
        while (root.getCause() != null) {
            root = root.getCause();
        }
        StackTraceElement[] at = root.getStackTrace();
        // The ", caused by" part appears only when there is a cause. The frames come from the
        // root: none are shown for an empty trace, and only one when the trace has one frame.
        return t + (root == t ? "" : ", caused by " + root) + (at.length == 0 ? "" : " at " + at[0] + (at.length > 1 ? " < " + at[1] : ""));
    }
}
