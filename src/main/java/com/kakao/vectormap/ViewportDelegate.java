/*
 * Keeps one viewport's name and screen rectangle, and relays view and GUI events from the map
 * engine to user listeners on the main thread. Each event method reads its listener field once,
 * drops the event when it is null, and otherwise posts the call to a main-looper Handler. The
 * rectangle is a private copy that is handed out only as a fresh copy. `resizeViewRect` checks the
 * new rectangle against the layout size from the mediator, tells the engine, and only then updates
 * the local copy, so `mediator` must be set before it is called.
 */
package com.kakao.vectormap;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * a implementation of Android Views for a Viewport.(each MapView or each Sub-view)
 */
abstract class ViewportDelegate implements IViewEventDelegate, MapDestroyable {
    /**
     * Used as the engine's sub-view id in `resizeViewRect`; if it is empty, `resizeViewRect` does
     * nothing.
     */
    final String viewName;
    /**
     * Changed in place by `onScreenResize` and `resizeViewRect`, so objects returned by
     * `getViewRect` never follow later changes.
     */
    Rect viewportRect;

    /**
     * These listeners are read once per event; a null listener means the event is dropped rather
     * than queued.
     */
    Viewport.OnViewClickListener onViewClickListener;
    Viewport.OnViewDoubleClickListener onViewDoubleClickListener;
    Viewport.OnViewLongClickListener onViewLongClickListener;
    Viewport.OnViewFocusChangeListener onViewFocusChangeListener;
    Gui.OnClickListener guiClickListener;

    /**
     * Supplies the layout size and the engine handle, and is dereferenced without a null check in
     * `resizeViewRect`.
     */
    IMediator mediator;
    /**
     * Bound to the main looper, so listeners run on the UI thread whichever thread delivers the
     * engine event.
     */
    Handler eventHandler;

    ViewportDelegate(String viewName, Rect viewportRect) {
        this.viewName = viewName;
        // Copied so that later changes to the caller's `Rect` cannot move this viewport.
        this.viewportRect = new Rect(viewportRect.left, viewportRect.top, viewportRect.right, viewportRect.bottom);
        eventHandler = new Handler(Looper.getMainLooper());

    }

    /**
     * Scales every edge by `ratio`, and the int casts truncate toward zero. For example,
     * (10,20,110,220) with ratio 1.5 becomes (15,30,165,330). Only the local rectangle changes;
     * the engine is not notified here.
     */
    void onScreenResize(double ratio) {
        Rect newRect = new Rect((int) (viewportRect.left * ratio),
                (int) (viewportRect.top * ratio),
                (int) ((viewportRect.left + viewportRect.width()) * ratio),
                (int) ((viewportRect.top + viewportRect.height()) * ratio));
        viewportRect.set(newRect.left, newRect.top, newRect.right, newRect.bottom);
    }


    public void resizeViewRect(Rect rect) {
        // Returns silently when there is no rectangle or no name, so nothing is sent to the
        // engine.
        if (viewportRect == null || Strings.isEmpty(viewName)) return;

        // The new rectangle must lie inside (0,0,layoutWidth,layoutHeight). With a 1080x1920
        // layout, (0,0,1080,1920) passes and (0,0,1081,100) is rejected. A zero-sized layout
        // rejects everything, because an empty Rect contains nothing.
        if (!new Rect(0, 0, mediator.getLayoutWidth(), mediator.getLayoutHeight()).contains(rect)) {
            Log.e("VectorMap", "resizeViewRect Failed. Resize Rect is invalid.");
            return;
        }

        // The engine takes origin plus width and height, not right and bottom; the local rectangle
        // is updated only after this call.
        MapEngineController.resizeSubView(mediator.getAppEngineHandle(), viewName, rect.left, rect.top, rect.width(), rect.height());
        viewportRect.set(rect.left, rect.top, rect.right, rect.bottom);

    }

    public String getViewName() {
        return viewName;
    }

    public Rect getViewRect() {
        // Returns a copy, so callers cannot change the viewport's stored rectangle.
        return new Rect(viewportRect.left, viewportRect.top, viewportRect.right, viewportRect.bottom);
    }

    @Override
    public void onViewClicked(final String viewName, final Point pos) {
        // The listener is captured before posting, so clearing the field afterwards does not
        // affect the posted Runnable.
        final Viewport.OnViewClickListener listener = onViewClickListener;
        if (listener == null) {
            return;
        }
        eventHandler.post(new Runnable() {

            @Override
            public void run() {
                // `viewName` here is the event's parameter, which shadows the field.
                listener.onViewClicked(viewName, pos);

            }
        });
    }

    @Override
    public void onViewDoubleClicked(final String viewName, final Point pos) {
        final Viewport.OnViewDoubleClickListener listener = onViewDoubleClickListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {

            @Override
            public void run() {
                listener.onViewDoubleClicked(viewName, pos);
            }
        });
    }

    @Override
    public void onViewLongClicked(final String viewName, final Point pos) {
        final Viewport.OnViewLongClickListener listener = onViewLongClickListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {

            @Override
            public void run() {
                listener.onViewLongClicked(viewName, pos);
            }
        });
    }

    @Override
    public void onFocusChanged(final boolean isFollowingMyLocation, final MapPoint centerPos) {
        final Viewport.OnViewFocusChangeListener listener = onViewFocusChangeListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {

            @Override
            public void run() {
                // Unlike the click callbacks, this passes the delegate's own `viewName` field, not
                // a value from the engine.
                listener.onViewFocusChanged(viewName, isFollowingMyLocation, centerPos);
            }
        });
    }

    @Override
    public void onGuiEvent(final String guiName, final String componentName, int event) {
        final Gui.OnClickListener listener = guiClickListener;
        if (listener == null) {
            return;
        }
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                // The `event` code is not inspected, so every GUI event reaches the listener as a
                // click.
                listener.onGuiClick(guiName, componentName);
            }
        });

    }
}
