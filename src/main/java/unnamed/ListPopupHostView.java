package unnamed;

import androidx.appcompat.widget.ForwardingListener;
import androidx.appcompat.widget.ListPopupWindow;

import android.view.View;

public final class ListPopupHostView extends ForwardingListener {
    public final ListPopupWindow popup;
    @Override // unnamed.PopupHostView
    public ListPopupWindow getPopup() {
        return this.popup;
    }

    /**
     * The popup is stored before the super call so getPopup works while the parent constructs.
     */
    public ListPopupHostView(ListPopupWindow listPopup, View view) {
        // assigned before the super call so getPopup() already works during construction
        this.popup = listPopup;
        super(view);
    }
}
