/*
 * Fans each analytics call out to a set of listeners. Every method wraps its arguments in a small
 * action object and hands it to the base class's forEachListener, which applies the action to each
 * listener.
 */
package unnamed;

import java.util.Set;

public final class AnalyticsEventSink extends AdEventDispatcherBase implements AnalyticsEventListener {
    public AnalyticsEventSink(Set listeners) {
        super(listeners);
    }

    @Override
    public final void onScreenView(String value) {
        super.forEachListener(new ScreenViewAction(value));
    }

    @Override
    public final void onEvent(String value) {
        super.forEachListener(new EventAction(value));
    }

    @Override
    public final void onEventWithValue(String key, String value) {
        super.forEachListener(new EventWithValueAction(key, value));
    }

    @Override
    public final void onReset(String value) {
        super.forEachListener(new ResetAction());
    }

    @Override
    public final void onStart() {
        // Start and stop take no arguments, so a shared singleton action is reused on every call.
        super.forEachListener(StartAction.INSTANCE);
    }

    @Override
    public final void onStop() {
        super.forEachListener(StopAction.INSTANCE);
    }
}
