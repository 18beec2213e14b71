/*
 * Supplies a cache directory as a File built from a fixed path string, creating a new File object
 * on each call without touching the disk.
 */
package unnamed;

import java.io.File;

public final class FileCacheDirectoryProvider implements CacheDirectoryFactory {
  public final String cacheDirectoryPath;

  public FileCacheDirectoryProvider(String cacheDirectoryPath) {
    super();
    this.cacheDirectoryPath = cacheDirectoryPath;
  }

  @Override
  public File getCacheDirectory() {
    return new File(this.cacheDirectoryPath);
  }
}
