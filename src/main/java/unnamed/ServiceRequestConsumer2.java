package unnamed;

public final class ServiceRequestConsumer2 implements ResultConsumer6 {
    public final String name;

    public ServiceRequestConsumer2(String name) {
        this.name = name;
    }

    @Override
    public final void accept(Object client, Object callback) {
        ResultCallback7 resultCallback = (ResultCallback7) callback;
        ConnectionClient connectionClient = (ClientBinder) client;
        int apiLevel = ServiceConstants.apiLevel;
        ((RemoteServiceProxy4) connectionClient.getService()).sendEmptyStrings(new StatusCallbackAdapter(resultCallback), this.name, "", null);
    }
}
