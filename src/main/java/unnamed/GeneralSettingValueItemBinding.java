/*
 * Binds one general_setting_value_item row. inflate builds it, optionally adds it to a parent, and
 * hands it to bind. bind wraps the root, and the constructor looks up the title, description, both
 * mark texts, the value group, the badge and the value text. No child is checked for presence, so
 * bind never fails on a missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.daum.android.cafe.R;

/**
 * View binding of layout/general_setting_value_item: a setting row with a title, a description, the
 * new and cafe-only marks, and its value.
 */
public final class GeneralSettingValueItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout settingItem;
    public final TextView tvItemTitle;
    public final TextView tvIconIsNewSetting;
    public final TextView tvIconIsCafeOnly;
    public final TextView tvItemDesc;
    public final LinearLayout groupSettingItemValue;
    public final ImageView ivHasNewValueBadge;
    public final TextView tvItemValue;

    private GeneralSettingValueItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The row itself: settingItem and rootView are the same LinearLayout object.
        this.settingItem = rootView;
        // findViewById returns null when the id is absent from the tree, so each of these fields
        // can be null and callers must check before using it.
        this.tvItemTitle = rootView.findViewById(R.id.tv_item_title);
        this.tvIconIsNewSetting = rootView.findViewById(R.id.tv_icon_is_new_setting);
        this.tvIconIsCafeOnly = rootView.findViewById(R.id.tv_icon_is_cafe_only);
        this.tvItemDesc = rootView.findViewById(R.id.tv_item_desc);
        this.groupSettingItemValue = rootView.findViewById(R.id.group_setting_item_value);
        this.ivHasNewValueBadge = rootView.findViewById(R.id.iv_has_new_value_badge);
        this.tvItemValue = rootView.findViewById(R.id.tv_item_value);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This three-argument form is the only one. parent must be non-null when attachToParent is
     * true, because the view is added by hand.
     */
    public static GeneralSettingValueItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.general_setting_value_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GeneralSettingValueItemBinding bind(View rootView) {
        return new GeneralSettingValueItemBinding((LinearLayout) rootView);
    }
}
