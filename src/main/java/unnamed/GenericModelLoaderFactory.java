/*
 * Model loader that accepts every model and loads it as itself. buildLoadData pairs a UriKeyedData
 * key with a ModelDataFetcher, both built from the model, and ignores width, height and options.
 * The nested Factory always returns the one shared loader and has nothing to release on teardown.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public class GenericModelLoaderFactory implements ModelLoader {
    public static final GenericModelLoaderFactory instance = new GenericModelLoaderFactory();

    @Deprecated
    public GenericModelLoaderFactory() {
    }

    public static <T> GenericModelLoaderFactory getInstance() {
        return instance;
    }

    public static class Factory implements ModelLoaderFactory {

        public static final Factory instance = new Factory();

        @Deprecated
        public Factory() {
        }

        public static <T> Factory getInstance() {
            return instance;
        }

        @Override
        public ModelLoader build(LoaderContext loaderContext) {
            return GenericModelLoaderFactory.getInstance();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return new LoadData(new UriKeyedData(model), new ModelDataFetcher(model));
    }

    @Override
    public boolean handles(Object model) {
        // Returns true for any model, null included, so this loader never turns a model down.
        return true;
    }
}
