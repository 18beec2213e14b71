/*
 * Contract for building a component from a loader context, with a separate teardown hook.
 */
package unnamed;

public interface ComponentFactory3 {
    BuiltComponent build(LoaderContext loaderContext);

    void teardown();
}
