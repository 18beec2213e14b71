/*
 * When the first highlight animation ends, fades the holder's vHighlight view to transparent after
 * a 100 ms delay over 600 ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HighlightFadeListener extends AnimatorListenerAdapter {
    public final OpenChatRoomViewHolder owner;

    public HighlightFadeListener(OpenChatRoomViewHolder highlightItemHolder) {
        this.owner = highlightItemHolder;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Clearing the listener keeps this second fade from calling back into this class.
        this.owner.binding.vHighlight.animate().setStartDelay(100L).alpha(0.0f).setDuration(600L).setListener(null);
    }
}
