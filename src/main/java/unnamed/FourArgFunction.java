/*
 * Adapts an untyped argument to an array that must hold exactly four elements, rejecting any other
 * length with IllegalArgumentException.
 */
package unnamed;

public final class FourArgFunction
implements Transform2 {
    @Override
    public Object apply(Object object) {
        // The cast throws ClassCastException if the argument is not an Object array.
        return this.apply((Object[])object);
    }

    public Object apply(Object[] object) {
        if (object.length != 4) {
            throw new IllegalArgumentException("Array of size 4 expected but got " + object.length);
        }
        Object first = object[0];
        Object second = object[1];
        Object third = object[2];
        Object fourth = object[3];
        throw null;
    }
}
