/*
 * Custom Tabs callback that ignores every event: all notification methods have empty bodies, and
 * extraCallbackWithResult returns null. asBinder returns the object itself, which is therefore an
 * IBinder through CustomTabsCallbackBase.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

public final class CustomTabsCallbackStub extends CustomTabsCallbackBase {
    @Override
    public void extraCallback(String callbackName, Bundle args) {
    }

    @Override
    public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
        // Callers get null rather than an empty Bundle, so they must handle a missing result.
        return null;
    }

    @Override
    public void onMessageChannelReady(Bundle extras) {
    }

    @Override
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
    }

    @Override
    public void onPostMessage(String message, Bundle extras) {
    }

    @Override
    public void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras) {
    }

    @Override
    public final IBinder asBinder() {
        // No proxy is involved; the binder is the callback object itself.
        return this;
    }

    @Override
    public void onMinimized(Bundle extras) {
    }

    @Override
    public void onUnminimized(Bundle extras) {
    }

    @Override
    public void onActivityLayout(int left, int top, int right, int bottom, int edgeSide, Bundle extras) {
    }

    @Override
    public void onWarmupCompleted(Bundle args) {
    }

    @Override
    public void onActivityResized(int height, int width, Bundle extras) {
    }
}
