/*
 * A contract for sending one transport message, with a listener for scheduling failures passed
 * alongside it.
 */
package unnamed;

public interface Sender {
    void send(TransportMessage transportMessage, OnScheduleFailureListener onScheduleFailureListener);
}
