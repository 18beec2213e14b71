/*
 * Binds the views of the setting-value row layout to typed fields. inflate creates the layout and
 * passes it to bind, which looks up each required child by id and builds the binding. The first id
 * that cannot be found stops the lookup and is reported by its resource name. The layout root
 * serves as both rootView and settingItem.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class SettingItemValueBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Group groupSettingItemValue;

    public final ImageView ivArrowMore;

    public final ImageView ivHasNewValueBadge;

    /**
     * Same object as rootView: bind casts the root view instead of looking up a child.
     */
    public final ConstraintLayout settingItem;

    public final TextView tvIconIsCafeOnly;

    public final TextView tvIconIsNewSetting;

    public final TextView tvItemDesc;

    public final TextView tvItemTitle;

    public final TextView tvItemValue;

    public SettingItemValueBinding(ConstraintLayout rootView, Group groupSettingItemValue,
                                   ImageView ivArrowMore, ImageView ivHasNewValueBadge,
                                   ConstraintLayout settingItem, TextView tvIconIsCafeOnly,
                                   TextView tvIconIsNewSetting, TextView tvItemDesc,
                                   TextView tvItemTitle, TextView tvItemValue) {
        this.rootView = rootView;
        this.groupSettingItemValue = groupSettingItemValue;
        this.ivArrowMore = ivArrowMore;
        this.ivHasNewValueBadge = ivHasNewValueBadge;
        this.settingItem = settingItem;
        this.tvIconIsCafeOnly = tvIconIsCafeOnly;
        this.tvIconIsNewSetting = tvIconIsNewSetting;
        this.tvItemDesc = tvItemDesc;
        this.tvItemTitle = tvItemTitle;
        this.tvItemValue = tvItemValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static SettingItemValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingItemValueBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflation never attaches directly; attaching happens afterwards through addView, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_setting_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and each one assigns id before searching, so on a break id
     * names exactly the first missing view.
     */
    public static SettingItemValueBinding bind(View rootView) {
        int id;
        // Breaking out of this labeled block is the only way to reach the error path; a full
        // success returns from inside it.
        missingId: {
            id = R.id.group_setting_item_value;
            Group groupSettingItemValue = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupSettingItemValue == null) {
                break missingId;
            }

            id = R.id.iv_arrow_more;
            ImageView ivArrowMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowMore == null) {
                break missingId;
            }

            id = R.id.iv_has_new_value_badge;
            ImageView ivHasNewValueBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHasNewValueBadge == null) {
                break missingId;
            }

            // The root needs no lookup; a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_icon_is_cafe_only;
            TextView tvIconIsCafeOnly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIconIsCafeOnly == null) {
                break missingId;
            }

            id = R.id.tv_icon_is_new_setting;
            TextView tvIconIsNewSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIconIsNewSetting == null) {
                break missingId;
            }

            id = R.id.tv_item_desc;
            TextView tvItemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemDesc == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_value;
            TextView tvItemValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemValue == null) {
                break missingId;
            }

            return new SettingItemValueBinding((ConstraintLayout) rootView, groupSettingItemValue, ivArrowMore,
                    ivHasNewValueBadge, root, tvIconIsCafeOnly, tvIconIsNewSetting,
                    tvItemDesc, tvItemTitle, tvItemValue);
        }
        // getResourceName turns the missing id into its resource name for the message; null is
        // returned after Logger4.throwNullPointer is called.
        String missingId = rootView.getResources().getResourceName(id);
        Logger4.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
