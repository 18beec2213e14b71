package unnamed;

/**
 * Maps a numeric error code to the caller's error type (for example SearchResultErrorAcceptor.ErrorType).
 */
public abstract class AcceptErrorResolver<T> {

    /**
     * Maps a numeric reason to its accept error type.
     */
    public abstract T findAcceptErrorType(int reason);
}
