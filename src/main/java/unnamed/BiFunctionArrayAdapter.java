/*
 * Lets a two-argument function serve as a one-argument transform whose single input is an Object
 * array. The array's two elements become the two arguments. Any other length is reported and gives
 * null.
 */
package unnamed;

public final class BiFunctionArrayAdapter implements Transform2 {
    public final BiFunction2 function;

    public BiFunctionArrayAdapter(BiFunction2 function) {
        this.function = function;
    }

    @Override
    public Object apply(Object arg) {
        // Throws ClassCastException if arg is not an Object array.
        return apply((Object[]) arg);
    }

    public Object apply(Object[] args) {
        if (args.length == 2) {
            return function.apply(args[0], args[1]);
        } else {
            ArraySizeErrors.report(args.length, "Array of size 2 expected but got ");
            return null;
        }
    }
}
