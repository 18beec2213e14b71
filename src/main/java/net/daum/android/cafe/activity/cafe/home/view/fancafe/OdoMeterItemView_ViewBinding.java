/*
 * Connects an OdoMeterItemView to its layout. The constructor finds the digit_number view, checks
 * that it is a TextView and stores it in the target's number field. unbind clears the stored
 * target before nulling that field, so a second unbind throws IllegalStateException.
 */
package net.daum.android.cafe.activity.cafe.home.view.fancafe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class OdoMeterItemView_ViewBinding implements Unbinder {
    public OdoMeterItemView target;

    @UiThread
    public OdoMeterItemView_ViewBinding(OdoMeterItemView target, View view) {
        this.target = target;

        // Fails right here, with a message naming field 'number', if the layout has no
        // digit_number view or that view is not a TextView.
        target.number = Utils.findRequiredViewAsType(view, R.id.digit_number, "field 'number'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OdoMeterItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.number = null;
    }
}
