/*
 * Records events by numeric id and timestamp, optionally with a string.
 */
package unnamed;

public interface EventRecorder {
    void recordEvent(int eventId, long hackyTimestamp);

    void recordLabeledEvent(int eventId, long hackyTimestamp, String data);
}
