package unnamed;

/**
 * Single-method callback run with no arguments and no result.
 */
public interface ActionCallback {
    void execute();
}
