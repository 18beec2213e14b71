/*
 * Keeps typed references to a folder row's RelativeLayout root and its three child views. inflate
 * builds the row without attaching it during inflation, adds it to the parent only when asked, and
 * passes it to bind, which finds each id once so that callers never search again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;

/**
 * View binding of item_menu_folder: a folder row of the cafe menu drawer (divider, open/closed
 * indicator, name).
 */
public final class MenuFolderItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final View folderDivider;
    public final ImageView indicator;
    public final TextView nameText;

    private MenuFolderItemBinding(RelativeLayout rootView, View folderDivider, ImageView indicator, TextView nameText) {
        this.rootView = rootView;
        this.folderDivider = folderDivider;
        this.indicator = indicator;
        this.nameText = nameText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MenuFolderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_menu_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static MenuFolderItemBinding bind(View rootView) {
        // The lookups are nested so that the first missing view ends the search, and id is updated
        // before each lookup. For example, a missing indicator leaves id at indicator, name_text
        // is never looked up, and the message names indicator.
        int id = R.id.folder_divider;
        View folderDivider = ViewBindings.findChildViewById(rootView, id);
        if (folderDivider != null) {
            id = R.id.indicator;
            ImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator != null) {
                id = R.id.name_text;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    return new MenuFolderItemBinding((RelativeLayout) rootView, folderDivider, indicator, nameText);
                }
            }
        }
        // This line is reached only after a lookup returned null; getResourceName turns the id
        // into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
