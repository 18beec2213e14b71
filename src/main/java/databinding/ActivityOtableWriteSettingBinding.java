/*
 * Turns the activity_otable_write_setting layout into a holder of five views: the LinearLayout
 * root, a CafeSimpleTopNavigationBar, two GeneralSettingCheckBoxItemView rows and one
 * GeneralSettingValueItemView. inflate creates the tree and passes it to bind. bind looks each
 * child up in field order and stops at the first absent one, so callers get either every reference
 * non-null or an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;
import net.daum.android.cafe.widget.setting.general.GeneralSettingCheckBoxItemView;
import net.daum.android.cafe.widget.setting.general.GeneralSettingValueItemView;

/**
 * View binding of activity_otable_write_setting: the table post's write settings: copy allowed, search allowed (tables with a type) and photo size.
 */
public final class ActivityOtableWriteSettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    /**
     * wscbivAllowCopy and wscbivAllowSearch share a type, so only their ids tell them apart;
     * swapping the ids in bind would bind each field to the other's row without any error.
     */
    public final GeneralSettingCheckBoxItemView wscbivAllowCopy;
    public final GeneralSettingCheckBoxItemView wscbivAllowSearch;
    public final GeneralSettingValueItemView wsvivPhotoSize;

    private ActivityOtableWriteSettingBinding(LinearLayout rootView, CafeSimpleTopNavigationBar navigationBar, GeneralSettingCheckBoxItemView wscbivAllowCopy, GeneralSettingCheckBoxItemView wscbivAllowSearch, GeneralSettingValueItemView wsvivPhotoSize) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.wscbivAllowCopy = wscbivAllowCopy;
        this.wscbivAllowSearch = wscbivAllowSearch;
        this.wsvivPhotoSize = wsvivPhotoSize;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOtableWriteSettingBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the root then gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityOtableWriteSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_otable_write_setting, parent, false);
        // A true attachToParent with a null parent throws here, since addView is called on parent
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static ActivityOtableWriteSettingBinding bind(View rootView) {
        // id holds the lookup in progress, so each failure message names that view's resource,
        // such as the package-qualified name of wsviv_photo_size.
        int id;
        id = R.id.navigation_bar;
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.wscbiv_allow_copy;
        GeneralSettingCheckBoxItemView wscbivAllowCopy = ViewBindings.findChildViewById(rootView, id);
        if (wscbivAllowCopy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.wscbiv_allow_search;
        GeneralSettingCheckBoxItemView wscbivAllowSearch = ViewBindings.findChildViewById(rootView, id);
        if (wscbivAllowSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.wsviv_photo_size;
        GeneralSettingValueItemView wsvivPhotoSize = ViewBindings.findChildViewById(rootView, id);
        if (wsvivPhotoSize == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only when all four lookups succeeded; the root must be a LinearLayout or the
        // cast throws ClassCastException.
        return new ActivityOtableWriteSettingBinding((LinearLayout) rootView, navigationBar, wscbivAllowCopy, wscbivAllowSearch, wsvivPhotoSize);
    }
}
