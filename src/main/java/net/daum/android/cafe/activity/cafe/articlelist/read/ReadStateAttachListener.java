/*
 * Ties a read-state loader's collection to whether a view is attached to a window. Attaching
 * starts collection and records the running job. Detaching cancels it through the view, removes
 * the state listener and clears the builder.
 */
package net.daum.android.cafe.activity.cafe.articlelist.read;

import android.view.View;

// Starts collecting while the view is attached and tears everything down on detach.
public final class ReadStateAttachListener implements View.OnAttachStateChangeListener {
    public final ReadUnreadLoader.Builder builder;

    public ReadStateAttachListener(ReadUnreadLoader.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        ReadUnreadLoader.Builder builder = this.builder;
        // The job is stored both on the builder and as the view's tag, replacing any tag the view
        // held before.
        builder.collectJob = ReadUnreadLoader.Builder._access$collect(builder);
        view.setTag(builder.collectJob);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        ReadUnreadLoader.Builder builder = this.builder;
        ReadUnreadLoader.Builder._access$cancel(builder, view);
        ReadUnreadLoader.Builder._access$detachStateListener(builder, view);
        ReadUnreadLoader.Builder._access$clear(builder);
    }
}
