/*
 * Attach listener that publishes the host view's window position to a hint channel once the view
 * joins a window. It then starts listening for scroll and layout changes, and removes those
 * listeners again on detach.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.activity.PipHintTrackerKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class PipHintAttachListener implements View.OnAttachStateChangeListener {
    public final ProducerScope $hintChannel;
    public final View $hostView;
    public final androidx.activity.b $scrollListener;
    public final androidx.activity.a $layoutListener;

    public PipHintAttachListener(ProducerScope producerScope, View view, androidx.activity.b bVar, androidx.activity.a aVar) {
        this.$hintChannel = producerScope;
        this.$hostView = view;
        this.$scrollListener = bVar;
        this.$layoutListener = aVar;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        Rect rect = PipHintTrackerKt._access$trackPipAnimationHintView$positionInWindow(this.$hostView);
        // trySend does not suspend and its result is not checked, so a full or closed channel
        // drops this rect.
        this.$hintChannel.trySend_JP2dKIU(rect);
        this.$hostView.getViewTreeObserver().addOnScrollChangedListener(this.$scrollListener);
        this.$hostView.addOnLayoutChangeListener(this.$layoutListener);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Removal goes through the view argument, so it undoes the registration above when that
        // view is the host view.
        view.getViewTreeObserver().removeOnScrollChangedListener(this.$scrollListener);
        view.removeOnLayoutChangeListener(this.$layoutListener);
    }
}
