/*
 * Caches, per class, the constructor built by ExceptionConstructors, computing it on first lookup.
 */
package unnamed;

public final class ConstructorCache extends ClassValue {
    @Override
    public Object computeValue(Class cls) {
        return ExceptionConstructors._access$createConstructor(cls);
    }
}
