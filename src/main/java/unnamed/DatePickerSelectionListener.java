/*
 * Selection listener bound to a date picker; while the selection is incomplete it calls
 * setEnabled(false) on the picker's x0.
 */
package unnamed;

public final class DatePickerSelectionListener extends SelectionListener {
    public final com.google.android.material.datepicker.e picker;

    public DatePickerSelectionListener(com.google.android.material.datepicker.e eVar) {
        this.picker = eVar;
    }

    @Override
    public void onIncompleteSelectionChanged() {
        this.picker.x0.setEnabled(false);
    }

    @Override
    public void onSelectionChanged(Object obj) {
        this.picker.getHeaderText();
        this.picker.s();
        this.picker.requireContext();
        throw null;
    }
}
