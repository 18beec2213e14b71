/*
 * Runnable carrying an index and a value for later delivery to AdRequestState.handleIndex.
 */
package unnamed;

public final class DelayedTaskRunnable implements Runnable {
    public final AdRequestState state;
    public final int index;
    public final int value;

    public DelayedTaskRunnable(AdRequestState adRequestState, int index, int value) {
        this.state = adRequestState;
        this.index = index;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The stored index is treated as one-based: an index of 1 is delivered as 0.
        this.state.handleIndex(this.index - 1, this.value);
    }
}
