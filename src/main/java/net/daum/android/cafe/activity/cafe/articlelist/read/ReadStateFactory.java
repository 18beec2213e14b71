/*
 * Each invoke produces a new ReadStateBinder. Both of its loaders are backed by the manager's
 * lazily created ReadStateExecutor, one source for read state and one for last id.
 */
package net.daum.android.cafe.activity.cafe.articlelist.read;

import kotlin.Lazy;
import unnamed.ReadStateExecutor;
import kotlin.jvm.functions.Function0;

public final class ReadStateFactory implements Function0 {
    public final ReadStateManager manager;

    public ReadStateFactory(ReadStateManager readStateManager) {
        this.manager = readStateManager;
    }

    @Override
    public final Object invoke() {
        ReadStateBinder binder = new ReadStateBinder();
        // getValue creates the executor on first use, so both sources below share that one
        // instance.
        Lazy executor = manager.readStateExecutor;
        binder.readState(new ReadStateManager$readUnreadExecutorManager$2$1$1((ReadStateExecutor) executor.getValue()));
        binder.lastId(new ReadStateManager$readUnreadExecutorManager$2$1$2((ReadStateExecutor) executor.getValue()));
        return binder;
    }
}
