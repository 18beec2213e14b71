/*
 * Once handed a connected client, this adapter fetches the client's remote service and issues a
 * request for the stored path. A wrapper around the stored client and listener serves as the
 * callback.
 */
package unnamed;

public final class ServiceRequestCallback implements ClientCall {
    public ServiceRequestCallback(ApiClient client, String path, ResultListener listener) {
        this.client = client;
        this.path = path;
        this.listener = listener;
    }

    @Override
    public final void accept(Object remoteClient, Object taskSource) {
        // The first argument must be a ServiceClient whose service is a RemoteService, or these
        // casts throw.
        RemoteService service = (RemoteService) ((ServiceClient) remoteClient).getService();
        ResultListener resultListener = this.listener;
        ServiceCallbackWrapper callback = new ServiceCallbackWrapper(this.client, resultListener);
        service.request(this.path, callback);
    }

    public final ApiClient client;
    public final String path;
    public final ResultListener listener;
}
