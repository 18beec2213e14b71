/*
 * View binding for a popup layout with a delete-from-feed button, an unsubscribe button and the
 * unsubscribe text. inflate builds the layout and hands it to bind. bind looks up each child by id
 * and returns null, after logging, when any child is missing.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ViewMorePopupBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout deleteFromMyFeedButton;
    public final LinearLayout rootView;
    public final RelativeLayout unsubscribeButton;
    public final TextView unsubscribeText;

    public static ViewMorePopupBinding bind(View view) {
        // The ids are checked in order and i holds the one being looked up, so the log names the
        // first missing child.
        int i = R.id.delete_from_my_feed_button;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.unsubscribe_button;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout2 != null) {
                i = R.id.unsubscribe_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root must be a LinearLayout, or this cast throws a ClassCastException.
                    return new ViewMorePopupBinding((LinearLayout) view, relativeLayout, relativeLayout2, textView);
                }
            }
        }
        Logger4.error("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ViewMorePopupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public ViewMorePopupBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView) {
        this.rootView = linearLayout;
        this.deleteFromMyFeedButton = relativeLayout;
        this.unsubscribeButton = relativeLayout2;
        this.unsubscribeText = textView;
    }

    public static ViewMorePopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated detached and added by hand below. Attaching needs a non-null
        // parent, or addView fails with a NullPointerException.
        View viewInflate = layoutInflater.inflate(R.layout.view_more_popup, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
