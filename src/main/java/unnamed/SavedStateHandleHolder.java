package unnamed;

/**
 * Implemented by objects exposing one androidx.lifecycle.b0 handle.
 */
public interface SavedStateHandleHolder {
    androidx.lifecycle.b0 getHandle();
}
