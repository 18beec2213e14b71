package unnamed;

/**
 * A progress dialog that can be released by its owner (LoadingDialog dismisses itself).
 */
public interface ProgressDialog {
    void release();
}
