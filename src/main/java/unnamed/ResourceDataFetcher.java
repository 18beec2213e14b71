/*
 * A Glide data fetcher that opens one resource id with the given theme through the loader and
 * passes the result to the callback. A missing resource is reported as a load failure. cleanup
 * closes whatever was opened, and the data source is always reported as local.
 */
package unnamed;

import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

public final class ResourceDataFetcher implements DataFetcher {
    public final Resources.Theme theme;
    public final Resources resources;
    public final ThemedResourceLoader opener;
    public final int resId;
    /**
     * Null until an open succeeds; cleanup skips closing while it is null.
     */
    public Object data;
    
    public ResourceDataFetcher(Resources.Theme theme, Resources resources, ThemedResourceLoader opener, int resId) {
        this.theme = theme;
        this.resources = resources;
        this.opener = opener;
        this.resId = resId;
    }
    
    @java.lang.Override()
    public void loadData(Priority priority, DataCallback callback) {
        try {
            data = opener.open(theme, resources, resId);
            callback.onDataReady(data);
        } catch (Resources.NotFoundException e) {
            // Only NotFoundException is caught; any other exception from open or onDataReady
            // reaches the caller.
            callback.onLoadFailed(e);
        }
    }
    
    @java.lang.Override()
    public void cleanup() {
        Object data = this.data;
        if (data != null) {
            try {
                opener.close(data);
            } catch (IOException e) {
                // Failures while closing are ignored.
            }
        }
    }
    
    /**
     * Loading finishes inside loadData, so no work is left in flight to cancel.
     */
    @java.lang.Override()
    public void cancel() {
    }
    
    @java.lang.Override()
    public Class<Object> getDataClass() {
        return opener.getDataClass();
    }
    
    @java.lang.Override()
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
