package unnamed;

/**
 * Supplies a single value on demand.
 */
public interface ValueSupplier {

    Object get();
}
