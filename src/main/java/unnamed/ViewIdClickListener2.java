/*
 * Click listener that passes only the clicked view's id, boxed as an Integer, to a stored
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ViewIdClickListener2 implements View.OnClickListener {
    public final Function1 listener;

    public ViewIdClickListener2(Function1 function1) {
        this.listener = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 callback = this.listener;
        callback.invoke(Integer.valueOf(view.getId()));
    }
}
