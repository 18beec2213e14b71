package unnamed;

import java.util.Map;

/** Provides the status of each adapter. */
public interface InitializationStatus {
  /**
   * Gets a map of adapter names to their statuses.
   *
   * @return the adapter statuses mapped by adapter name.
   */
  Map<String, AdapterStatus> getAdapterStatusMap();
}
