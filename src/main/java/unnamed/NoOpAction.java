/*
 * An Action whose run does nothing; it prints as EmptyAction.
 */
package unnamed;

public final class NoOpAction implements Action {
    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return "EmptyAction";
    }
}
