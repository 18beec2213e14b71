/*
 * View binding for the item_comment_read_up_to_here layout: inflate builds the view tree, and bind
 * looks up the one required child and wraps the root and that child as typed fields.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCommentReadUpToHereBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout clCommentReadUpToHere;
    public final TextView tvReadUpToHere;

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ItemCommentReadUpToHereBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ItemCommentReadUpToHereBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView) {
        rootLayout = constraintLayout;
        clCommentReadUpToHere = constraintLayout2;
        tvReadUpToHere = textView;
    }

    public static ItemCommentReadUpToHereBinding bind(View view) {
        // The root is itself the ConstraintLayout, so rootLayout and clCommentReadUpToHere end up
        // as the same object, and a root of any other type fails here with ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.tv_read_up_to_here;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new ItemCommentReadUpToHereBinding(constraintLayout, constraintLayout, textView);
        }
        // When the text view is missing, its resource name is looked up only to build the message
        // passed to Logger4.fail.
        String resourceName = view.getResources().getResourceName(i);
        Logger4.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    public static ItemCommentReadUpToHereBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches directly, and when z is true the view is added by hand, so
        // viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.item_comment_read_up_to_here, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
