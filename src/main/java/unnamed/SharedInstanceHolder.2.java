package unnamed;

public abstract class SharedInstanceHolder {

    /**
     * A single SharedState, created when this class is initialized.
     */
    public static final SharedState INSTANCE = new SharedState();
}
