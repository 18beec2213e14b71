/*
 * Listens for item selections on a spinner and tells that spinner's list popup to show its
 * selection again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final SpinnerView spinnerView;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public SpinnerSelectionListener(SpinnerView spinnerView) {
        this.spinnerView = spinnerView;
    }

    // A real selection makes the list's selection visible again.
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // -1 is AdapterView.INVALID_POSITION, which does not count as a selection.
        if (position != -1) {
            ListPopup listPopup = this.spinnerView.listPopup;
            // If the spinner has no popup yet, the selection is ignored.
            if (listPopup != null) {
                listPopup.setListSelectionHidden(false);
            }
        }
    }
}
