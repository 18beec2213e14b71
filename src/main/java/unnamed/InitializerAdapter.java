/*
 * Builder whose handle ignores both event arguments and only empties four fields of the shared
 * MessageHandlerOwner, resetting that owner on each event.
 */
package unnamed;

public final class InitializerAdapter implements Builder {
    public final MessageHandlerOwner owner;

    public InitializerAdapter(final MessageHandlerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(final EventSource eventSource, final EventData eventData) {
        final MessageHandlerOwner owner = this.owner;
        owner.first.clear();
        owner.second.clear();
        owner.third.clear();
        owner.fourth.clear();
    }
}
