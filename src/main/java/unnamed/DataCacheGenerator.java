/*
 * Walks a list of cache keys looking for one whose data is already in the disk cache, then tries
 * the registry's model loaders on that file until one can start a fetch the registry has a load
 * path for. sourceIndex, modelLoaders and modelLoaderIndex persist between startNext calls, so
 * each call resumes where the last one stopped. The started fetch reports through onDataReady or
 * onLoadFailed, which forward to the GeneratorCallback as data-disk-cache results.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

public final class DataCacheGenerator implements Sequencer, FetchCallback {
    public final List cacheKeys;
    public final GeneratorCallback callback;
    public File cacheFile;
    public Key2 currentKey;
    public final CacheLoadHelper helper;
    public List modelLoaders;
    public int modelLoaderIndex;
    public volatile LoadStatus loadData;
    /**
     * Starts at -1 so the first increment in startNext reads key 0.
     */
    public int sourceIndex = -1;

    public DataCacheGenerator(List list, CacheLoadHelper cacheLoadHelper, GeneratorCallback generatorCallback) {
        this.cacheKeys = list;
        this.helper = cacheLoadHelper;
        this.callback = generatorCallback;
    }

    @Override // unnamed.Sequencer
    public void cancel() {
        // Read once into a local because loadData is volatile and may be replaced by startNext
        // between the null check and the cancel.
        LoadStatus loadStatus = this.loadData;
        if (loadStatus != null) {
            loadStatus.fetcher.cancel();
        }
    }

    @Override // unnamed.FetchCallback
    public void onDataReady(Object obj) {
        this.callback.onDataFetcherReady(this.currentKey, obj, this.loadData.fetcher, DataSource.DATA_DISK_CACHE, this.currentKey);
    }

    @Override // unnamed.FetchCallback
    public void onLoadFailed(Exception exc) {
        this.callback.onDataFetcherFailed(this.currentKey, exc, this.loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override // unnamed.Sequencer
    public boolean startNext() {
        TraceSections.beginSection("DataCacheGenerator.startNext");
        try {
            while (true) {
                boolean z2 = false;
                // Once a key's loaders are set, this pass decides the return value; with keys [a,
                // b] and only b cached, the first call skips a, sets b's loaders, loops back and
                // returns from here.
                if (this.modelLoaders != null && hasNextModelLoader()) {
                    this.loadData = null;
                    while (!z2 && hasNextModelLoader()) {
                        List list = this.modelLoaders;
                        int i = this.modelLoaderIndex;
                        this.modelLoaderIndex = i + 1;
                        this.loadData = ((DataLoader) list.get(i)).buildLoadData(this.cacheFile, this.helper.width, this.helper.height, this.helper.options);
                        if (this.loadData != null) {
                            CacheLoadHelper helper = this.helper;
                            Class<Object> dataClass = this.loadData.fetcher.getDataClass();
                            // A loader is used only if the registry finds a load path from its
                            // fetcher's data class to the requested resource and transcode
                            // classes; otherwise the next loader is tried.
                            if (helper.context.getRegistry().getLoadPath(dataClass, helper.resourceClass, helper.transcodeClass) != null) {
                                this.loadData.fetcher.loadData(this.helper.priority, this);
                                z2 = true;
                            }
                        }
                    }
                    return z2;
                }
                int i2 = this.sourceIndex + 1;
                this.sourceIndex = i2;
                if (i2 >= this.cacheKeys.size()) {
                    return false;
                }
                Key2 key = (Key2) this.cacheKeys.get(this.sourceIndex);
                File file = ((DiskCacheHolder) this.helper.diskCacheProvider).getDiskCache().get(new CacheEntryKey(key, this.helper.signature));
                this.cacheFile = file;
                // A null file means nothing is cached for this key and signature, so currentKey is
                // left as is and the loop moves to the next key.
                if (file != null) {
                    this.currentKey = key;
                    this.modelLoaders = this.helper.context.getRegistry().getModelLoaders(file);
                    this.modelLoaderIndex = 0;
                }
            }
        } finally {
            TraceSections.endSection();
        }
    }

    private boolean hasNextModelLoader() {
        return this.modelLoaderIndex < this.modelLoaders.size();
    }
}
