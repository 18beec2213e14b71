/*
 * Adapts a BaseTask to Executable by casting it to ConcreteTask and running perform on each
 * execute call.
 */
package unnamed;

public final class DelegatingTask implements Executable {

    public final BaseTask delegate;

    public DelegatingTask(BaseTask t) {
        delegate = t;
    }

    @Override
    public final void execute() {
        ((ConcreteTask) delegate).perform();
    }
}
