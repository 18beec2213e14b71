package unnamed;

/**
 * Converts values to and from a saveable form; save receives the holder that checks saveability.
 */
public interface StateSaver {
    Object restore(Object savedState);

    Object save(SaveabilityChecker saveableHolder, Object value);
}
