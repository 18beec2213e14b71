/*
 * Keeps typed references to a board row's LinearLayout root and its six child views, found once so
 * that callers never search by id again. inflate builds the row from the layout, adds it to the
 * parent only when asked, and hands it to bind. bind looks the ids up in a fixed order and stops
 * at the first view it cannot find, so the exception message names that view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.FavoriteButton;

/**
 * View binding of menu_board_layout: a board row of the cafe menu drawer.
 */
public final class MenuBoardLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View indent;
    public final ImageView typeImage;
    public final TextView nameText;
    public final ImageView newIcon;
    public final FavoriteButton favoriteButton;
    public final View bottomMargin;

    private MenuBoardLayoutBinding(LinearLayout rootView, View indent, ImageView typeImage, TextView nameText, ImageView newIcon, FavoriteButton favoriteButton, View bottomMargin) {
        this.rootView = rootView;
        this.indent = indent;
        this.typeImage = typeImage;
        this.nameText = nameText;
        this.newIcon = newIcon;
        this.favoriteButton = favoriteButton;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MenuBoardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated with attach false and added afterwards because inflate with attach
        // true returns the parent, which bind could not cast to LinearLayout; passing parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.menu_board_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static MenuBoardLayoutBinding bind(View rootView) {
        // id always holds the id of the last lookup, so the message names the first missing view.
        // For example, if name_text is absent, typeImage is found, nameText stays null, every
        // later step is skipped and the exception names name_text.
        int id = R.id.indent;
        View indent = ViewBindings.findChildViewById(rootView, id);
        ImageView typeImage = null;
        TextView nameText = null;
        ImageView newIcon = null;
        FavoriteButton favoriteButton = null;
        View bottomMargin = null;
        if (indent != null) {
            id = R.id.type_image;
            typeImage = ViewBindings.findChildViewById(rootView, id);
        }
        if (typeImage != null) {
            id = R.id.name_text;
            nameText = ViewBindings.findChildViewById(rootView, id);
        }
        if (nameText != null) {
            id = R.id.new_icon;
            newIcon = ViewBindings.findChildViewById(rootView, id);
        }
        if (newIcon != null) {
            id = R.id.favorite_button;
            favoriteButton = ViewBindings.findChildViewById(rootView, id);
        }
        if (favoriteButton != null) {
            id = R.id.bottom_margin;
            bottomMargin = ViewBindings.findChildViewById(rootView, id);
        }
        // bottomMargin is null whenever any earlier view was missing, so this one check covers all
        // six lookups.
        if (bottomMargin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root must be a LinearLayout; any other root type throws ClassCastException here.
        return new MenuBoardLayoutBinding((LinearLayout) rootView, indent, typeImage, nameText, newIcon, favoriteButton, bottomMargin);
    }
}
