/*
 * View binding for the tab_menu_text_button layout: a ConstraintLayout root holding a count
 * TextView and a text TextView. inflate creates the view and bind looks up both children. When
 * either child is absent, bind logs the first missing id and returns null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TabMenuTextButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvCount;
    public final TextView tvText;

    /**
     * i holds the id currently being looked up, so after a failed lookup it names the missing
     * view. If tv_count is missing, tv_text is never checked. The root is cast to
     * ConstraintLayout, so any other root type throws ClassCastException.
     */
    public static TabMenuTextButtonBinding bind(View view) {
        int i = R.id.tv_count;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                return new TabMenuTextButtonBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        Resources resources = view.getResources();
        Logger4.k("Missing required view with ID: ".concat(resources.getResourceName(i)));
        return null;
    }

    /**
     * With no parent, no parent layout params are applied and the view is left unattached.
     */
    public static TabMenuTextButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public TabMenuTextButtonBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.tvCount = textView;
        this.tvText = textView2;
    }

    /**
     * Inflates with attach false so layout params come from the parent, then adds the view
     * manually when attachToParent is set. attachToParent true with a null parent throws.
     */
    public static TabMenuTextButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.tab_menu_text_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
