/*
 * Singleton with a default cache directory name and size in megabytes; getInstance returns the
 * cache manager of the first VideoCacheRegistry entry on each call.
 */
package unnamed;

public final class VideoCache {
    public static final String DEFAULT_CACHE_DIR = "videoCache";
    public static final int DEFAULT_CACHE_SIZE_MB = 100;
    public static final VideoCache INSTANCE = new VideoCache();

    public static void getInstance$annotations() {
    }

    public final VideoCacheConfig getInstance() {
        return VideoCacheRegistry.Companion.getFirst().getCacheManager();
    }
}
