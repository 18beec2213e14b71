package unnamed;

/**
 * Single-method callback that produces a float on demand, with no arguments.
 */
public interface FloatSupplier {
    float invoke();
}
