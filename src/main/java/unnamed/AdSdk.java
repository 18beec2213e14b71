/*
 * Declares the client-side operations of an ad SDK: opening an item by id and source with a
 * listener, dismissing it, ending a session, prewarming batches of requests, stopping an
 * affordance and detaching.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface AdSdk {
    public static final String SDK_VERSION = "2.0.0";

    void detach();

    void dismiss(String id);

    void endSession(String sessionId);

    void open(String id, String source, OpenListener listener);

    /**
     * The shorter open overloads leave out the extras map and then the enabled flag.
     */
    void open(String id, String source, OpenListener listener, Map<String, String> extras);

    void open(String id, String source, OpenListener listener, Map<String, String> extras, boolean enabled);

    void prewarm(List<PrewarmRequest> requests, PrewarmListener listener);

    void stopAffordance(String id, AffordanceStopListener listener);
}
