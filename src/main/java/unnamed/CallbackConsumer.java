/*
 * Passes one received stream item to a Function1 and then updates the shared FeedLoadFlag state,
 * with kind choosing how the item is read and what gets reset.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.model.myfeed.NewFeedCountResult;

public final class CallbackConsumer implements Consumer {
    public final int kind;
    public final Function1 callback;
    public final FeedLoadFlag holder;

    public CallbackConsumer(Function1 callback, FeedLoadFlag holder, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a NewFeedCountResult and passes true only for a count above zero,
                // so a count of 0 gives false; clearing currentRequest afterwards marks the
                // request as finished.
                this.callback.invoke(((NewFeedCountResult) obj).getNewFeedCount() > 0);
                this.holder.currentRequest = null;
                return;
            case 1:
                Throwable th = (Throwable) obj;
                this.callback.invoke(th);
                this.holder.currentRequest = null;
                return;
            // Any kind other than 0 or 1 leaves currentRequest untouched and sets errorOccurred
            // instead.
            default:
                Throwable th2 = (Throwable) obj;
                this.callback.invoke(th2);
                this.holder.errorOccurred.set(true);
                return;
        }
    }
}
