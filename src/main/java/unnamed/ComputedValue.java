package unnamed;

/**
 * Lazily computed value; isComputed reports whether invoke has already produced a value.
 */
public interface ComputedValue extends vt6 {
    @Override
    Object invoke();

    boolean isComputed();
}
