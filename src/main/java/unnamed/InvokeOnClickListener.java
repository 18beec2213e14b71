/*
 * Adapts a Function0 to a click listener: every click runs the action, and the clicked view is
 * ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

public final class InvokeOnClickListener implements View.OnClickListener {
    public final Function0 action;

    public InvokeOnClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
