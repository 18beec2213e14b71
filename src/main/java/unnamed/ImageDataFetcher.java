/*
 * Contract for loading data with a Glide priority and callback, with cleanup and cancel, and
 * reporting of the data class and DataSource.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

public interface ImageDataFetcher {

  void loadData(Priority priority, DataCallback callback);

  void cleanup();

  void cancel();

  Class<Object> getDataClass();

  DataSource getDataSource();
}
