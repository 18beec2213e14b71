/*
 * Runs a pending result's success callback and posts what it returns, or the exception it throws,
 * to the pending result's handler.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.lang.ref.Reference;

public final class BasePendingResultCallback implements Runnable {
    public final ApiResult result;
    public final PendingResultBase pendingResult;

    public BasePendingResultCallback(PendingResultBase pendingResultBase, ApiResult apiResult) {
        this.result = apiResult;
        this.pendingResult = pendingResultBase;
    }

    @Override
    public final void run() {
        ApiResult apiResult = this.result;
        PendingResultBase pendingResultBase = this.pendingResult;
        Handler handler = pendingResultBase.handler;
        Reference reference = pendingResultBase.managerRef;
        try {
            // This static flag is set for the length of the callback call, and the finally block
            // clears it whatever the outcome.
            BasePendingResult.o.set(Boolean.TRUE);
            // Message 0 carries the callback's return value. Message 1 carries a RuntimeException
            // thrown by the callback. Other throwables are not caught, but cleanup still runs.
            handler.sendMessage(handler.obtainMessage(0, Preconditions.checkNotNull(pendingResultBase.callback).onSuccess(apiResult)));
        } catch (RuntimeException e) {
            handler.sendMessage(handler.obtainMessage(1, e));
        } finally {
            BasePendingResult.o.set(Boolean.FALSE);
            PendingResultBase.release(apiResult);
            // The manager is held through a Reference. If it has been cleared, the result is
            // released but not removed from any manager.
            ResultManager resultManager = (ResultManager) reference.get();
            if (resultManager != null) {
                resultManager.removeResult(pendingResultBase);
            }
        }
    }
}
