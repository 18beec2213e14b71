/*
 * Single-method interface whose resetIf receives another Disposable to act on.
 */
package unnamed;

public interface ResetCondition {
    void resetIf(Disposable other);
}
