/*
 * Reacts to ad lifecycle callbacks (failure, request, generic event, finish) by running an
 * AdEventTask on a shared executor. Each trigger is gated by its own boolean setting read from
 * SettingsProvider. Every trigger then goes through dispatchAdEvent, which checks a second
 * setting, dispatchEnabled. An event therefore runs only when both its trigger flag and
 * dispatchEnabled are true. onRequestReceived and onMessage do nothing.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.RequestParcel;

public final class AdEventHandler implements AdFailureListener, AdRequestListener, AdEventListener, AdMessageListener {
    public final Context context;
    public final AdEventConfig config;

    public AdEventHandler(Context context, AdEventConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Uses the context passed in, not the stored field. The task runs asynchronously on
     * ExecutorHolder3.executor, so the caller returns before it executes.
     */
    public final void dispatchAdEvent(Context context) {
        AdSetting setting = AdSettings.dispatchEnabled;
        if ((Boolean) SettingsProvider.getInstance().get(setting)) {
            ExecutorHolder3.executor.execute(new AdEventTask(this, context));
        }
    }

    @Override
    public final void onFailure(FailureInfo failureInfo) {
        AdSetting setting = AdSettings.dispatchOnFailure;
        if ((Boolean) SettingsProvider.getInstance().get(setting)) {
            dispatchAdEvent(this.context);
        }
    }

    @Override
    public final void onRequest(RequestParcel requestParcel) {
        AdSetting setting = AdSettings.dispatchOnRequest;
        if ((Boolean) SettingsProvider.getInstance().get(setting)) {
            dispatchAdEvent(this.context);
        }
    }

    @Override
    public final void onRequestReceived(AdRequest4 request) {
    }

    @Override
    public final void onAdEvent() {
        AdSetting setting = AdSettings.dispatchOnEvent;
        if ((Boolean) SettingsProvider.getInstance().get(setting)) {
            dispatchAdEvent(this.context);
        }
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onFinished() {
        AdSetting setting = AdSettings.dispatchOnFinished;
        if ((Boolean) SettingsProvider.getInstance().get(setting)) {
            dispatchAdEvent(this.context);
        }
    }
}
