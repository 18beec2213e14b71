/*
 * Exception handler that discards every throwable it is given.
 */
package unnamed;

public final class NoOpExceptionHandler implements ExceptionHandler {
    @Override
    public void handle(Throwable e) {
    }
}
