package unnamed;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Consumer for fire-and-forget requests (chat read marks, temp file cleanup, draft loads): a
 * result is ignored and an error is only logged, so nothing reaches the screen. The tag tells the
 * call sites apart in the log.
 */
public final class GlobalChatPushErrorConsumer implements Consumer<Object> {
    private final int tag;

    public GlobalChatPushErrorConsumer(int tag) {
        this.tag = tag;
    }

    @Override
    public void accept(Object value) {
        if (value instanceof Throwable) {
            Log.w("GlobalChatPushError", "request " + tag + " failed", (Throwable) value);
        }
    }
}
