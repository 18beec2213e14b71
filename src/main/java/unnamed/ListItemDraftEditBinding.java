/*
 * Binds the draft list's edit-mode row layout, list_item_draft_edit. inflate creates the row and
 * passes it to bind, which checks the checkbox, date and subject children in that order and builds
 * the binding only when all three exist.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * View binding for the draft list row in edit mode: the row's check box beside its date and subject.
 */
public final class ListItemDraftEditBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final CheckBox checkbox;
    public final TextView date;
    public final TextView subject;

    public ListItemDraftEditBinding(FrameLayout rootLayout, CheckBox checkbox, TextView date, TextView subject) {
        this.rootLayout = rootLayout;
        this.checkbox = checkbox;
        this.date = date;
        this.subject = subject;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    public static ListItemDraftEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent must be non-null when attachToParent is true, as addView is
        // then called on it.
        View root = inflater.inflate(R.layout.list_item_draft_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemDraftEditBinding bind(View rootView) {
        // i is set before each lookup, so the exception below names the first missing child, e.g.
        // subject when the layout has only checkbox and date.
        int i = R.id.checkbox;
        CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, i);
        if (checkbox != null) {
            i = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (date != null) {
                i = R.id.subject;
                TextView subject = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (subject != null) {
                    // The root is cast only here; a root that is not a FrameLayout throws
                    // ClassCastException.
                    return new ListItemDraftEditBinding((FrameLayout) rootView, checkbox, date, subject);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
