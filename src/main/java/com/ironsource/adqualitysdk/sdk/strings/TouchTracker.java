/*
 * Holds the state of one touch gesture: its start coordinates, its pointer id and whether it is
 * dragging. Subclasses set these fields, callers read them through the getters, and reset returns
 * them to zero. The nested Defaults class holds static data that initData sets when the class
 * loads.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public abstract class TouchTracker extends ReflectArgs {
    protected boolean dragging;
    protected int pointerId;
    protected int startY;
    protected int startX;

    /**
     * Abstract and static; the shown code never creates an instance, and its static initializer
     * runs when the class is first used.
     */
    public abstract static class Defaults extends ReflectArgs {
        private static int counter = 1;
        private static byte[] data;
        private static int dataStep;
        private static int dataSeed;
        private static int dataOffset;
        private static int state;

        static {
            // initData runs first, so the table and its parameters are set before the rest of this
            // block.
            initData();
            TextUtils.getOffsetAfter("", 0);
            SystemClock.elapsedRealtime();
            View.resolveSizeAndState(0, 0, 0);
            View.getDefaultSize(0, 0);
            View.MeasureSpec.getMode(0);
            View.resolveSize(0, 0);
            TypedValue.complexToFloat(0);
            Color.blue(0);
            ViewConfiguration.getScrollFriction();
            Color.green(0);
            TextUtils.indexOf("", "", 0);
            ViewConfiguration.getMaximumFlingVelocity();
            ViewConfiguration.getZoomControlsTimeout();
            TextUtils.indexOf("", '0', 0);
            ViewConfiguration.getTapTimeout();
            View.MeasureSpec.getSize(0);
            ExpandableListView.getPackedPositionChild(0L);
            ExpandableListView.getPackedPositionChild(0L);
            ExpandableListView.getPackedPositionForChild(0, 0);
            TextUtils.indexOf("", '0');
            ViewConfiguration.getKeyRepeatTimeout();
            KeyEvent.getMaxKeyCode();
            TextUtils.getTrimmedLength("");
            ViewConfiguration.getPressedStateDuration();
            TextUtils.getCapsMode("", 0, 0);
            // counter starts at 1, so next is 16 and state becomes 16 % 128 = 16. Because 16 is
            // even, the odd branch is not taken.
            int next = counter + 15;
            state = next % 128;
            if (next % 2 != 0) {
                int unused = 57 / 0;
            }
        }

        /**
         * Assigns fixed values to the byte table and its three int parameters; calling it again
         * restores them.
         */
        static void initData() {
            dataSeed = -292447667;
            dataStep = -105010027;
            dataOffset = -1059622704;
            data = new byte[]{-43, 46, -39, 62, 40, -58, 32, 32, -36, 12, -13, 50, -56, 40, 36, -43, 42, -44, 44, -36,
                    11, -64, 41, 42, -127, 111, -119, -119, 107, -77, 86, -101, 97, -127, -115, 124, -125, 125, -123,
                    117, -94, 105, -128, -125, -88, -70, 93, -95, 89, -91, 93, 83, -118, 77, -115, 73, -83, 89, -71, 84,
                    90, 27, -26, 26, -25, -30, -30, -30, -30, -30};
        }
    }

    /**
     * Clears every gesture field, so afterwards isDragging is false and both start coordinates and
     * the pointer id read 0.
     */
    protected void reset() {
        this.startX = 0;
        this.startY = 0;
        this.dragging = false;
        this.pointerId = 0;
    }

    public final int getStartX() {
        return this.startX;
    }

    public final int getStartY() {
        return this.startY;
    }

    public final boolean isDragging() {
        return this.dragging;
    }

    public final int getPointerId() {
        return this.pointerId;
    }
}
