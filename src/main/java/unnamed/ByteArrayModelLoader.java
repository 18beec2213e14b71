/*
 * Builds load data for raw byte arrays. handles accepts every array, and buildLoadData pairs an
 * ObjectKey2 made from the array with a ByteArrayFetcher that carries the array and this loader's
 * converter. The two nested factories differ only in which converter the new loader gets, and
 * their teardown does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ByteArrayModelLoader implements ModelLoader<byte[], Object> {

    public final ByteArrayConverter dataFetcher;

    @Override
    public boolean handles(@NonNull byte[] model) {
        // Accepts every array, empty ones included, without looking at its contents.
        return true;
    }

    @Override
    public LoadStatus<Object> buildLoadData(
            @NonNull byte[] model, int width, int height,
            @NonNull Options options
    ) {
        // The array serves as both the cache key source and the fetched data, so two loads share a
        // key only as far as ObjectKey2 equates the two arrays.
        return new LoadStatus<>(new ObjectKey2(model), new ByteArrayFetcher(model, dataFetcher));
    }

    public ByteArrayModelLoader(ByteArrayConverter dataFetcher) {
        this.dataFetcher = dataFetcher;
    }

    public static class DefaultLoaderFactory implements ComponentFactory3<byte[], Object> {

        @NonNull
        @Override
        public ModelLoader<byte[], Object> build(@NonNull LoaderContext three) {
            return new ByteArrayModelLoader(new DefaultByteArrayConverter());
        }

        @Override
        public void teardown() { }
    }

    public static class AlternateLoaderFactory implements ComponentFactory3<byte[], Object> {

        @NonNull
        @Override
        public ModelLoader<byte[], Object> build(@NonNull LoaderContext three) {
            return new ByteArrayModelLoader(new AlternateByteArrayConverter());
        }

        @Override
        public void teardown() { }
    }
}
