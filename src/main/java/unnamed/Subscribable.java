/*
 * A source that accepts a completion observer and reports its outcome to it.
 */
package unnamed;

public interface Subscribable {
    void subscribe(CompletionObserver completionObserver);
}
