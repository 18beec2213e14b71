/*
 * Loads File models for Glide's ModelLoaderFactory registry. handles() accepts every file, and
 * buildLoadData pairs a key built from the file with a fetcher that opens it through the
 * FileSourceOpener given at construction. The Object overloads cast to File and delegate, so a
 * model of another type throws ClassCastException. The nested factories differ only in the opener
 * they supply, and each loader a factory builds shares that factory's one opener; teardown has
 * nothing to release.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public class FileModelLoader implements ModelLoader {
    public final FileSourceOpener cache;

    public boolean handles(File file) {
        return true;
    }

    @Override // unnamed.ModelLoader
    public LoadData buildLoadData(Object model, int i, int i2, Options2 options2) {
        return buildLoadData((File) model, i, i2, options2);
    }

    public FileModelLoader(FileSourceOpener opener) {
        this.cache = opener;
    }

    /**
     * Width, height and options have no effect on the result.
     */
    public LoadData buildLoadData(File file, int i, int i2, Options2 options2) {
        return new LoadData(new UriKeyedData(file), new FileDataFetcher(file, this.cache));
    }

    @Override // unnamed.ModelLoader
    public boolean handles(Object model) {
        return handles((File) model);
    }

    public static class DirectFactory extends FileModelLoaderFactory {
        public DirectFactory() {
            super(new DirectOpener());
        }
    }

    public static class CachedFactory extends FileModelLoaderFactory {
        public CachedFactory() {
            super(new CachedOpener());
        }
    }

    public static class FileModelLoaderFactory implements ModelLoaderFactory {
        public final FileSourceOpener cache;

        public FileModelLoaderFactory(FileSourceOpener opener) {
            this.cache = opener;
        }

        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader build(RegistryContext registry) {
            return new FileModelLoader(this.cache);
        }

        @Override // unnamed.ModelLoaderFactory
        public final void teardown() {
        }
    }
}
