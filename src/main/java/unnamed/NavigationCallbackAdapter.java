/*
 * Adapts tab navigation callbacks to a NavigationEventHandler by forwarding only the event code.
 */
package unnamed;

import android.os.Bundle;

public final class NavigationCallbackAdapter extends TabNavigationCallback {
    public final NavigationEventHandler handler;

    public NavigationCallbackAdapter(NavigationEventHandler handler){
        this.handler = handler;
    }

    @Override
    public final void onNavigationEvent(int navigationEvent, Bundle extras) {
        // The extras bundle is dropped; the handler receives only the int event.
        this.handler.handleNavigationEvent(navigationEvent);
    }
}
