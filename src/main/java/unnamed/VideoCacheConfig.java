/*
 * Contract for a cache with a settable directory and size in megabytes, plus deletion. getInstance
 * returns the companion's shared instance.
 */
package unnamed;

public interface VideoCacheConfig {
    public static final String DEFAULT_CACHE_DIR = "videoCache";
    public static final int DEFAULT_CACHE_SIZE_MB = 100;
    public static final VideoCache Companion = VideoCache.INSTANCE;

    static VideoCacheConfig getInstance() {
        return Companion.getInstance();
    }

    void deleteCache();

    String getCacheDir();

    int getCacheSizeMb();

    void setCacheDir(String str);

    void setCacheSizeMb(int i);
}
