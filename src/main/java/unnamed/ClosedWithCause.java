/*
 * Holds the Throwable that closed something, with a version, and passes null as the superclass's
 * second argument.
 */
package unnamed;

public final class ClosedWithCause extends Versioned {
    public final Throwable cause;

    public ClosedWithCause(Throwable cause, int version) {
        super(version, null);
        this.cause = cause;
    }

    public final Throwable getReadException() {
        return this.cause;
    }
}
