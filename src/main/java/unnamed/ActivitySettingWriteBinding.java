/*
 * Wraps the inflated activity_setting_write tree so callers reach its setting rows as typed
 * fields. inflate builds the view and hands its root to bind, which wraps it as a CafeLayout. The
 * constructor then looks each row up by id once, so every field is fixed for the binding's life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.setting.general.GeneralSettingCheckBoxItemView;
import net.daum.android.cafe.widget.setting.general.GeneralSettingTextItemView;
import net.daum.android.cafe.widget.setting.general.GeneralSettingValueItemView;

/**
 * View binding of layout/activity_setting_write, the write screen's article settings
 * (SettingWriteActivity).
 */
public final class ActivitySettingWriteBinding implements ViewBinding {
    /**
     * Returned by getRoot and also exposed as settingCafeLayout.
     */
    private final CafeLayout rootView;
    public final CafeLayout settingCafeLayout;
    public final GeneralSettingValueItemView settingLayoutNotice;
    public final GeneralSettingCheckBoxItemView settingLayoutMustReadNotice;
    public final GeneralSettingCheckBoxItemView settingLayoutAllowScrap;
    public final GeneralSettingCheckBoxItemView settingLayoutAllowCopy;
    public final GeneralSettingCheckBoxItemView settingLayoutAllowSearch;
    public final GeneralSettingValueItemView settingLayoutGuestOpenSetting;
    public final GeneralSettingTextItemView settingLayoutAllowSearchBoard;
    public final GeneralSettingValueItemView settingLayoutPhotoSize;

    private ActivitySettingWriteBinding(CafeLayout rootView) {
        this.rootView = rootView;
        // The root itself is the cafe layout, so both fields hold the same object.
        this.settingCafeLayout = rootView;
        // findViewById searches the root's whole subtree. Nothing checks the result, so a row
        // absent from the inflated layout leaves its field null instead of failing here.
        this.settingLayoutNotice = rootView.findViewById(R.id.setting_layout_notice);
        this.settingLayoutMustReadNotice = rootView.findViewById(R.id.setting_layout_must_read_notice);
        this.settingLayoutAllowScrap = rootView.findViewById(R.id.setting_layout_allow_scrap);
        this.settingLayoutAllowCopy = rootView.findViewById(R.id.setting_layout_allow_copy);
        this.settingLayoutAllowSearch = rootView.findViewById(R.id.setting_layout_allow_search);
        this.settingLayoutGuestOpenSetting = rootView.findViewById(R.id.setting_layout_guest_open_setting);
        this.settingLayoutAllowSearchBoard = rootView.findViewById(R.id.setting_layout_allow_search_board);
        this.settingLayoutPhotoSize = rootView.findViewById(R.id.setting_layout_photo_size);
    }

    @Override
    public CafeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout's own layout_ attributes on the root have no parent to build
     * layout params from.
     */
    public static ActivitySettingWriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingWriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent build the root's layout
        // params from XML; the view is added by hand only when asked.
        View root = inflater.inflate(R.layout.activity_setting_write, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingWriteBinding bind(View rootView) {
        // The cast throws ClassCastException unless the given view is a CafeLayout, such as this
        // layout's root.
        return new ActivitySettingWriteBinding((CafeLayout) rootView);
    }
}
