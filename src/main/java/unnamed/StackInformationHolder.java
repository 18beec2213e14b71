/*
 * Wraps a Throwable and returns that same object whenever stack information is requested.
 */
package unnamed;

public final class StackInformationHolder implements StackInformation {
    public final Throwable throwable;

    public StackInformationHolder(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public Throwable getStackInformation() {
        return throwable;
    }
}
