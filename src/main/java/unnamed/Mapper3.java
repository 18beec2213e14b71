package unnamed;

/**
 * Narrows Function1 to a single untyped apply method.
 */
public interface Mapper3 extends Function1 {

    @Override
    Object apply(final Object value);

}
