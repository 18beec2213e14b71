/*
 * Casts input to type via Class.cast: a mismatch throws ClassCastException, and null passes
 * through.
 */
package unnamed;

public final class ClassCastFunction<T, S> implements Transform2<S, T> {
    public final Class<T> type;

    public ClassCastFunction(Class<T> cls) {
        this.type = cls;
    }

    @Override
    public final T apply(S s) {
        return this.type.cast(s);
    }
}
