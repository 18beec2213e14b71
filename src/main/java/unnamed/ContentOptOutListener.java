/*
 * Reads the content vertical opt-out flag from event parameters and passes it to the publisher.
 */
package unnamed;

import java.util.Map;

public final class ContentOptOutListener implements EventListener3 {
    public final AdConfigSource publisher;

    public ContentOptOutListener(AdConfigSource contentVerticalPublisher) {
        this.publisher = contentVerticalPublisher;
    }

    @Override
    public final void handle(Map params) {
        // parseBoolean yields false when the key is missing or its value is not "true", ignoring
        // case.
        boolean optedOut = Boolean.parseBoolean((String) params.get("content_vertical_opted_out"));
        this.publisher.setOptedOut(optedOut);
    }
}
