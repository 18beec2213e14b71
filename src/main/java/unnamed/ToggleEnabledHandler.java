/*
 * A shared handler with no fields; it reads the enabled flag from an event's EnabledPayload and
 * applies it to the EventBus instance's delegate while locking on EventBus.class.
 */
package unnamed;

public final class ToggleEnabledHandler implements EventHandler {

    public static final ToggleEnabledHandler INSTANCE = new ToggleEnabledHandler();

    @Override // unnamed.EventHandler
    public final void handle(Event3 event) {
        boolean enabled = ((EnabledPayload) event.getPayload()).enabled;
        synchronized (EventBus.class) {
            Preconditions3.checkNotNull(EventBus.instance).delegate.setEnabled(enabled);
        }
    }
}
