/*
 * A single-method callback whose complete() takes no arguments and returns nothing.
 */
package unnamed;

public interface Completable {
    void complete();
}
