package unnamed;

/**
 * Combining call over the four futures held in a shared CombinerState. Their results are read from
 * the combined results with getDone.
 */
public final class FutureCombiner implements FutureCombiningCall {
    public final CombinerState state;

    public FutureCombiner(CombinerState state) {
        this.state = state;
    }

    @Override
    public Object call(com.google.common.util.concurrent.q closer, CombinedFutureResults combinedFutureResults) {
        CombinerState state = this.state;
        // The futures are read in field order: first, second, third, then fourth.
        combinedFutureResults.getDone(state.firstFuture);
        combinedFutureResults.getDone(state.secondFuture);
        combinedFutureResults.getDone(state.thirdFuture);
        combinedFutureResults.getDone(state.fourthFuture);
        throw null;
    }

    @Override
    public String toString() {
        throw null;
    }
}
