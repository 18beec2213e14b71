/*
 * Event handler that, on each event, sends the AdSignalsHost captured at construction to the
 * owner's service.
 */
package unnamed;

import java.util.Map;

public final class ServiceEventListener implements EventHandler2 {
    public final ServiceOwner owner;
    public final AdSignalsHost event;


    public ServiceEventListener(ServiceOwner serviceOwner, AdSignalsHost event) {
        this.owner = serviceOwner;
        this.event = event;
    }

    @Override
    public final void handle(Object obj, Map map) {
        AdSignalsHost event = (AdSignalsHost) obj;
        // The stored event is sent, not the incoming object, and the map is ignored.
        this.owner.service.send(this.event);
    }
}
