/*
 * Callback contract for starting foreground work for a named operation with its notification
 * details.
 */
package unnamed;

public interface ForegroundStarter {
    void startForeground(String operationName, ForegroundNotificationInfo foregroundNotificationInfo);
}
