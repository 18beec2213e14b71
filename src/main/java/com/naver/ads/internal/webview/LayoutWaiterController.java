/*
 * Waits until each of a set of views has a non-zero width or height, then runs one callback,
 * keeping at most one such wait pending at a time. waitForLayout cancels any earlier waiter, then
 * copies the views into a new waiter and stores it. The caller passes a callback to
 * runWhenLaidOut, which posts the waiter's layout runnable to the main-thread handler. In
 * awaitLayout, sized views count down at once and the rest count down on pre-draw. The callback
 * runs when the count reaches zero.
 */
package com.naver.ads.internal.webview;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Arrays;

import unnamed.BitmapSaveTask;
import unnamed.DispatchRunnable3;
import unnamed.ViewUtils2;

public final class LayoutWaiterController {

    /**
     * Bound to the main looper, so the layout runnable posted by every waiter runs on the main
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Replaced by each waitForLayout call and cleared by cancelPending; it is the only waiter the
     * controller can cancel.
     */
    public LayoutWaiter pendingWaiter;

    public static final class LayoutWaiter {

        public Runnable callback;

        public final Handler handler;

        public final Runnable layoutRunnable;
        /**
         * Starts at the number of views. With no views nothing ever counts down, so the callback
         * is not run.
         */
        public int pendingCount;

        public LayoutWaiter(Handler handler, View... views) {
            this.handler = handler;
            this.pendingCount = views.length;
            this.layoutRunnable = new BitmapSaveTask(22, views, this);
        }

        /**
         * A view counts as laid out if either dimension is positive. Example with two views, one
         * 100x0 and one 0x0: the first drops the count from 2 to 1 at once, and the second drops
         * it to 0 on its pre-draw pass, which runs the callback.
         */
        public static final void awaitLayout(View[] viewsToAwait, LayoutWaiter this$0) {
            for (View view : viewsToAwait) {
                if (view.getWidth() > 0 || view.getHeight() > 0) {
                    this$0.countDown();
                } else {
                    // Not laid out yet: count down on the next pre-draw pass.
                    ViewUtils2.addOnPreDrawListener(view, new DispatchRunnable3(this$0, 22));
                }
            }
        }

        public static final void awaitLayout$lambda$1$lambda$0(LayoutWaiter this$0) {
            this$0.countDown();
        }

        /**
         * The check is == 0, so once the count has passed zero, further calls do nothing. Clearing
         * the callback drops the reference after its single run.
         */
        public final void countDown() {
            this.pendingCount--;
            if (this.pendingCount == 0) {
                Runnable runnable = this.callback;
                if (runnable != null) {
                    runnable.run();
                }
                this.callback = null;
            }
        }

        /**
         * Only the latest callback is kept. The layout check is deferred to a main-thread post
         * instead of running inline.
         */
        public final void runWhenLaidOut(Runnable callback) {
            this.callback = callback;
            this.handler.post(this.layoutRunnable);
        }

        /**
         * Removes the layout runnable only if it has not run yet. Pre-draw listeners that are
         * already added still count down, but with the callback null they run nothing.
         */
        public final void cancel() {
            this.handler.removeCallbacks(this.layoutRunnable);
            this.callback = null;
        }
    }

    public final void cancelPending() {
        LayoutWaiter layoutWaiter = this.pendingWaiter;
        if (layoutWaiter != null) {
            layoutWaiter.cancel();
        }
        this.pendingWaiter = null;
    }

    /**
     * Cancelling first keeps at most one waiter outstanding. The array copy stops later changes to
     * the caller's array from reaching the waiter. Nothing starts until runWhenLaidOut is called
     * on the returned waiter.
     */
    public final LayoutWaiter waitForLayout(View... viewsToAwait) {
        cancelPending();
        LayoutWaiter layoutWaiter = new LayoutWaiter(this.handler, (View[]) Arrays.copyOf(viewsToAwait, viewsToAwait.length));
        this.pendingWaiter = layoutWaiter;
        return layoutWaiter;
    }
}
