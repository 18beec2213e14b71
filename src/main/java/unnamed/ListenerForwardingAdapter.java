/*
 * Forwards an Animator's start and end events to every AnimationCallback in a FoldAnimator's
 * listener list. Each callback receives the FoldAnimator rather than the raw Animator. Cancel and
 * repeat events are left to the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerForwardingAdapter extends AnimatorListenerAdapter {
    public final FoldAnimator foldAnimator;

    public ListenerForwardingAdapter(FoldAnimator foldAnimator) {
        this.foldAnimator = foldAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        FoldAnimator foldAnimator = this.foldAnimator;
        // Iterating over a copy lets a callback add or remove listeners during dispatch without a
        // ConcurrentModificationException.
        Iterator it = new ArrayList(foldAnimator.listeners).iterator();
        while (it.hasNext()) {
            ((AnimationCallback) it.next()).onAnimationEnd(foldAnimator);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        FoldAnimator foldAnimator = this.foldAnimator;
        Iterator it = new ArrayList(foldAnimator.listeners).iterator();
        while (it.hasNext()) {
            ((AnimationCallback) it.next()).onAnimationStart(foldAnimator);
        }
    }
}
