/*
 * Binds a general setting row's four text views, the title, the description and the two marks, to
 * fields, found by id under the inflated root. This binding has only the three-argument inflate,
 * which passes the fresh root to bind. bind checks the views in order, title, description,
 * cafe-only mark, new mark, and throws naming the first missing one. The root is exposed twice, as
 * rootView and as settingItem.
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
 * View binding of view_general_setting_text_item: a setting row of a title with its "new" and
 * "cafe only" marks, and a description.
 */
public final class ViewGeneralSettingTextItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout settingItem;
    public final TextView tvItemTitle;
    public final TextView tvItemDesc;
    public final TextView tvIconIsCafeOnly;
    public final TextView tvIconIsNewSetting;

    private ViewGeneralSettingTextItemBinding(LinearLayout rootView, TextView tvItemTitle, TextView tvItemDesc,
            TextView tvIconIsCafeOnly, TextView tvIconIsNewSetting) {
        this.rootView = rootView;
        // settingItem and rootView are the same LinearLayout object, so a listener or visibility
        // set through either name affects the whole row.
        this.settingItem = rootView;
        this.tvItemTitle = tvItemTitle;
        this.tvItemDesc = tvItemDesc;
        this.tvIconIsCafeOnly = tvIconIsCafeOnly;
        this.tvIconIsNewSetting = tvIconIsNewSetting;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewGeneralSettingTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and added by hand only when attachToParent is true; a
        // null parent in that case throws in addView.
        View root = inflater.inflate(R.layout.view_general_setting_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static ViewGeneralSettingTextItemBinding bind(View rootView) {
        // id is moved forward before each lookup, so a missing cafe-only mark after a found title
        // and description throws with tv_icon_is_cafe_only.
        int id = R.id.tv_item_title;
        TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvItemTitle != null) {
            id = R.id.tv_item_desc;
            TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDesc != null) {
                id = R.id.tv_icon_is_cafe_only;
                TextView tvIconIsCafeOnly = ViewBindings.findChildViewById(rootView, id);
                if (tvIconIsCafeOnly != null) {
                    id = R.id.tv_icon_is_new_setting;
                    TextView tvIconIsNewSetting = ViewBindings.findChildViewById(rootView, id);
                    if (tvIconIsNewSetting != null) {
                        // Built only after all four views are found; the cast assumes the layout
                        // root is a LinearLayout and throws ClassCastException otherwise.
                        return new ViewGeneralSettingTextItemBinding((LinearLayout) rootView, tvItemTitle, tvItemDesc,
                                tvIconIsCafeOnly, tvIconIsNewSetting);
                    }
                }
            }
        }
        // Reached only from a failed lookup, with id still naming that view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
