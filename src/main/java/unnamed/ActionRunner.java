/*
 * Handles an event by casting the source object to AdSignalsHost and starting its signal collector
 * when one exists; the map argument is ignored.
 */
package unnamed;

import java.util.Map;

public final class ActionRunner implements EventHandler2 {
    @Override
    public final void handle(Object obj, Map map) {
        SignalCollector signalCollector = ((AdSignalsHost) obj).getSignalCollector();
        if (signalCollector != null) {
            signalCollector.start();
        }
    }
}
