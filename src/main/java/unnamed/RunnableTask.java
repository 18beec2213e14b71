/*
 * A TaskBase whose execute runs the wrapped Runnable directly on whichever thread calls execute.
 */
package unnamed;

public final class RunnableTask extends TaskBase {

    public final Runnable runnable;


    public RunnableTask(TaskPool pool, Runnable runnable) {
        super();
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        runnable.run();
    }
}
