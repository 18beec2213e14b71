/*
 * Holds one shared ImmutableLongMap built from 0 and empty long and Object arrays.
 */
package unnamed;

public abstract class EmptyHolder6 {
    public static final ImmutableLongMap EMPTY = new ImmutableLongMap(0, new long[0], new Object[0]);
}
