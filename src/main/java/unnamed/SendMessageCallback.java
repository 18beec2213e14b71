package unnamed;

import java.util.Map;

/**
 * On success, forwards the stored message map to the resolved AdSignalsHost as a
 * "sendMessageToNativeJs" dispatch. Failures are ignored.
 */
public final class SendMessageCallback implements ResultCallback3 {
    public final Map message;

    public SendMessageCallback(SignalInfo signalInfo, Map message) {
        this.message = message;
    }

    @Override
    public final void onFailure(Throwable error) {
    }

    @Override
    public final void onSuccess(Object result) {
        ((AdSignalsHost) result).dispatch("sendMessageToNativeJs", this.message);
    }
}
