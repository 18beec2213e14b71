package unnamed;

/**
 * Joins the Dagger Provider and ValueProvider5 interfaces under one get method.
 */
public interface ValueSupplier4 extends dagger.internal.Provider<Object>, ValueProvider5 {
    @Override
    Object get();
}
