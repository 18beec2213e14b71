/*
 * Swaps ad content views inside a ViewGroup in two stages. createPendingView builds a fresh view
 * and destroys any earlier pending one. commitView adds that pending view and then removes and
 * destroys the one it replaces. destroy tears down both views once. Every view destroy call
 * swallows exceptions, so one failing view cannot stop the rest of the swap or teardown.
 */
package com.kakao.adfit.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.kakao.adfit.network.AdContentView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdViewContainer {
    private AdContentView currentView;
    private final ViewGroup container;

    /**
     * getAndSet in destroy makes the teardown run on the first call only.
     */
    private final AtomicBoolean destroyed;
    private AdContentView pendingView;

    public AdViewContainer(ViewGroup container) {
        container.getClass();
        this.container = container;
        this.destroyed = new AtomicBoolean(false);
    }

    public final AdContentView getCurrentView() {
        return this.currentView;
    }

    public final AdContentView getPendingView() {
        return this.pendingView;
    }

    public final boolean isDestroyed() {
        return this.destroyed.get();
    }

    public final AdContentView createPendingView(Context context) {
        context.getClass();
        try {
            // A failure while destroying the old pending view is swallowed, so a new view is still
            // created and returned.
            AdContentView pending = this.pendingView;
            if (pending != null) {
                pending.destroy();
            }
        } catch (Exception unused) {
        }
        AdContentView created = new AdContentView(context);
        this.pendingView = created;
        return created;
    }

    public final void commitView(AdContentView view) {
        view.getClass();
        // Only the latest pending view can be committed. If view A is created and then view B,
        // commitView(A) returns without changes.
        if (this.pendingView != view) {
            return;
        }
        // The new view is added before the old one is removed, so the container keeps a view
        // throughout the swap.
        this.container.addView(view);
        AdContentView previous = this.currentView;
        if (previous != null) {
            try {
                this.container.removeView(previous);
            } catch (Exception unused) {
            }
            try {
                previous.destroy();
            } catch (Exception unused2) {
            }
        }
        this.currentView = view;
        // Clearing the pending slot makes a second commitView with the same view return early.
        this.pendingView = null;
    }

    public final void destroy() {
        // Second and later calls return here immediately.
        if (this.destroyed.getAndSet(true)) {
            return;
        }
        AdContentView pending = this.pendingView;
        if (pending != null) {
            try {
                pending.destroy();
            } catch (Exception unused) {
            }
            this.pendingView = null;
        }
        AdContentView current = this.currentView;
        if (current != null) {
            try {
                this.container.removeView(current);
            } catch (Exception unused2) {
            }
            try {
                current.destroy();
            } catch (Exception unused3) {
            }
            this.currentView = null;
        }
    }
}
