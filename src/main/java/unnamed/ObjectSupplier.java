package unnamed;

/**
 * Single-method source of an Object, taking no parameters and declaring no checked exceptions.
 */
public interface ObjectSupplier {

    Object get();
}
