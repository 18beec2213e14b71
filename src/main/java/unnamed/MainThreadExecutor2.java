/*
 * Executor that passes every submitted command to ThreadUtils.postOnUiThread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    @Override // java.util.concurrent.Executor
    public void execute(Runnable command) {
        ThreadUtils.postOnUiThread(command);
    }
}
