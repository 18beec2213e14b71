/*
 * Adapts a single value to a SingleZipArray's zipper: it wraps the value in a one-element array,
 * applies the zipper and returns the result only if it is non-null.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleZipArray;

public final class SingleZipper implements Transform2 {
    public final SingleZipArray zipArray;

    public SingleZipper(SingleZipArray zipArray) {
        this.zipArray = zipArray;
    }

    @Override
    public Object apply(Object values) {
        Object[] array = new Object[1];
        array[0] = values;
        // A null result from the zipper is rejected with the given message.
        return ObjectHelper2.requireNonNull(
                zipArray.zipper.apply(array),
                "The zipper returned a null value"
        );
    }
}
