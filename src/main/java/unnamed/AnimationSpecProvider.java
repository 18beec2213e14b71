package unnamed;

public interface AnimationSpecProvider {
    /**
     * Note the order: the target value comes before the start value.
     */
    public AnimationSpec2 createAnimationSpec(AnimationValue to, AnimationValue from);
}
