/*
 * A cancellation handler that disposes its DisposableHandle when invoked. It ignores the cause and
 * reports false from getOnCancelling.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class DisposeOnCancel2 extends CancelHandler2 {

    public final DisposableHandle handle;

    public DisposeOnCancel2(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public boolean getOnCancelling() {
        return false;
    }

    @Override
    public void invoke(Throwable cause) {
        handle.dispose();
    }
}
