/*
 * Finishes the hide animation of an action bar container. When the animation ends, it resets the
 * content offsets, hides the container and ends its transitioning state, and clears the running
 * animation. It then runs any action-mode destroy callback that was held back until now, and asks
 * the overlay layout to re-apply window insets.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionModeAnimationEndListener extends ViewAnimatorListenerAdapter {
    public final DecorActionBarImpl actionBar;

    public ActionModeAnimationEndListener(DecorActionBarImpl decorActionBar) {
        this.actionBar = decorActionBar;
    }

    @Override
    public final void onAnimationEnd(View view) {
        View view2;
        DecorActionBarImpl bar = this.actionBar;
        // Offsets are reset only when content animations are on and a content view exists.
        if (bar.contentAnimations && (view2 = bar.contentView) != null) {
            view2.setTranslationY(0.0f);
            bar.containerView.setTranslationY(0.0f);
        }
        // 8 is View.GONE.
        bar.containerView.setVisibility(8);
        bar.containerView.setTransitioning(false);
        bar.currentShowAnim = null;
        // The deferred callback and its mode are cleared after the call, so the callback runs only
        // once.
        ActionModeCallback callback = bar.deferredModeDestroyCallback;
        if (callback != null) {
            callback.onDestroyActionMode(bar.deferredDestroyActionMode);
            bar.deferredDestroyActionMode = null;
            bar.deferredModeDestroyCallback = null;
        }
        ActionBarOverlayLayout actionBarOverlayLayout = bar.overlayLayout;
        if (actionBarOverlayLayout != null) {
            ViewCompat.requestApplyInsets(actionBarOverlayLayout);
        }
    }
}
