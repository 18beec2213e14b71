/*
 * Adapts a callback that receives lists of extension ActivityStack objects: each delivered list is
 * passed through the translator, and the translated result is forwarded to the stored listener.
 */
package unnamed;

import androidx.window.extensions.embedding.ActivityStack;
import androidx.window.reflection.Consumer2;

import java.util.List;

public final class ActivityStackConsumer implements Consumer2<List<? extends ActivityStack>> {

    public final ActivityStackListener callback;

    public final androidx.window.embedding.e translator;

    public ActivityStackConsumer(ActivityStackListener listener, androidx.window.embedding.e translator) {
        // getClass() on each argument throws a NullPointerException for null, so neither field can
        // ever be null.
        listener.getClass();
        translator.getClass();
        this.callback = listener;
        this.translator = translator;
    }

    @Override
    public void accept(List<? extends ActivityStack> list) {
        list.getClass();
        // Translation happens on every delivery, so the listener only ever sees the translated
        // result.
        this.callback.onActivityStackChanged(this.translator.translate$window_release(list));
    }
}
