package unnamed;

/**
 * Notified after a resource has been removed.
 */
public interface ResourceRemovalListener {
    void onResourceRemoved(Resource resource);
}
