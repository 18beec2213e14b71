/*
 * Routes Handler messages by their what code to one of four Runnables held by the owner.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageDispatchCallback implements Handler.Callback {
    public final MessageHandlerOwner owner;

    public MessageDispatchCallback(MessageHandlerOwner owner) {
        this.owner = owner;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int i = message.what;
        // The callbacks are read from the owner each time a message arrives, so the matching field
        // must be non-null by then.
        MessageHandlerOwner owner = this.owner;
        // Message codes 1 to 4 each run one of the owner's callbacks; other codes are not handled.
        if (i == 1) {
            owner.messageOneCallback.run();
            return true;
        } else if (i == 2) {
            owner.messageTwoCallback.run();
            return true;
        } else if (i == 3) {
            owner.messageThreeCallback.run();
            return true;
        } else if (i != 4) {
            // Returning false leaves the message to the Handler's own handleMessage, while true
            // marks it as consumed.
            return false;
        } else {
            owner.messageFourCallback.run();
            return true;
        }
    }
}
