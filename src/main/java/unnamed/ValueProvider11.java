package unnamed;

/**
 * A source of a single untyped value, returned by get.
 */
public interface ValueProvider11 {

    Object get();

}
