/*
 * Loads URLs by wrapping each one in an ImageUrl and handing it to an inner loader for ImageUrl to
 * InputStream. The nested factory obtains that inner loader from the loader context. Every URL is
 * accepted.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ModelLoader {
    public final ModelLoader modelLoader;

    @Override
    public boolean handles(Object obj) {
        // Both Object overloads cast to URL, so a model of any other type throws
        // ClassCastException.
        return handles((URL) obj);
    }

    public boolean handles(URL url) {
        return true;
    }

    public UrlModelLoader(ModelLoader modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public LoadData buildLoadData(Object obj, int i, int i2, LoaderOptions options) {
        return buildLoadData((URL) obj, i, i2, options);
    }

    public LoadData buildLoadData(URL url, int i, int i2, LoaderOptions options) {
        return this.modelLoader.buildLoadData(new ImageUrl(url), i, i2, options);
    }

    public static class UrlModelLoaderFactory implements LoaderFactory {
        @Override
        public ModelLoader build(LoaderContext multiFactory) {
            return new UrlModelLoader(multiFactory.build(ImageUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
