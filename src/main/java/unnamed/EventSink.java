/*
 * Callback contract for sessions: start, stop, incoming data and errors, each delivered with the
 * Session it concerns.
 */
package unnamed;

public interface EventSink {
    void onStart(StartRequest startRequest, Session session);

    void onStop(ConfigBase configBase, Session session);

    void onData(DataMessage payload, Session session);

    void onError(DataMessage errorPayload, Session session);
}
