/*
 * Issues one service call. Given the connected client and a TaskCompletionSource, it submits the
 * source message's bytes to the client's AdService along with a ResultForwarder wrapping that
 * completion source.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceRequestConsumer implements ClientCall {
    public final RequestMessage source;

    public ServiceRequestConsumer(final RequestMessage source) {
        this.source = source;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        // The client comes first and the completion source second; swapped arguments throw
        // ClassCastException.
        final TaskCompletionSource resultCallback7 = (TaskCompletionSource)o2;
        final AdServiceClient client = (AdServiceClient)o;
        final int version = ServiceConstants.VERSION;
        ((AdService)client.getService()).submitRequest(new ResultForwarder(resultCallback7), this.source.toBytes());
    }
}
