/*
 * Lets the image loader accept models whose string form begins with "data:image". Each model
 * becomes load data keyed by the model itself and fetched by a DataUriFetcher that shares the
 * factory's decoder.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class DataUriModelLoader implements ModelLoader {
    public final DataUriDecoder decoder;

    public static final class DataUriModelLoaderFactory implements ModelLoaderFactory {

        /**
         * The factory creates one decoder instance and passes it to every loader it builds.
         */
        public final DataFetcherImpl fetcher = new DataFetcherImpl();

        @Override
        public final ModelLoader build(LoaderContext loaderContext) {
            return new DataUriModelLoader(fetcher);
        }

        @Override
        public final void teardown() {
        }
    }

    public DataUriModelLoader(DataUriDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, Options2 options2) {
        // Width, height and options are ignored, because only the model's string is needed to
        // decode the image.
        return new LoadData(new UriKeyedData(obj), new DataUriFetcher(obj.toString(), decoder));
    }

    @Override
    public final boolean handles(Object obj) {
        return obj.toString().startsWith("data:image");
    }
}
