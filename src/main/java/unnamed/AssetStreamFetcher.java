/*
 * Opens a named asset from an AssetManager as an InputStream for BaseAssetLoader, closes that
 * stream when asked, and reports InputStream as the data type it produces.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends BaseAssetLoader {
    public AssetStreamFetcher(AssetManager javaDataProducer, String str) {
        super(javaDataProducer, str);
    }

    @Override
    public final Object loadData(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path);
    }

    @Override
    public final void close2(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
