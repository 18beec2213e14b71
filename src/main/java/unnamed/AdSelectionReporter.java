/*
 * Turns two callback-based ad-selection calls into suspending form. Each method wraps the caller's
 * continuation in a cancellable waiter and gives the platform call an outcome receiver built from
 * that waiter. It then returns either the suspension marker or Unit. Both methods follow the same
 * steps and share no state.
 */
package unnamed;

import kotlin.Unit;

import android.adservices.adselection.AdSelectionManager;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import androidx.core.os.OutcomeReceiverKt;

public final class AdSelectionReporter {
    /**
     * The marker parameter is ignored, and the class keeps no state.
     */
    public AdSelectionReporter(final ConstructorMarker marker) {
    }
    
    public final Object reportEvent(final AdSelectionManager adSelectionManager, final ReportEventRequest reportEventRequest, final CoroutineContinuation<? super Unit> continuation) {
        // The continuation is wrapped and made cancellable before the platform call, so the
        // receiver can resume or cancel it once the outcome arrives.
        final AdLoader2 adLoader2;
        (adLoader2 = new AdLoader2(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), 1)).initCancellability();
        // The request is converted to the platform type first, and AdServicesCallback(0) fills the
        // executor position of reportEvent.
        adSelectionManager.reportEvent(reportEventRequest.convertToAdServices$ads_adservices_release(), new AdServicesCallback(0), OutcomeReceiverKt.asOutcomeReceiver(adLoader2));
        final Object result;
        // getResult yields the suspension marker while the platform call is still pending, and
        // only then is the debug probe notified.
        if ((result = adLoader2.getResult()) == CoroutineMarkers.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // Returning the marker tells the calling coroutine to suspend until the receiver resumes
        // it; otherwise the call has already finished and Unit is returned.
        if (result == CoroutineMarkers.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Same steps as reportEvent, with a histogram request and the histogram platform call.
     */
    public final Object updateAdCounterHistogram(final AdSelectionManager adSelectionManager, final HistogramRequest histogramRequest, final CoroutineContinuation<? super Unit> continuation) {
        final AdLoader2 adLoader2;
        (adLoader2 = new AdLoader2(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), 1)).initCancellability();
        adSelectionManager.updateAdCounterHistogram(histogramRequest.convertToAdServices$ads_adservices_release(), new AdServicesCallback(0), OutcomeReceiverKt.asOutcomeReceiver(adLoader2));
        final Object result;
        if ((result = adLoader2.getResult()) == CoroutineMarkers.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        if (result == CoroutineMarkers.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
