/*
 * Callback told which key and cached resource were released.
 */
package unnamed;

public interface ResourceReleaseListener {

    void onResourceReleased(ResourceKey key, CachedResource resource);
}
