/*
 * A stateless helper, reached through INSTANCE, that passes reverse and play-time seeks straight
 * to the given AnimatorSet.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorSetUtil {

    public static final AnimatorSetUtil INSTANCE = new AnimatorSetUtil();

    public final void reverse(AnimatorSet animatorSet) {
        animatorSet.reverse();
    }

    public final void setCurrentPlayTime(AnimatorSet animatorSet, long j) {
        animatorSet.setCurrentPlayTime(j);
    }
}
