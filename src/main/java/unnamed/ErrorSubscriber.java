package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A request's success callback that works on a list position. Kind 0: an open chat room was hidden
 * (OpenChatJoinHandler.hideChatRoom), so its row at the position leaves the list.
 */
public final class ErrorSubscriber implements Consumer<Object> {
    public final Object owner;
    public final int position;
    public final int kind;

    public ErrorSubscriber(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (kind == 0) {
            ((OpenChatJoinHandler) owner).view.removeItem(position);
            return;
        }
        throw new IllegalStateException("kind " + kind + ": no request of the app builds this callback");
    }
}
