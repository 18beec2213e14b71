/*
 * Requests an app set ID: accept treats its first argument as a connected client and its second as
 * the callback, which an adapter wraps to receive the reply.
 */
package unnamed;

public final class AppSetIdConsumer implements ResultConsumer6 {
    public final AppSetIdClient client;

    public AppSetIdConsumer(AppSetIdClient appSetIdClient) {
        this.client = appSetIdClient;
    }

    @Override // unnamed.ResultConsumer6
    public final void accept(Object obj, Object obj2) {
        ((AppSetServiceProxy) ((ConnectionClient) obj).getService()).requestAppSetId(new com.google.android.gms.appset.zza(null, null), new ResultCallbackAdapter((ResultCallback7) obj2));
    }
}
