/*
 * Opens an asset from an AssetManager as an AssetFileDescriptor and closes it afterwards,
 * reporting that descriptor type as its data class.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public class AssetFileDescriptorFetcher extends BaseAssetLoader {
    public AssetFileDescriptorFetcher(AssetManager assetManager, String string) {
        super(assetManager, string);
    }

    @Override
    public final void close(Object object) throws IOException {
        ((AssetFileDescriptor) object).close();
    }

    @Override
    public final Object open(AssetManager assetManager, String string) throws IOException {
        // openFd needs the asset to be stored uncompressed in the package; otherwise it throws
        // instead of returning a descriptor.
        return assetManager.openFd(string);
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
