/*
 * Turns each visibility change into an "onAdVisibilityChanged" event on the host, putting the
 * visible flag under "isVisible" as the string "1" or "0".
 */
package unnamed;

import java.util.HashMap;

public final class AdVisibilityListener implements VisibilityChangeListener {
    public final AdSignalsHost host;

    public AdVisibilityListener(AdSignalsHost adSignalsHost) {
        this.host = adSignalsHost;
    }

    @Override
    public final void onVisibilityChanged(VisibilityState visibilityState) {
        HashMap map = new HashMap();
        map.put("isVisible", true != visibilityState.visible ? "0" : "1");
        this.host.sendEvent("onAdVisibilityChanged", map);
    }
}
