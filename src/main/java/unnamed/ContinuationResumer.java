/*
 * Resumes a suspended coroutine with the first result a ResultCallback delivers, wrapped as a
 * successful Result.
 */
package unnamed;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResumer implements ResultCallback {
    
    public final CancellableContinuation continuation;

    public ContinuationResumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
    
    @Override
    public final void onResult(Object obj) {
        CancellableContinuation continuation = this.continuation;
        // A result that arrives after the continuation has completed, including by cancellation,
        // is dropped instead of resuming a second time.
        if (!continuation.isCompleted()) {
            continuation.resumeWith(Result.constructor_impl(obj));
        }
    }
}
