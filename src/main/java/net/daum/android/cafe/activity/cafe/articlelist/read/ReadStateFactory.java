package net.daum.android.cafe.activity.cafe.articlelist.read;

import unnamed.LazyValue;
import unnamed.ReadStateExecutor;
import unnamed.vt6;

/**
 * Builds a ReadStateBinder whose two loaders both draw on the manager's read-state executor.
 */
public final class ReadStateFactory implements vt6 {
    public final ReadStateManager manager;

    public ReadStateFactory(ReadStateManager readStateManager) {
        this.manager = readStateManager;
    }

    @Override
    public final Object invoke() {
        ReadStateBinder binder = new ReadStateBinder();
        LazyValue executor = manager.readStateExecutor;
        // Both adapters unwrap the same lazy value, so the executor is created at most once and
        // shared.
        binder.readState(new ReadStateManager$readUnreadExecutorManager$2$1$1((ReadStateExecutor) executor.getValue()));
        binder.lastId(new ReadStateManager$readUnreadExecutorManager$2$1$2((ReadStateExecutor) executor.getValue()));
        return binder;
    }
}
