/*
 * Singleton callback that calls notifyListener on each object it receives; each object must be a
 * NotifiableListener.
 */
package unnamed;

public final class NotifyListenerCallback implements Callback7 {
    public static final NotifyListenerCallback INSTANCE = new NotifyListenerCallback();

    @Override // unnamed.Callback7
    public final void accept(Object obj) {
        ((NotifiableListener) obj).notifyListener();
    }
}
