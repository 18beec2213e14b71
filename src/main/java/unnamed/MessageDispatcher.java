/*
 * Handler callback that handles only messages whose what is 1: it treats obj as an image target
 * and asks that target's owner to clear it. Other messages return false so the handler falls back
 * to its default handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageDispatcher
        implements Handler.Callback {

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ResourceImageTarget imageTarget = (ResourceImageTarget) message.obj;
        imageTarget.owner.clear(imageTarget);
        return true;
    }

}
