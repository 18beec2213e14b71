/*
 * Turns a Kotlin Function0 into a click listener that calls the function on every click, ignoring
 * the clicked view and the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

public final class InvokeClickListener2 implements View.OnClickListener {

    public final Function0 action;

    public InvokeClickListener2(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
