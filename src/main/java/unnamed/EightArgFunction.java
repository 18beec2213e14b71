package unnamed;

/**
 * A function that is called with 8 arguments.
 */
public interface EightArgFunction extends AnyFunction {
    /**
     * Takes exactly eight arguments, in order, and may return any object.
     */
    Object invoke(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8);
}
