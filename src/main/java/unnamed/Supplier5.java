package unnamed;

/**
 * One method returning an untyped Object from get().
 */
public interface Supplier5 {
    Object get();
}
