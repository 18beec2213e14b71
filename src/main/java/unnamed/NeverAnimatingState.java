/*
 * Singleton TransitionState for content that is never animating. It reports full alpha 1, zero
 * duration, fraction 0, not animating and visible, and gives the same never-provided rulers value
 * as both source and target. Every getter returns a constant, so INSTANCE holds no state.
 */
package unnamed;

public final class NeverAnimatingState implements TransitionState {
    public static final int $stable = 0;
    public static final NeverAnimatingState INSTANCE;

    static {
        NeverAnimatingState neverAnimatingState;
        INSTANCE = neverAnimatingState = new NeverAnimatingState();
    }

    @Override
    public float getAlpha() {
        return 1.0f;
    }

    @Override
    public long getDurationMillis() {
        return 0L;
    }

    @Override
    public float getFraction() {
        return 0.0f;
    }

    @Override
    public EdgeAnchors getSource() {
        return androidx.compose.ui.layout.j0.getNeverProvidedRectRulers();
    }

    @Override
    public EdgeAnchors getTarget() {
        return androidx.compose.ui.layout.j0.getNeverProvidedRectRulers();
    }

    @Override
    public boolean isAnimating() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }
}
