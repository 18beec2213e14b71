/*
 * Animator listener that sets field i of its host to null when the animation ends. Other events
 * keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SearchViewAnimatorListener extends AnimatorListenerAdapter {
    public final com.google.android.material.search.c host;

    public SearchViewAnimatorListener(com.google.android.material.search.c host) {
        this.host = host;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.host.i = null;
    }
}
