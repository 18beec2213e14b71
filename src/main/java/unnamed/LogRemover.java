package unnamed;

public interface LogRemover {
    /**
     * Suspending call that completes with Unit through the given continuation.
     */
    Object removeLogsExceptForMine(Continuation<? super Unit> continuation);
}
