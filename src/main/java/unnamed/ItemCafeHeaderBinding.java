/*
 * View binding for the item_cafe_header layout: inflate builds the view and passes it to bind,
 * which finds the edit button and section title by id and wraps them with the root RelativeLayout.
 * The root itself also serves as the section layout, so rootView and itemMyCafeLayoutSection are
 * the same object.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemCafeHeaderBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView itemMyCafeButtonEdit;
    public final RelativeLayout itemMyCafeLayoutSection;
    public final TextView itemMyCafeTextSectionTitle;

    public ItemCafeHeaderBinding(RelativeLayout rootView, TextView itemMyCafeButtonEdit, RelativeLayout itemMyCafeLayoutSection, TextView itemMyCafeTextSectionTitle) {
        this.rootView = rootView;
        this.itemMyCafeButtonEdit = itemMyCafeButtonEdit;
        this.itemMyCafeLayoutSection = itemMyCafeLayoutSection;
        this.itemMyCafeTextSectionTitle = itemMyCafeTextSectionTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemCafeHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCafeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand makes bind receive the layout's
        // own root, not the parent.
        View view = inflater.inflate(R.layout.item_cafe_header, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemCafeHeaderBinding bind(View view) {
        // A missing child logs its resource name and makes bind return null instead of throwing,
        // so callers must check the result.
        TextView itemMyCafeButtonEdit = (TextView) ViewBindings.findChildViewById(view, R.id.item_my_cafe_button_edit);
        if (itemMyCafeButtonEdit != null) {
            // The view passed in must itself be a RelativeLayout, or this cast fails.
            RelativeLayout itemMyCafeLayoutSection = (RelativeLayout) view;
            TextView itemMyCafeTextSectionTitle = (TextView) ViewBindings.findChildViewById(view, R.id.item_my_cafe_text_section_title);
            if (itemMyCafeTextSectionTitle != null) {
                return new ItemCafeHeaderBinding((RelativeLayout) view, itemMyCafeButtonEdit, itemMyCafeLayoutSection, itemMyCafeTextSectionTitle);
            }
            Logger4.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_my_cafe_text_section_title)));
            return null;
        }
        Logger4.log("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_my_cafe_button_edit)));
        return null;
    }
}
