/*
 * Adapts a four-argument event callback to EventTarget.handle(), ignoring every argument.
 */
package unnamed;

public final class ListenerAdapter implements EventRecorder2 {
    public final EventTarget target;

    public ListenerAdapter(EventTarget target) {
        this.target = target;
    }

    @Override
    public final void onEvent(boolean flag, int value, String text, String extra) {
        this.target.handle();
    }
}
