package unnamed;

import androidx.paging.PagingSource.LoadResult;

public abstract class LoadCallback {
    /**
     * Called instead of onLoaded when loading fails.
     */
    public abstract void onFailed(Throwable th);

    public abstract void onLoaded(LoadResult result);
}
