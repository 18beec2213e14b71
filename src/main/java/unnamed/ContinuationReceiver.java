/*
 * A BroadcastReceiver that hands each received Intent to a ReceiveHandler. If the handler throws,
 * it resumes a pending continuation with that Throwable wrapped as a failed Kotlin Result.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Result;
import kotlin.ResultKt;

public final class ContinuationReceiver extends BroadcastReceiver {
    public final ReceiveHandler action;
    public PendingContinuation continuation;

    public ContinuationReceiver(PendingContinuation<?> continuation, ReceiveHandler handler) {
        super();
        // Each getClass() call dereferences its argument, so a null continuation or handler fails
        // here with NullPointerException.
        continuation.getClass();
        handler.getClass();
        this.action = handler;
        this.continuation = continuation;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            this.action.invoke(this, intent);
        } catch (Throwable th) {
            PendingContinuation continuation = this.continuation;
            if (continuation == null) {
                // Once the continuation has been resumed and cleared, any later failure is
                // rethrown from onReceive.
                throw th;
            }
            Result.a companion = Result.Companion;

            Object result = Result.constructor_impl(ResultKt.createFailure(th));

            continuation.resumeWith(result);

            // Clearing the field keeps a later failing broadcast from resuming the same
            // continuation a second time.
            this.continuation = null;
        }
    }
}
