/*
 * Suspends a coroutine while the Android ad-services CustomAudienceManager fetches and joins a
 * custom audience. It does this by turning the coroutine's continuation into the OutcomeReceiver
 * that the platform call completes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.adservices.customaudience.CustomAudienceManager;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import androidx.core.os.OutcomeReceiverKt;

public final class CustomAudienceJoiner {
    public CustomAudienceJoiner(DefaultConstructorMarker marker) {
    }

    public final Object fetchAndJoinCustomAudience(CustomAudienceManager manager, CustomAudienceRequest request, Continuation<? super Unit> continuation) {
        // Wraps the intercepted continuation so that the platform callback resumes it, with
        // cancellation support switched on by initCancellability.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        manager.fetchAndJoinCustomAudience(request.convertToAdServices$ads_adservices_release(), new ExecutorLambda(0),
                OutcomeReceiverKt.asOutcomeReceiver(cancellable));
        // Returns COROUTINE_SUSPENDED while the join is still pending, so the caller suspends
        // until the receiver fires; if the call already finished, Unit is returned right away.
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
