package unnamed;

/** Posts the subject to the parent's queue and drains the parent. */
public final class SubjectDrainTask implements Runnable {

    public final WindowDrainObserver parent;
    public final io.reactivex.subjects.h subject;

    public SubjectDrainTask(WindowDrainObserver parent, io.reactivex.subjects.h subject) {
        this.parent = parent;
        this.subject = subject;
    }

    @Override
    public void run() {
        // The item is queued before any drain, so it is taken up whether or not this call drains.
        this.parent.queue.offer(new SubjectHolder(this.subject, false));
        if (this.parent.enter()) {
            this.parent.drainLoop();
        }
    }
}
