package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Reaches into views the SDK watches: a video view's player, views' touches, the visible root views. */
final class VideoPlayerAccess {
    private VideoPlayerAccess() {
    }

    /** The player a VideoView keeps in a private field, or null when it can't be read. */
    static MediaPlayer getMediaPlayer(VideoView view) {
        if (view == null) {
            return null;
        }
        try {
            // The field name is internal to the platform's VideoView, so lookup can fail; any
            // failure gives null.
            Field field = VideoView.class.getDeclaredField("mMediaPlayer");
            field.setAccessible(true);
            return (MediaPlayer) field.get(view);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Shows the view's touches to the callback, once per callback, keeping the view's own listener. */
    static void setTouchCallback(View view, TouchEvents.TouchCallback callback) {
        View.OnTouchListener current = ListenerAccessor.getOnTouchListener(view);
        // Repeat calls with the same callback leave the view alone, so wrappers don't stack. A
        // different callback wraps the current wrapper.
        if (current instanceof TouchEvents && ((TouchEvents) current).getCallback() == callback) {
            return;
        }
        // The listener already on the view goes into the wrapper rather than being dropped.
        view.setOnTouchListener(new TouchEvents(callback, current));
    }

    /** The root views of the activities now started. */
    static List<View> getViews() {
        List<View> views = new ArrayList<>();
        for (Activity activity : ActivityMonitor.getInstance().getStartedActivities()) {
            // Activities without a window are skipped. The list follows the monitor's order of
            // started activities.
            if (activity.getWindow() != null) {
                views.add(activity.getWindow().getDecorView());
            }
        }
        return views;
    }
}
