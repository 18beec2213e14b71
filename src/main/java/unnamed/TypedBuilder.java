/*
 * Builder interface that narrows build to return an UnmodifiableMap and adds buildTyped, which
 * returns a TypedMap.
 */
package unnamed;

public interface TypedBuilder extends PersistentMapBuilder {
    TypedMap buildTyped();

    @Override
    UnmodifiableMap build();
}
