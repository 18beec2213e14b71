/*
 * Connection callbacks for ConnectionStateManager that run API calls directly on the matching
 * client and use the pending flag to track whether pending transforms are holding up the connected
 * state. execute adds each call to the result registry before running it, fails it with Status 17
 * when its client is disconnected and has a recorded failure, and on DeadObjectException posts a
 * task to the manager's handler instead of throwing. isConnected sets pending when transforms are
 * outstanding, and disconnect clears it and posts a ResumeTask. Both posted tasks use message code
 * 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;
import java.util.Iterator;

public final class ApiClientCallbacks implements ConnectionCallbacks2 {
    public final ConnectionStateManager apiManager;
    /**
     * Set by isConnected when pending transforms exist and cleared by disconnect; while true,
     * isConnected returns false at once.
     */
    public boolean pending = false;

    public ApiClientCallbacks(ConnectionStateManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public final void connect() {}

    @Override
    public final com.google.android.gms.common.api.internal.a enqueue(com.google.android.gms.common.api.internal.a apiCall) {
        // Nothing is queued: the call runs immediately through execute, and the same call is
        // returned.
        this.execute(apiCall);
        return apiCall;
    }

    @Override
    public final com.google.android.gms.common.api.internal.a execute(com.google.android.gms.common.api.internal.a apiCall) {
        ConnectionStateManager manager = this.apiManager;
        try {
            ApiClientImpl registry = manager.clientImpl;
            PendingResultRegistry requestController = registry.resultRegistry;
            // The call joins the registry's result set and receives its release callback before
            // the client is looked up or run.
            requestController.results.add(apiCall);
            apiCall.zan(requestController.releaseCallback);
            ApiInfo.ClientKey key = apiCall.getClientKey();
            ApiClient client = (ApiClient) registry.clients.get(key);
            Preconditions3.checkNotNull(client, "Appropriate Api was not requested.");
            // The call runs when its client is connected or when no failure is recorded for its
            // key; only a disconnected client with a recorded failure gets Status 17.
            if (client.isConnected() || !manager.failedConnections.containsKey(apiCall.getClientKey())) {
                apiCall.run(client);
            } else {
                apiCall.setFailedResult(new Status(17));
            }
            return apiCall;
        } catch (DeadObjectException e) {
            DeadObjectTask task = new DeadObjectTask(this, this);
            Handler handler = manager.handler;
            handler.sendMessage(handler.obtainMessage(1, task));
            return apiCall;
        }
    }

    @Override
    public final boolean isConnected() {
        ConnectionStateManager manager = this.apiManager;
        // Returns true, after clearing the manager's connection result, only when not pending and
        // the pending-transform set is null or empty. Otherwise it sets pending, clears each
        // transform's listener and returns false, and repeated calls while pending return false
        // without side effects.
        if (!this.pending) {
            HashSet pendingTasks = manager.clientImpl.pendingTransforms;
            if (pendingTasks == null || pendingTasks.isEmpty()) {
                manager.setConnectionResult(null);
                return true;
            } else {
                this.pending = true;
                Iterator tasks = pendingTasks.iterator();
                while (tasks.hasNext()) {
                    ((PendingTransform) tasks.next()).listener = null;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void disconnect() {
        // Acts only while pending and resets the flag first, so a second call posts no second
        // ResumeTask.
        if (this.pending) {
            this.pending = false;
            ResumeTask task = new ResumeTask(this, this);
            Handler handler = this.apiManager.handler;
            handler.sendMessage(handler.obtainMessage(1, task));
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        return;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, ApiInfo key, boolean connecting) {
        return;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ConnectionStateManager manager = this.apiManager;
        // The connection result is cleared before the suspension is forwarded with the current
        // pending flag.
        manager.setConnectionResult(null);
        boolean pendingStatus = this.pending;
        manager.connectionCallbacks.onConnectionSuspended(cause, pendingStatus);
    }
}
