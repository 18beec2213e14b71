/*
 * Shared singleton Executor whose execute never runs, stores or rejects the given Runnable.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * 无操作的Executor：丢弃所有任务
 */
public final class NoOpExecutor implements Executor {
    public static final NoOpExecutor instance = new NoOpExecutor();

    @Override
    public final void execute(final Runnable r) {

    }
}
