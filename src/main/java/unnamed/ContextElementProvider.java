package unnamed;

/**
 * Returns a context element, or null when there is none.
 */
public interface ContextElementProvider {
    ContextElement contextElementOrNull();
}
