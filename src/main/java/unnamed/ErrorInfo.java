/*
 * Abstract error record exposing a debug code, an error code and a description.
 */
package unnamed;

public abstract class ErrorInfo {
    public abstract int getDebugCode();

    public abstract CharSequence getDescription();

    public abstract int getErrorCode();
}
