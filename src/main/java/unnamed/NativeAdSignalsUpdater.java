/*
 * The target must be an AdSignalsHost, otherwise the cast throws a ClassCastException. The
 * collector's JSON object is forwarded unchanged as the event payload.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

/** 네이티브 광고 뷰 신호를 모아 nativeAdViewSignalsReady 이벤트로 전달한다. 신호가 없으면 빈 객체를 보낸다. */
public final class NativeAdSignalsUpdater implements EventHandler2 {
    @Override
    public final void putSignals(Object target, Map pendingSignals) {
        AdSignalsHost listener = (AdSignalsHost) target;
        SignalCollector signalCollector = listener.getSignalCollector();
        if (signalCollector == null) {
            listener.dispatchEvent("nativeAdViewSignalsReady", new JSONObject());
            return;
        }

        // Both the missing-collector and missing-signals cases send a fresh empty object, so
        // exactly one event is sent per call.
        JSONObject signals = signalCollector.getSignals();
        if (signals == null) {
            listener.dispatchEvent("nativeAdViewSignalsReady", new JSONObject());
            return;
        }

        listener.dispatchEvent("nativeAdViewSignalsReady", signals);
    }
}
