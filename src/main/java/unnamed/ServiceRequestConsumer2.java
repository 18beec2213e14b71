/*
 * Makes a remote call for the held name. It gets the service from the bound client and sends the
 * name with an empty string and null. Status goes back to the given TaskCompletionSource through a
 * StatusCallbackAdapter.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceRequestConsumer2 implements ResultConsumer6 {
    public final String name;

    public ServiceRequestConsumer2(String name) {
        this.name = name;
    }

    @Override
    public final void accept(Object client, Object callback) {
        // Both arguments are cast, so a client that is not a ClientBinder, or a callback that is
        // not a TaskCompletionSource, throws ClassCastException.
        TaskCompletionSource resultCallback = (TaskCompletionSource) callback;
        ConnectionClient connectionClient = (ClientBinder) client;
        int apiLevel = ServiceConstants.apiLevel;
        ((RemoteServiceProxy4) connectionClient.getService()).sendEmptyStrings(new StatusCallbackAdapter(resultCallback), this.name, "", null);
    }
}
