/*
 * Binds the two text views of the subscribe feed's header row, found by id under the inflated
 * root. The inflate overloads pass the fresh root to bind. bind looks up the type text and then
 * the keyword text, and throws naming the first one missing. getRoot returns the root cast to
 * LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;

/**
 * View binding of item_subscribe_header, the subscribe feed's filter row: the feed type and, for
 * the keyword feed, the keyword.
 */
public final class SubscribeHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView typeText;
    public final TextView keywordText;

    private SubscribeHeaderBinding(LinearLayout rootView, TextView typeText, TextView keywordText) {
        this.rootView = rootView;
        this.typeText = typeText;
        this.keywordText = keywordText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SubscribeHeaderBinding inflate(LayoutInflater inflater) {
        // The no-parent overload inflates the row unattached.
        return inflate(inflater, null, false);
    }

    public static SubscribeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is always the header row; it is added to parent
        // afterwards only on request, and a null parent then throws.
        View root = inflater.inflate(R.layout.item_subscribe_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubscribeHeaderBinding bind(View rootView) {
        // id follows the lookups, so if keyword_text is missing after type_text was found, the
        // throw names keyword_text.
        int id = R.id.type_text;
        TextView typeText = ViewBindings.findChildViewById(rootView, id);
        if (typeText != null) {
            id = R.id.keyword_text;
            TextView keywordText = ViewBindings.findChildViewById(rootView, id);
            if (keywordText != null) {
                // The cast assumes the layout's root is a LinearLayout.
                return new SubscribeHeaderBinding((LinearLayout) rootView, typeText, keywordText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
