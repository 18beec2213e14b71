/*
 * Runnable that, when its owner reports a flush is due, posts result -1 with the empty value and
 * then flushes.
 */
package unnamed;

public final class FlushTask2 implements Runnable {
    public final TaskQueue2 owner;

    public FlushTask2(TaskQueue2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.shouldFlush()) {
            owner.postResult(-1, EmptyValue.INSTANCE);
            owner.flush();
        }
    }
}
