/*
 * A Glide factory for loaders that turn Integer models into AssetFileDescriptor data. build asks
 * the multi-factory for the loader it already holds for that same pair and wraps it, with the
 * stored context, in an AssetModelLoader. It holds nothing to release on teardown.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Factory for loaders that read AssetFileDescriptors for Integer models
 */
public final class AssetLoaderFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
    public final Context context;
    public AssetLoaderFactory(Context context) {
        this.context = context;
    }

    @Override
    public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory factory) {
        return new AssetModelLoader(context, factory.build(Integer.class, AssetFileDescriptor.class));
    }

    @Override
    public void teardown() {
        // Do nothing.
    }

}
