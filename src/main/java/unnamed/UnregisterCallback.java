/*
 * Remote call that sends one unregister request through a messaging service client. The result
 * goes back through a TaskCompletionSource wrapped with the owner key.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.UnregisterRequest;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class UnregisterCallback implements RemoteCall {
    public final RequestOwner clientKey;
    public final UnregisterRequest request;

    public UnregisterCallback(RequestOwner clientKey, UnregisterRequest request) {
        this.clientKey = clientKey;
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object callback) {
        TaskCompletionSource resultCallback = (TaskCompletionSource) callback;
        ServiceClient serviceClient = (MessagingServiceClient) client;
        // Pairs the owner key with the completion source, so the service's reply is handled by the
        // ResultForwarder.
        ResultForwarder forwarder = new ResultForwarder(this.clientKey, resultCallback);
        MessagingService service = (MessagingService) serviceClient.getService();
        // The metadata is built from the client's context on every call and sent with the request.
        ApiMetadata metadata = ApiMetadataFactory.fromContext(serviceClient.getContext());
        service.unregister(
            forwarder,
            this.request,
            metadata
        );
    }
}
