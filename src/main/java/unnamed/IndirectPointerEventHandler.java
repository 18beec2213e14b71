/*
 * Tracks one indirect pointer event stream and feeds each native MotionEvent to a GestureDetector
 * whose listener holds this handler. A down action (0) starts a stream: it records the event's
 * primary axis and clears cancelled. An up (1) or move (2) with cancelStream set resets the axis
 * to none and marks the stream cancelled. Either way the event still reaches the detector and its
 * result is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class IndirectPointerEventHandler {
    public static final int $stable = 8;
    /**
     * Not read in this class; it stays true until the next down action clears it.
     */
    public boolean cancelled;
    public final GestureDetector gestureDetector;
    public int primaryAxis;
    public final Function1 scrollCallback;

    public IndirectPointerEventHandler(Context context, Function1 scrollCallback) {
        this.scrollCallback = scrollCallback;
        this.primaryAxis = DirectionalMotionAxis.Companion.getNone_nZO2Niw();
        this.gestureDetector = new GestureDetector(context, new IndirectGestureListener(this));
    }

    public final void cancelCurrentEventStream() {
        this.primaryAxis = DirectionalMotionAxis.Companion.getNone_nZO2Niw();
        this.cancelled = true;
    }

    public final int getPrimaryDirectionalMotionAxis_nZO2Niw() {
        return this.primaryAxis;
    }

    public final boolean onIndirectPointerEvent(n78 indirectPointerEvent, boolean cancelStream) {
        MotionEvent nativeEvent = oo.getNativeEvent(indirectPointerEvent);
        int action = nativeEvent.getAction();
        if (action != 0) {
            if ((action == 1 || action == 2) && cancelStream) {
                cancelCurrentEventStream();
            }
        } else {
            this.primaryAxis = indirectPointerEvent.getPrimaryDirectionalMotionAxis_nZO2Niw();
            this.cancelled = false;
        }
        return this.gestureDetector.onTouchEvent(nativeEvent);
    }

    public final void setPrimaryDirectionalMotionAxis_WQKaTuc(int axis) {
        this.primaryAxis = axis;
    }
}
