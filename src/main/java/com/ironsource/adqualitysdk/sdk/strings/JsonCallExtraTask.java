/*
 * Captures a listener call with a JSON object and three extra arguments so that it can run later
 * as a ReportingRunnable.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

final class JsonCallExtraTask extends ReportingRunnable {
    private ReflectionAction outer;
    private EventListener listener;
    private JSONObject json;
    private Object first;
    private Object second;
    private Object third;

    JsonCallExtraTask(ReflectionAction action, EventListener eventListener, JSONObject json, Object first, Object second, Object third) {
        this.outer = action;
        this.listener = eventListener;
        this.json = json;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The checked reflection exceptions that onEvent may throw propagate out of doWork to its
        // caller.
        listener.onEvent(json, first, second, third);
    }
}
