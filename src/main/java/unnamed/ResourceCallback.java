/*
 * Receives the outcome of a resource load: either the resource with its data source, or a failure.
 * It also exposes a lock object.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ResourceCallback {
    
    public abstract void onResourceReady(LoadedResource resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);
    
    public abstract void onLoadFailed(GlideException e);
    
    public abstract Object getLock();
}
