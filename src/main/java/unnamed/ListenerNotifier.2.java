package unnamed;

public final class ListenerNotifier implements Callback7 {
    public static final ListenerNotifier INSTANCE = new ListenerNotifier();

    @Override // unnamed.Callback7
    public final void accept(Object obj) {
        ((NotifiableListener) obj).notifyListener();
    }
}
