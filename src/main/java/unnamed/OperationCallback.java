/*
 * Notified with the operation when it starts and when it is done.
 */
package unnamed;

public interface OperationCallback {
    void done(RecordPolicyProvider operation);
    void start(RecordPolicyProvider operation);
}
