/*
 * Event handler that ignores its arguments and flushes the owner's events each time it is called.
 */
package unnamed;

import java.util.Map;

public final class MetadataCallback implements EventHandler2 {
    public final MetadataHost owner;

    public MetadataCallback(MetadataHost metadataHost) {
        this.owner = metadataHost;
    }

    @Override
    public final void accept(Object obj, Map map) {
        this.owner.events.flush();
    }
}
