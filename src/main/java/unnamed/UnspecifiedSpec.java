/*
 * Placeholder animation spec whose vectorize always throws an IllegalStateException, so any code
 * that tries to animate with it as a real spec fails immediately.
 */
package unnamed;

import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class UnspecifiedSpec implements FiniteAnimationSpec {

    public static final int $stable = 0;
    public static final UnspecifiedSpec INSTANCE = new UnspecifiedSpec();

    @Override 
    public <V extends AnimationVector> VectorizedFiniteAnimationSpec vectorize(VectorConverterProvider converter) {
        throw new IllegalStateException("UnspecifiedSpec should never be used as a spec");
    }
}
