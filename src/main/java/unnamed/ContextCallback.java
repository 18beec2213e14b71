/*
 * Hands the stored Context to each object passed to accept, which must be a ContextConsumer or the
 * cast fails.
 */
package unnamed;

import android.content.Context;

public final class ContextCallback implements Callback7 {
    public final Context context;

    public ContextCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        ((ContextConsumer) obj).consume(this.context);
    }
}
