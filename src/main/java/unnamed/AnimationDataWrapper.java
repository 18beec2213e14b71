/*
 * Carries a TransitionSpecData, passing null to the superclass and returning the stored data from
 * getData$animation.
 */
package unnamed;

public final class AnimationDataWrapper extends androidx.compose.animation.j {
    public final TransitionSpecData data;

    public AnimationDataWrapper(TransitionSpecData transitionData) {
        super(null);
        this.data = transitionData;
    }

    @Override
    public TransitionSpecData getData$animation() {
        return this.data;
    }
}
