/*
 * Routes handler messages to a dispatcher by their what code, casting the message object to a
 * pending request.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageDispatchCallback2
        implements Handler.Callback {

    public final MessageDispatcher2 dispatcher;

    public MessageDispatchCallback2(final MessageDispatcher2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    // 1 dispatches the request and consumes the message; 2 clears it from the pool
    @Override
    public boolean handleMessage(final Message message) {
        final int what = message.what;
        final MessageDispatcher2 dispatcher = this.dispatcher;
        if (what == 1) {
            dispatcher.dispatch((PendingRequest) message.obj);
            return true;
        }
        // Returning false for code 2 and for any other code lets the Handler run its own
        // handleMessage on the message afterward.
        if (what == 2) {
            dispatcher.pool.clear((PendingRequest) message.obj);
        }
        return false;
    }
}
