/*
 * Error description exposing an underlying cause and a recoverable flag.
 */
package unnamed;

public interface RecoverableError {
    Throwable getCause();

    boolean getRecoverable();
}
