/*
 * Receives the outcome of one Glide data fetch for a source generator and routes it. Fetched data
 * is either parked on the generator for disk caching or handed straight to the generator's
 * callback, and failures are reported with the generator's original key. Each event is acted on
 * only while the generator's current load is this same load object.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;

public final class DecodeJobFetcherCallback implements DataCallback {
    public final SourceGenerator generator;
    public final LoadData loadData;

    public DecodeJobFetcherCallback(SourceGenerator generator, LoadData loadData) {
        this.generator = generator;
        this.loadData = loadData;
    }

    @Override
    public void onDataReady(Object data) {
        LoadData current = this.generator.loadData;
        // Ignore results from a load that is no longer the active one
        if (current != null && current == this.loadData) {
            DiskCacheStrategy diskCacheStrategy = this.generator.helper.diskCacheStrategy;
            // Non-null data whose source the cache strategy accepts is stored in dataToCache and
            // the work is rescheduled, instead of being delivered now.
            if (data != null && diskCacheStrategy.isDataCacheable(this.loadData.fetcher.getDataSource())) {
                this.generator.dataToCache = data;
                this.generator.cb.reschedule();
                return;
            }
            FetcherReadyCallback cb = this.generator.cb;
            Key sourceKey = this.loadData.sourceKey;
            DataFetcher fetcher = this.loadData.fetcher;
            cb.onDataFetcherReady(sourceKey, data, fetcher, fetcher.getDataSource(), this.generator.originalKey);
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        LoadData current = this.generator.loadData;
        if (current != null && current == this.loadData) {
            FetcherReadyCallback cb = this.generator.cb;
            DataCacheKey originalKey = this.generator.originalKey;
            DataFetcher fetcher = this.loadData.fetcher;
            cb.onDataFetcherFailed(originalKey, e, fetcher, fetcher.getDataSource());
        }
    }
}
