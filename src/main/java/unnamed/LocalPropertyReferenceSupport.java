/*
 * Holds a helper that always throws UnsupportedOperationException, so its Void return never
 * completes.
 */
package unnamed;

public abstract class LocalPropertyReferenceSupport {
    public static final Void _access$notSupportedError() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }
}
