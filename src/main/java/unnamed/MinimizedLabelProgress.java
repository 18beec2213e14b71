/*
 * Reports the label's minimized progress by reading the provider's current value on each call and
 * converting it to float; a non-Number value fails the cast.
 */
package unnamed;

public final class MinimizedLabelProgress implements LabelProgressProvider {
    public final BooleanProvider progressState;

    public MinimizedLabelProgress(BooleanProvider minimizedProgress) {
        this.progressState = minimizedProgress;
    }

    @Override
    public float getLabelMinimizedProgress() {
        Object currentValue = progressState.getValue();
        return ((Number) currentValue).floatValue();
    }
}
