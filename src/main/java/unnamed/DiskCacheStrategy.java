/*
 * Sets the rules for how Glide loads use the disk cache: each subclass decides whether source data
 * and decoded resources may be written to disk, and whether cached data or resources may be
 * decoded. Five shared instances are exposed as constants.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class DiskCacheStrategy {

  public static final DiskCacheStrategy ALL = new AllDiskCacheStrategy();

  public static final DiskCacheStrategy NONE = new NoneDiskCacheStrategy();

  public static final DiskCacheStrategy DATA = new DataDiskCacheStrategy();

  public static final DiskCacheStrategy RESOURCE = new ResourceDiskCacheStrategy();

  public static final DiskCacheStrategy AUTOMATIC = new AutomaticDiskCacheStrategy();

  public abstract boolean isDataCacheable(DataSource dataSource);

  public abstract boolean decodeCachedData();

  public abstract boolean decodeCachedResource();

  public abstract boolean isResourceCacheable(
      boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy);
}
