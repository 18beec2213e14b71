/*
 * Mutable per-service record: a component name plus its connection, bound flag, pending queue and
 * restart counter. These start unbound, empty and zero.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {

    public final ComponentName component;

    public NotificationSideChannel connection;

    public boolean bound = false;

    public final ArrayDeque pendingQueue = new ArrayDeque();

    public int restartCount = 0;

    public ServiceConnectionState(ComponentName componentName) {
        this.component = componentName;
    }
}
