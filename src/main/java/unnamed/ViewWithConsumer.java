/*
 * Holds a view and a Function12 in final fields, readable directly or through the two getters;
 * neither value is checked for null.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function12;

// Pairs a view with a consumer callback.
public final class ViewWithConsumer {
    public final View view;
    public final Function12 consumer;

    public ViewWithConsumer(View view, Function12 function12) {
        this.view = view;
        this.consumer = function12;
    }

    public final Function12 getConsumer() {
        return this.consumer;
    }

    public final View getView() {
        return this.view;
    }
}
