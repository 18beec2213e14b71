/*
 * Casts each accepted value to Engine and runs an EngineDestroyTask for it on the shared
 * ExecutorHolder3 executor.
 */
package unnamed;

public final class ExecutorTaskDispatcher implements Acceptor {
    @Override
    public final void accept(Object obj) {
        ExecutorHolder3.executor.execute(new EngineDestroyTask((Engine) obj));
    }
}
