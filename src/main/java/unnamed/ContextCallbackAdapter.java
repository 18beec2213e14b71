/*
 * Casts each received object to ContextConsumer and passes it the stored Context; any other type
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ContextCallbackAdapter implements MessageConsumer {
    public final Context context;

    public ContextCallbackAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        ((ContextConsumer) obj).accept(context);
    }
}
