/*
 * Factory contract that builds a disk cache store from one string, with default size and directory
 * constants.
 */
package unnamed;

public interface DiskCacheFactory {
    public static final int DEFAULT_DISK_CACHE_SIZE = 262144000;
    public static final String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";

    DiskCacheStore build(String str);
}
