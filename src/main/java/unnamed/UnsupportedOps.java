/*
 * unsupported() always throws UnsupportedOperationException; its Void return type lets it be used
 * where a value is expected.
 */
package unnamed;

public abstract class UnsupportedOps {

    public static final Object LOCK = new Object();

    public static final Void unsupported() {
        throw new UnsupportedOperationException();
    }
}
