/*
 * Click listener that holds a material datepicker e instance and calls its s() method on each
 * click.
 */
package unnamed;

import android.view.View;

public final class DatePickerClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.e owner;

    public DatePickerClickListener(com.google.android.material.datepicker.e owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.s();
        throw null;
    }
}
