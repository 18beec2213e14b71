/*
 * Supplies background executors decorated by ExecutorDecorators. create ignores both arguments,
 * and each get call runs createExecutor again, with no caching in this class.
 */
package unnamed;

public final class ExecutorProvider2 implements ObjectProvider {

    public static ExecutorProvider2 create(final ContextHolder contextHolder, final CompositeResponse compositeResponse) {
        return new ExecutorProvider2();
    }

    public static final SignalSource2 createExecutor() {
        return ExecutorDecorators.decorate(BackgroundExecutors.createExecutor());
    }

    @Override
    public final Object get() {
        return createExecutor();
    }
}
