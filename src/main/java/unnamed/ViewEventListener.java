package unnamed;

/**
 * Hears the reload button of an emoticon section's empty view (EmptyRetryView).
 */
public interface ViewEventListener {
    /** The user asked to load the section again. */
    void onReload();
}
