/*
 * A shared, stateless callback that marks each accepted object ready; the object must be a
 * PreparableBase, or the cast throws.
 */
package unnamed;

public final class InstanceDispatcher implements ObjectCallback {
    public static final InstanceDispatcher INSTANCE = new InstanceDispatcher();

    @Override // unnamed.ObjectCallback
    public final void accept(Object obj) {
        Preparable preparable = (Preparable) obj;
        ((PreparableBase) preparable).markReady();
    }
}
