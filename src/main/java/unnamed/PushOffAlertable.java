/*
 * Implemented by objects that can be marked as needing a push-off alert.
 */
package unnamed;

public interface PushOffAlertable {
    void setNeedPushOffAlert();
}
