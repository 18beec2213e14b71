/*
 * Receives a failure report made of an error type and a message.
 */
package unnamed;

public abstract interface ErrorReporter {
    void reportFailure(ErrorType errorType, String str);
}
