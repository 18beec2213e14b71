/*
 * View binding for a settings row with a title, a description, two label views, a new-value badge
 * and a switch. inflate() builds the row layout, and bind() looks up each child by id. The lookup
 * stops at the first missing child, which is reported by its resource name. The inflated root
 * serves as both the root and the setting item layout.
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

import net.daum.android.cafe.v5.presentation.screen.view.CafeSwitchComposeView;

public final class SettingCheckboxBinding implements ViewBinding {
    /**
     * Root of the row and the value returned by getRoot().
     */
    public final ConstraintLayout rootLayout;
    public final ImageView ivHasNewValueBadge;
    /**
     * The same object as rootLayout, because bind() passes the root view in for both fields.
     */
    public final ConstraintLayout settingItem;
    public final CafeSwitchComposeView swItemCheck;
    public final TextView tvIconIsCafeOnly;
    public final TextView tvIconIsNewSetting;
    public final TextView tvItemDesc;
    public final TextView tvItemTitle;

    public SettingCheckboxBinding(ConstraintLayout rootLayout,
                           ImageView ivHasNewValueBadge, ConstraintLayout settingItem,
                           CafeSwitchComposeView swItemCheck, TextView tvIconIsCafeOnly,
                           TextView tvIconIsNewSetting, TextView tvItemDesc, TextView tvItemTitle) {
        this.rootLayout = rootLayout;
        this.ivHasNewValueBadge = ivHasNewValueBadge;
        this.settingItem = settingItem;
        this.swItemCheck = swItemCheck;
        this.tvIconIsCafeOnly = tvIconIsCafeOnly;
        this.tvIconIsNewSetting = tvIconIsNewSetting;
        this.tvItemDesc = tvItemDesc;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static SettingCheckboxBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    public static SettingCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand when asked. Inflating
        // this way returns the row itself rather than the parent, which is what bind() needs.
        View view = inflater.inflate(R.layout.item_setting_checkbox, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true requires a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    public static SettingCheckboxBinding bind(View rootView) {
        // id is reassigned before each lookup, so the failure message at the end names the child
        // that was not found.
        int id = R.id.iv_has_new_value_badge;
        ImageView ivHasNewValueBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivHasNewValueBadge != null) {
            // The root view must itself be a ConstraintLayout, or this cast throws a class cast
            // exception.
            ConstraintLayout settingItem = (ConstraintLayout) rootView;
            id = R.id.sw_item_check;
            CafeSwitchComposeView swItemCheck = (CafeSwitchComposeView) ViewBindings.findChildViewById(rootView, id);
            if (swItemCheck != null) {
                id = R.id.tv_icon_is_cafe_only;
                TextView tvIconIsCafeOnly = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvIconIsCafeOnly != null) {
                    id = R.id.tv_icon_is_new_setting;
                    TextView tvIconIsNewSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvIconIsNewSetting != null) {
                        id = R.id.tv_item_desc;
                        TextView tvItemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvItemDesc != null) {
                            id = R.id.tv_item_title;
                            TextView tvItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvItemTitle != null) {
                                // Reached only when all six child lookups succeeded.
                                return new SettingCheckboxBinding((ConstraintLayout) rootView,
                                        ivHasNewValueBadge, settingItem, swItemCheck,
                                        tvIconIsCafeOnly, tvIconIsNewSetting, tvItemDesc, tvItemTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that child's id; for
        // example, a row with every view except its title reports the tv_item_title resource name.
        Logger4.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
