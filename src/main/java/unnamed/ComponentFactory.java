/*
 * Builds a DataFetcher from input data, fetch options and an image loader.
 */
package unnamed;

public interface ComponentFactory {
    DataFetcher create(
            Object data,
            FetchOptions options,
            ImageLoader imageLoader);
}
