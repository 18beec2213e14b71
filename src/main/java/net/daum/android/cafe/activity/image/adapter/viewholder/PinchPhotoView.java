/*
 * A subsampling image view that tracks a double-tap zoom as a small state machine and reports the
 * zoom direction to a pager listener. Each constructor sets a 10x maximum scale, a 200 ms
 * double-tap animation and a double-tap scale derived from screen density. It then registers a
 * state-changed listener built on this view. _access$onDoubleTapEvent moves zoomState as the scale
 * changes. _access$handleEventByState turns the zooming-in state into onDoubleTap(true) and the
 * back-at-minimum state into onDoubleTap(false); the other states report nothing.
 */
package net.daum.android.cafe.activity.image.adapter.viewholder;

import android.content.Context;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GestureListener2;
import unnamed.PhotoStateChangedListener;
import unnamed.PinchPhotoTapListener;

public final class PinchPhotoView extends SubsamplingScaleImageView {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public float doubleTapZoom;
    public GestureListener2 photoViewPagerListener;
    public float startScale;
    public boolean stateChanged;
    // 1: zooming in, 2: reached the double-tap scale, 3: zooming out, 4: back at the minimum scale
    public int zoomState;

    public PinchPhotoView(Context context) {
        super(context);
        // startScale is read once, at construction, and is the reference for deciding the zoom
        // direction.
        this.startScale = getScale();
        this.doubleTapZoom = 1.0f;
        setMaxScale(10.0f);
        setDoubleTapZoomDuration(200);
        setDoubleTapZoomWithDpi(160);
        setOnStateChangedListener(new PhotoStateChangedListener(this));
    }

    public PinchPhotoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.startScale = getScale();
        this.doubleTapZoom = 1.0f;
        setMaxScale(10.0f);
        setDoubleTapZoomDuration(200);
        setDoubleTapZoomWithDpi(160);
        setOnStateChangedListener(new PhotoStateChangedListener(this));
    }

    public static final void _access$handleEventByState(PinchPhotoView view) {
        int zoomState = view.zoomState;
        if (zoomState == 1) {
            GestureListener2 listener = view.photoViewPagerListener;
            if (listener != null) {
                listener.onDoubleTap(true);
            }
        } else if (zoomState == 4) {
            GestureListener2 listener = view.photoViewPagerListener;
            if (listener != null) {
                listener.onDoubleTap(false);
            }
        }
    }

    public static final void _access$onDoubleTapEvent(PinchPhotoView view, float scale) {
        // The direction is latched once per zoom: stateChanged blocks re-evaluation until the
        // scale lands on the double-tap scale or the minimum. With startScale 1 and doubleTapZoom
        // 3, a scale of 1.5 sets state 1, and 3 then sets state 2 and reopens the latch. A scale
        // equal to startScale leaves zoomState unchanged but still sets the latch.
        if (!view.stateChanged) {
            float startScale = view.startScale;
            if (startScale < scale) {
                view.zoomState = 1;
            } else if (startScale > scale) {
                view.zoomState = 3;
            }
            view.stateChanged = true;
        }
        // Only a scale exactly equal to one of the two targets ends the zoom and clears the latch.
        if (scale == view.doubleTapZoom) {
            view.zoomState = 2;
            view.stateChanged = false;
            return;
        }
        if (scale == view.getMinScale()) {
            view.zoomState = 4;
            view.stateChanged = false;
        }
    }

    private final void setDoubleTapZoomWithDpi(int doubleTapWidth) {
        // The average of horizontal and vertical dpi is divided by the given width. At 480 by 480
        // dpi and a width of 160, the double-tap scale is 3.0, which is also saved in
        // doubleTapZoom for the state checks.
        float averageDpi = ((getResources().getDisplayMetrics().xdpi + getResources().getDisplayMetrics().ydpi) / 2.0f) / doubleTapWidth;
        setDoubleTapZoomScale(averageDpi);
        this.doubleTapZoom = averageDpi;
    }

    public final GestureListener2 getPhotoViewPagerListener() {
        return this.photoViewPagerListener;
    }

    public final void setPhotoViewPagerListener(GestureListener2 listener) {
        // Single taps are routed to the same listener through a click-listener wrapper, installed
        // before the field is stored.
        setOnClickListener(new PinchPhotoTapListener(listener));
        this.photoViewPagerListener = listener;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
