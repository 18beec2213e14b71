package unnamed;

/**
 * A function that takes six input values and returns a result.
 */
public interface SixParamFunction extends LambdaFunction {
    /**
     * Applies the function to the given values.
     * @param t the first input parameter
     * @param u the second input parameter
     * @param v the third input parameter
     * @param w the fourth input parameter
     * @param x the fifth input parameter
     * @param y the sixth input parameter
     * @return the result
     */
    Object invoke(Object t, Object u, Object v, Object w, Object x, Object y);
}
