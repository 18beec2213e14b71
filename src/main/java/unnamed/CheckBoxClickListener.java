/*
 * Click listener that reports a CheckBox's checked state, boxed as a Boolean, to a callback. A
 * null callback makes clicks do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final CheckBox checkBox;

    public CheckBoxClickListener(Function1 function1, CheckBox checkBox2) {
        this.callback = function1;
        this.checkBox = checkBox2;
    }

    @Override
    public final void onClick(View view) {
        int $stable = CafeAlertDialog.$stable;
        Function1 function1 = this.callback;
        if (function1 != null) {
            // isChecked is read at click time, so the value reflects any toggle the CheckBox
            // already applied.
            function1.invoke(Boolean.valueOf(this.checkBox.isChecked()));
        }
    }
}
