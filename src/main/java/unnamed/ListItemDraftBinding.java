/*
 * View binding for a draft list row. inflate loads the row layout without attaching it, optionally
 * adds it to the parent, then bind looks up the date and subject TextViews under the root. When
 * either child is absent, bind logs the missing view's resource name and returns null, so callers
 * must check the result for null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ListItemDraftBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final TextView date;
    public final TextView subject;

    public ListItemDraftBinding(FrameLayout rootLayout, TextView date, TextView subject) {
        this.rootLayout = rootLayout;
        this.date = date;
        this.subject = subject;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    public static ListItemDraftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ListItemDraftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view itself. Passing attachToParent
        // true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.list_item_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemDraftBinding bind(View rootView) {
        // i holds the id currently being looked up, so the error message below names whichever
        // view was missing first: date, or subject if date was found.
        int i = R.id.date;
        TextView date = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (date != null) {
            i = R.id.subject;
            TextView subject = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (subject != null) {
                return new ListItemDraftBinding((FrameLayout) rootView, date, subject);
            }
        }
        Logger4.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }
}
