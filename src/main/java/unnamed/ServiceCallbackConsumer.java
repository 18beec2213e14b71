/*
 * Forwards a client call to a remote service. accept casts its arguments to a ClientBinder and a
 * TaskCompletionSource, throwing ClassCastException for other types. It wraps the owner and the
 * completion source in a ServiceCallbackRequest and sends that through the binder's service.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceCallbackConsumer implements ResultConsumer6 {
    public final ServiceConstants owner;

    public ServiceCallbackConsumer(ServiceConstants owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object client, Object callback) {
        ClientBinder binder = (ClientBinder)client;
        TaskCompletionSource resultCallback = (TaskCompletionSource)callback;

        RemoteServiceProxy4 remoteService = (RemoteServiceProxy4) binder.getService();
        ServiceCallbackRequest serviceCallbackRequest = new ServiceCallbackRequest(owner, resultCallback);
        remoteService.sendNotification(serviceCallbackRequest);
    }
}
