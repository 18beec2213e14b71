/*
 * A stateless singleton that returns an AnimatorSet's total duration by delegating to
 * getTotalDuration.
 */
package unnamed;

import android.animation.AnimatorSet;

/**
 * AnimatorSetHelper - AnimatorSet 유틸리티
 */
public final class AnimatorSetHelper {
    public static final AnimatorSetHelper INSTANCE = new AnimatorSetHelper();

    public final long totalDuration(AnimatorSet animatorSet) {
        return animatorSet.getTotalDuration();
    }
}
