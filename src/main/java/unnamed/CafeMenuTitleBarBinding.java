/*
 * Binds the cafe_menu_title_bar layout. inflate builds the tree and passes its root to bind, which
 * finds five button views by id in field order. bind throws NullPointerException naming the first
 * missing id, then casts the root to RelativeLayout. All buttons are typed as plain View, so any
 * widget class fits these ids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of the cafe side menu's title bar (cafe_menu_title_bar): close, cafe home, chat,
 * search and management buttons.
 */
public final class CafeMenuTitleBarBinding implements ViewBinding {
    /**
     * The root handed to bind; getRoot returns it typed as RelativeLayout.
     */
    public final RelativeLayout rootView;
    public final View closeButton;
    public final View homeButton;
    public final View chatButton;
    public final View searchButton;
    public final View manageButton;

    public CafeMenuTitleBarBinding(RelativeLayout rootView, View closeButton, View homeButton, View chatButton, View searchButton, View manageButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.homeButton = homeButton;
        this.chatButton = chatButton;
        this.searchButton = searchButton;
        this.manageButton = manageButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CafeMenuTitleBarBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached and its layout_
        // attributes are ignored.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent the inflated root is added to parent, which must then be non-null.
     */
    public static CafeMenuTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout's own root; with attachToParent,
        // the addView below attaches it to parent.
        View root = inflater.inflate(R.layout.cafe_menu_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view is required; a missing one throws with its resource name.
     */
    public static CafeMenuTitleBarBinding bind(View view) {
        // Each id is stored before its lookup so a failure reports that resource name. For
        // example, a layout without search_button throws after close, home and chat were found.
        int id;
        id = R.id.close_button;
        View closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.home_button;
        View homeButton = ViewBindings.findChildViewById(view, id);
        if (homeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.chat_button;
        View chatButton = ViewBindings.findChildViewById(view, id);
        if (chatButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.search_button;
        View searchButton = ViewBindings.findChildViewById(view, id);
        if (searchButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.manage_button;
        View manageButton = ViewBindings.findChildViewById(view, id);
        if (manageButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // A root that is not a RelativeLayout throws ClassCastException here, after every button
        // lookup has succeeded.
        return new CafeMenuTitleBarBinding((RelativeLayout) view, closeButton, homeButton, chatButton, searchButton, manageButton);
    }
}
