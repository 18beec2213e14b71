/*
 * Declares a request's lifecycle (begin, pause, clear), plus state queries and an equivalence
 * check.
 */
package unnamed;

public interface Request {
    void begin();

    void clear();

    void pause();

    boolean isAnyResourceSet();

    boolean isComplete();

    boolean isRunning();

    boolean isEquivalentTo(Request other);

    boolean isCleared();
}
