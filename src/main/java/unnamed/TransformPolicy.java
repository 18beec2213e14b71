package unnamed;

/**
 * Transition policy whose answer on transforms during a deferred transition is fixed when it is
 * built.
 */
public final class TransformPolicy implements TransitionPolicy {

    public final boolean permitTransform;

    public TransformPolicy(boolean permit) {
        this.permitTransform = permit;
    }

    @Override
    public boolean getPermitTransformDuringDeferredTransition() {
        return this.permitTransform;
    }
}
