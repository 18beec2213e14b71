/*
 * Wraps the inflated fragment_otable_modify view tree so callers reach its views through typed
 * fields instead of repeated lookups. Either inflate overload produces the root and hands it to
 * bind, which looks up the six child views by id in a fixed order and stops at the first one not
 * found. The constructor only stores what bind found, and every field is final, so a binding
 * always reflects the one tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;
import net.daum.android.cafe.v5.presentation.screen.view.OcafeInputTextLayoutComposeView;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;

/**
 * View binding of fragment_otable_modify: editing a table: its picture, name and description.
 */
public final class FragmentOtableModifyBinding implements ViewBinding {
    /**
     * The inflated root and the value getRoot returns; it is typed LinearLayout because bind casts
     * the passed view to that type.
     */
    public final LinearLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    public final ImageView ivOtableIcon;
    public final ImageView btnOtableIconModify;
    public final FrameLayout flModifyTableName;
    public final TextView tvOtableName;
    public final OcafeInputTextLayoutComposeView edOtableDecription;

    /**
     * Private and reached only from bind after every lookup succeeded, so none of these fields is
     * ever null.
     */
    private FragmentOtableModifyBinding(LinearLayout rootView, CafeSimpleTopNavigationBar navigationBar, ImageView ivOtableIcon, ImageView btnOtableIconModify, FrameLayout flModifyTableName, TextView tvOtableName, OcafeInputTextLayoutComposeView edOtableDecription) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.ivOtableIcon = ivOtableIcon;
        this.btnOtableIconModify = btnOtableIconModify;
        this.flModifyTableName = flModifyTableName;
        this.tvOtableName = tvOtableName;
        this.edOtableDecription = edOtableDecription;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static FragmentOtableModifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes the inflater return the layout's own root rather
     * than the parent, while a non-null parent still supplies layout params; with attachToParent
     * true the parent must not be null, or addView throws.
     */
    public static FragmentOtableModifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_otable_modify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentOtableModifyBinding bind(View rootView) {
        // id is reassigned before each lookup so the failure message can turn it into the missing
        // view's resource name.
        int id;
        id = R.id.navigation_bar;
        // findChildViewById searches only below the root, returning the first match among its
        // children, and its result is cast to the declared type, so a view of another class under
        // this id throws ClassCastException here.
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_otable_icon;
        ImageView ivOtableIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivOtableIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_otable_icon_modify;
        ImageView btnOtableIconModify = ViewBindings.findChildViewById(rootView, id);
        if (btnOtableIconModify == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.fl_modify_table_name;
        FrameLayout flModifyTableName = ViewBindings.findChildViewById(rootView, id);
        if (flModifyTableName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_otable_name;
        TextView tvOtableName = ViewBindings.findChildViewById(rootView, id);
        if (tvOtableName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ed_otable_decription;
        OcafeInputTextLayoutComposeView edOtableDecription = ViewBindings.findChildViewById(rootView, id);
        if (edOtableDecription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException if the given root is not a LinearLayout, for example
        // when bind is handed the root of a different layout.
        return new FragmentOtableModifyBinding((LinearLayout) rootView, navigationBar, ivOtableIcon, btnOtableIconModify, flModifyTableName, tvOtableName, edOtableDecription);
    }
}
