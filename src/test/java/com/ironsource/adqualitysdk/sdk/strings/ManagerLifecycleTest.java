package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The lifecycle watch that runs without hidden strings: ViewVisibilityTracker, polled each frame by FrameDispatcher,
 * tells its listeners which activity windows came into view and which left. The lifecycle callbacks, trackers and
 * storage of the manager decode hidden event names or keys first (or, for LocalStorage and JsonPostSender, in their
 * static initializers), so they are not here.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerLifecycleTest {
    /** Records what a listener hears. */
    static final class Recorder implements ViewEventListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onViewShown(View view) {
            events.add("shown " + view.getClass().getSimpleName());
        }

        @Override
        public void onViewHidden(View view) {
            events.add("hidden " + view.getClass().getSimpleName());
        }
    }

    private static void frames() {
        // Five 20 ms steps, about 100 ms in all, give the per-frame poller several frames to run.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void listenersHearActivityWindowsShowAndHide() {
        // The host's part: the app hands its Application over at the SDK's start.
        ActivityMonitor.getInstance().start(RuntimeEnvironment.getApplication(), null);
        ViewVisibilityTracker tracker = ViewVisibilityTracker.getInstance();
        Recorder early = new Recorder();
        // Key 0 adds the listener at args[1] to the tracker at args[0].
        ViewVisibilityTracker.dispatch(new Object[] {tracker, early}, 0, 0, 0);

        // setup takes the activity through resume, so its window comes into view.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        frames();
        // The window is reported as its DecorView, and only once.
        assertEquals(Collections.singletonList("shown DecorView"), early.events);

        // A listener that comes later hears of the windows already in view, once.
        Recorder late = new Recorder();
        ViewVisibilityTracker.dispatch(new Object[] {tracker, late}, 0, 0, 0);
        frames();
        assertEquals(Collections.singletonList("shown DecorView"), late.events);

        // late is removed first, so it must not hear the hide below.
        tracker.removeListener(late);
        // Pausing and stopping the activity takes its window out of view.
        activity.pause().stop();
        frames();
        assertEquals(Arrays.asList("shown DecorView", "hidden DecorView"), early.events);
        assertEquals(Collections.singletonList("shown DecorView"), late.events);
        // The tracker is a singleton, so its listeners would outlive this test unless removed.
        tracker.removeListener(early);
    }
}
