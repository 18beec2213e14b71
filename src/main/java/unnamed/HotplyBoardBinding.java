/*
 * Holds the views of fragment_noti_hotply_setting: a LinearLayout root, a CafeLayout, a
 * RecyclerView and an ErrorLayout. Instances come only from inflate or bind, because the
 * constructor is private.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

/**
 * Binding for the fragment_noti_hotply_setting layout (HotplyBoardFragment): the navigation bar's
 * CafeLayout, the board list and the error layout.
 */
public final class HotplyBoardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CafeLayout cafeLayout;
    public final RecyclerView recyclerView;
    public final ErrorLayout errorLayout;

    private HotplyBoardBinding(LinearLayout rootView, CafeLayout cafeLayout, RecyclerView recyclerView, ErrorLayout errorLayout) {
        this.rootView = rootView;
        this.cafeLayout = cafeLayout;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HotplyBoardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent but never attached by the inflater. It is
        // added by hand only when asked, so bind always runs on the layout's own root.
        View root = inflater.inflate(R.layout.fragment_noti_hotply_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HotplyBoardBinding bind(View rootView) {
        // The id variable always holds the id of the last lookup. When a lookup fails, the
        // exception can name the first missing view.
        int id = R.id.cafe_layout;
        CafeLayout cafeLayout = ViewBindings.findChildViewById(rootView, id);
        if (cafeLayout != null) {
            id = R.id.fragment_noti_hotply_setting_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.fragment_noti_hotply_setting_error_layout;
                ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
                if (errorLayout != null) {
                    // The root must be a LinearLayout, or this cast throws.
                    return new HotplyBoardBinding((LinearLayout) rootView, cafeLayout, recyclerView, errorLayout);
                }
            }
        }
        // Reached only when one of the three lookups returns null. The message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
