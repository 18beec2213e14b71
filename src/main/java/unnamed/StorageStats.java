package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

/** Holds the storage metrics. */
public final class StorageStats {

  /** Instance built from an empty builder. */
  public static final StorageStats DEFAULT_INSTANCE = new StorageStatsBuilder().build();

  public final StorageMetrics storageMetrics;

  public StorageStats(StorageMetrics storageMetrics) {
    this.storageMetrics = storageMetrics;
  }

  /**
   * Returns the instance built from an empty builder.
   *
   * @return default instance
   */
  public static StorageStats getDefaultInstance() {
    // This always returns the same shared instance, created when the class loads.
    return DEFAULT_INSTANCE;
  }

  /** Creates a new builder. */
  public static StorageStatsBuilder newBuilder() {
    return new StorageStatsBuilder();
  }

  /**
   * Gets storage metrics, or the default metrics if none are set.
   *
   * @return an {@link StorageMetrics} instance
   */
  public StorageMetrics getStorageMetrics() {
    // This never returns null. Use getStorageMetricsInternal to tell whether metrics were actually
    // set.
    return storageMetrics == null ? StorageMetrics.getDefaultInstance() : storageMetrics;
  }

  /**
   * Gets storage metrics internal
   *
   * @return the stored {@link StorageMetrics}, possibly null
   */
  public StorageMetrics getStorageMetricsInternal() {
    return storageMetrics;
  }
}
