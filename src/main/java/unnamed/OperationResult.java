/*
 * Exposes an operation's outcome as a success flag and a message string.
 */
package unnamed;

public interface OperationResult {
    String getMessage();

    boolean getSuccess();
}
