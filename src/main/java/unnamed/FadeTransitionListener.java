/*
 * Keeps a view's alpha and layer type consistent while a fade animation and its transition run. On
 * animation start it may move the view to a hardware layer, and on end it removes that layer
 * again. On end or cancel it restores the transition alpha to 1. A transition pause stores the
 * current transition alpha in a view tag, and resume clears that tag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeTransitionListener extends AnimatorListenerAdapter implements TransitionListener2 {
    /**
     * Set only when onAnimationStart installed the hardware layer, so onAnimationEnd removes a
     * layer only if this listener added it.
     */
    public boolean layerChanged = false;
    public final View view;

    @Override
    public void onTransitionCancel(Transition2 transition) {
    }

    @Override
    public void onTransitionEnd(Transition2 transition) {
    }

    @Override
    public void onTransitionPause(Transition2 transition) {
        View view = this.view;
        float transitionAlpha = 0.0f;
        // 0 is View.VISIBLE; a view that is invisible or gone records alpha 0 instead of its
        // transition alpha.
        if (view.getVisibility() == 0) {
            transitionAlpha = ViewTransitionUtils.impl.getTransitionAlpha(view);
        }
        view.setTag(TransitionIds.transition_pause_alpha, Float.valueOf(transitionAlpha));
    }

    @Override
    public void onTransitionResume(Transition2 transition) {
        View view = this.view;
        int transition_pause_alpha = TransitionIds.transition_pause_alpha;
        view.setTag(transition_pause_alpha, null);
    }

    @Override
    public void onTransitionStart(Transition2 transition) {
    }

    @Override
    public void onTransitionStart(Transition2 transition, boolean z) {
    }

    public FadeTransitionListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        View view = this.view;
        ViewTransitionUtils.impl.setTransitionAlpha(view, 1.0f);
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean z) {
        boolean z2 = this.layerChanged;
        View view = this.view;
        if (z2) {
            // Layer type 0 is LAYER_TYPE_NONE, which undoes the hardware layer set at start.
            view.setLayerType(0, null);
        }
        // When z is true the alpha is left as it is; the single-argument overload always passes
        // false, so a plain end resets the alpha.
        if (!z) {
            BaseMatrixCompat baseMatrixCompat = ViewTransitionUtils.impl;
            baseMatrixCompat.setTransitionAlpha(view, 1.0f);
            baseMatrixCompat.clearNonTransitionAlpha(view);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        View view = this.view;
        // A layer is added only for views that draw overlapping content and have no layer yet, so
        // an existing layer type is never replaced.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.layerChanged = true;
            // 2 is LAYER_TYPE_HARDWARE, so the fading view is composited as one layer.
            view.setLayerType(2, null);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }
}
