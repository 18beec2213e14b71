/*
 * Result that carries a throwable and prints as FAILURE followed by the throwable's message in
 * parentheses.
 */
package unnamed;

public final class FailureResult extends EntryElements {
    public final Throwable throwable;

    public FailureResult(Throwable th) {
        this.throwable = th;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public String toString() {
        // A throwable without a message prints as "null".
        return "FAILURE (" + this.throwable.getMessage() + ")";
    }
}
