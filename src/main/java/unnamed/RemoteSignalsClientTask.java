/*
 * Requests signals from a remote service once per task and exposes the result as a single future.
 * The first getSignals call stores the request and starts the connection. onConnected then sends
 * that stored request with a callback picked by a server setting. The lock guards started,
 * connected and request, and any failure while sending completes the future with an exception.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzehp;

import java.util.concurrent.Executor;

public final class RemoteSignalsClientTask extends RemoteSignalsTaskBase {
    public final Context context;
    public final Executor executor;

    public RemoteSignalsClientTask(Context context, CloseableExecutorService closeableExecutorService) {
        this.context = context;
        this.executor = closeableExecutorService;
        Looper looper = ServiceLocator.getSessionStore().getLooper();
        // The client runs on the session store's looper, and this task is passed for two of the
        // client's callback parameters.
        this.client = new SignalsServiceClient(context, looper, this, this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            // Extra connect callbacks are ignored, so the service receives at most one request per
            // task.
            if (this.connected) {
                return;
            }
            this.connected = true;
            try {
                SignalsService service = this.client.getService();
                zzcbv signalsRequest = this.request;
                AdSetting adSetting = AdSettings.remoteSignalsFutureCallbackEnabled;
                // The setting is read at connect time. If it is true, the future and request go to
                // a FutureSignalsCallback; if false, the task itself goes to a
                // TaskSignalsCallback.
                boolean useFutureCallback = ((Boolean) SettingsProvider.getSettings().getValue(adSetting)).booleanValue();
                SettableSignalsFuture future = this.signalsFuture;
                service.requestSignals(signalsRequest, useFutureCallback ? new FutureSignalsCallback(future, this.request) : new TaskSignalsCallback(this));
            } catch (RemoteException | IllegalArgumentException e) {
                this.signalsFuture.setException(new zzehp(1));
            } catch (Throwable th) {
                // Other throwables are reported under this tag before the future fails, so none
                // escapes onConnected.
                ServiceLocator.getClock().reportException(th, "RemoteSignalsClientTask.onConnected");
                this.signalsFuture.setException(new zzehp(1));
            }
        }
    }

    public final ResultFuture getSignals(zzcbv signalsRequest) {
        synchronized (this.lock) {
            // Only the first call stores its request and connects. Later calls return the same
            // future and ignore their argument.
            if (!this.started) {
                this.started = true;
                this.request = signalsRequest;
                this.client.checkAvailabilityAndConnect();
                this.signalsFuture.addListener(this::onFutureCompleted, AdExecutors.listenerExecutor);
                RemoteSignalsTaskBase.monitor(this.context, this.signalsFuture, this.executor);
                return this.signalsFuture;
            }
            return this.signalsFuture;
        }
    }
}
