package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

/**
 * The EDIT button of a screen's navigation bar (the temp article list): enabled only while there
 * is something to edit, and relabelled when edit mode toggles. Does nothing when the screen has no
 * such button.
 */
public final class EditButtonController {
    public final Activity activity;

    public EditButtonController(Activity activity) {
        this.activity = activity;
    }

    private View editButton() {
        CafeLayout cafeLayout = activity.findViewById(R.id.cafe_layout);
        return cafeLayout != null ? cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.EDIT) : null;
    }

    public void editButtonEnable() {
        View button = editButton();
        if (button != null) {
            button.setEnabled(true);
        }
    }

    public void editButtonDisable() {
        View button = editButton();
        if (button != null) {
            button.setEnabled(false);
        }
    }

    /** Only a text button shows the label; an icon button keeps its icon. */
    public void setEditButtonText(String text) {
        View button = editButton();
        if (button instanceof TextView) {
            ((TextView) button).setText(text);
        }
    }
}
