package unnamed;

/**
 * Exposes a minimum height as an int through one method.
 */
public interface MinHeightProvider {
    int getMinHeight();
}
