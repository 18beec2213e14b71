/*
 * Keeps a flag on a shared owner that tracks an animator's progress. Start and cancel set
 * animationEnded to false, end sets it to true, and repeat leaves it unchanged. Any code that
 * reads the owner's flag sees these writes in the order the animator reports them.
 */
package unnamed;

import android.animation.Animator;

public final class AnimationFlagListener implements Animator.AnimatorListener {
    public final AnimationStateOwner owner;

    public AnimationFlagListener(AnimationStateOwner animationStateOwner) {
        this.owner = animationStateOwner;
    }

    @Override
    public void onAnimationCancel(Animator animator1) {
        this.owner.animationEnded = false;
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animator) {
        this.owner.animationEnded = true;
    }

    @Override
    public void onAnimationRepeat(android.animation.Animator animator) {
    }

    @Override
    public void onAnimationStart(android.animation.Animator animator) {
        this.owner.animationEnded = false;
    }
}
