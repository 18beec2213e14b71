/*
 * Single-method interface through which callers obtain a TaskLoader.
 */
package unnamed;

public interface LoaderProvider {

    TaskLoader getLoader();

}
