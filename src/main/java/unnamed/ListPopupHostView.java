package unnamed;

import android.view.View;

public final class ListPopupHostView extends PopupHostView {
    public final ListPopup popup;
    @Override // unnamed.PopupHostView
    public ListPopup getPopup() {
        return this.popup;
    }

    /**
     * The popup is stored before the super call so getPopup works while the parent constructs.
     */
    public ListPopupHostView(ListPopup listPopup, View view) {
        // assigned before the super call so getPopup() already works during construction
        this.popup = listPopup;
        super(view);
    }
}
