/*
 * Callback contract for expand and collapse events, plus a notice when a heart count limit is
 * reached.
 */
package unnamed;

public interface ExpandCollapseListener {
    void collapse();

    void expand();

    void reachLimitedHeartCount();
}
