package unnamed;

public abstract class AcceptErrorResolver {

    /**
     * Maps a numeric reason to its accept error type.
     */
    public abstract AcceptErrorType findAcceptErrorType(int reason);
}
