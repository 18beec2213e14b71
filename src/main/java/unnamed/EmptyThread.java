/*
 * Placeholder thread passing -1 for both long arguments, the title "Empty Thread" and the given
 * parent to ThreadBase.
 */
package unnamed;

public final class EmptyThread extends ThreadBase {
    public EmptyThread(ThreadParent threadParent) {
        super(-1L, -1L, "Empty Thread", threadParent);
    }
}
