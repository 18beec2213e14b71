/*
 * Handles a click on a drop-down popup row: the chosen item is written into the DropDownTextView
 * via convertSelection, the click is passed to the text view's own listener if it has one, and
 * then the popup closes.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropDownItemClickListener implements AdapterView.OnItemClickListener {

    public final DropDownTextView spinner;

    public DropDownItemClickListener(DropDownTextView spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View selectedView, int selectedPosition, long id) {
        DropDownPopup popup = this.spinner.popup;
        DropDownTextView textView = this.spinner;
        // A negative position means no row was given, so the popup's current selection is used
        // instead of an adapter item.
        textView.setText(DropDownTextView.convertSelection(textView, selectedPosition < 0 ? popup.getSelectedItem() : textView.getAdapter().getItem(selectedPosition)), false);
        AdapterView.OnItemClickListener onItemClickListener = textView.getOnItemClickListener();
        if (onItemClickListener != null) {
            // The same fallback fills the view, position and id handed to the forwarded listener.
            if (selectedView == null || selectedPosition < 0) {
                selectedView = popup.getSelectedView();
                selectedPosition = popup.getSelectedItemPosition();
                id = popup.getSelectedItemId();
            }
            onItemClickListener.onItemClick(popup.getListView(), selectedView, selectedPosition, id);
        }
        popup.dismiss();
    }
}
