package unnamed;

/**
 * Accepts a result and discards it, for callers that need a callback anyway.
 */
public final class ResultHandler implements ResultCallback10 {
    @Override // unnamed.ResultCallback10
    public final void onResult(Object obj) {
        // The result is ignored.
    }
}
