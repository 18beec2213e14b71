package unnamed;

/**
 * Exposes a single PropertyMetadata through getProperty().
 */
public interface PropertyHolder {
    PropertyMetadata getProperty();
}
