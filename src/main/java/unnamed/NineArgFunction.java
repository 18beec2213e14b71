/*
 * Checks that the argument is an Object array of length nine and unpacks it into nine positional
 * values.
 */
package unnamed;

public final class NineArgFunction implements Transform2 {
    @Override
    public Object apply(Object input) {
        // The cast throws ClassCastException when the input is not an Object array.
        return apply((Object[]) input);
    }

    public Object apply(Object[] inputValues) {
        // Any other length fails at once; a 3-element array throws IllegalArgumentException ending
        // in "but got 3".
        if (inputValues.length != 9) {
            throw new IllegalArgumentException(
                    "Array of size 9 expected but got " + inputValues.length);
        }
        Object arg0 = inputValues[0];
        Object arg1 = inputValues[1];
        Object arg2 = inputValues[2];
        Object arg3 = inputValues[3];
        Object arg4 = inputValues[4];
        Object arg5 = inputValues[5];
        Object arg6 = inputValues[6];
        Object arg7 = inputValues[7];
        Object arg8 = inputValues[8];
        throw null;
    }
}
