package unnamed;

import io.reactivex.internal.operators.flowable.FlowableCombineLatest;

/**
 * Applies the combiner of a {@link FlowableCombineLatest} to a single value.
 */
public final class CombineLatestMapper implements Transform2 {
    public final FlowableCombineLatest combiner;

    public CombineLatestMapper(FlowableCombineLatest combiner) {
        this.combiner = combiner;
    }

    @Override
    public Object apply(Object object) {
        FlowableCombineLatest combiner = this.combiner;
        // The combiner takes an array of values, so the single value is wrapped in a one-element
        // array.
        return combiner.combiner.apply(new Object[] {object});
    }
}
