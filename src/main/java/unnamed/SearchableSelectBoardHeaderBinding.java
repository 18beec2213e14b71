/*
 * Gives typed access to the three views of the header shown over a searchable selection list.
 * inflate makes the layout and passes its root to bind, which checks the three children in turn
 * and builds the binding only when all are present.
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

/**
 * View binding of fragment_searchable_select_header_board_info: the cafe's icon and name (and the
 * board's name) above a searchable selection list.
 */
public final class SearchableSelectBoardHeaderBinding implements ViewBinding {
    /**
     * Also returned by getRoot; the root must be a LinearLayout, as the cast in bind requires.
     */
    public final LinearLayout rootView;
    public final ImageView fragmentSearchableSelectBoardHeaderCafeIcon;
    public final TextView fragmentSearchableSelectBoardHeaderCafeName;
    public final TextView fragmentSearchableSelectBoardHeaderBoardName;

    private SearchableSelectBoardHeaderBinding(LinearLayout rootView, ImageView cafeIcon, TextView cafeName, TextView boardName) {
        this.rootView = rootView;
        this.fragmentSearchableSelectBoardHeaderCafeIcon = cafeIcon;
        this.fragmentSearchableSelectBoardHeaderCafeName = cafeName;
        this.fragmentSearchableSelectBoardHeaderBoardName = boardName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchableSelectBoardHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchableSelectBoardHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_searchable_select_header_board_info, parent, false);
        // Attached by hand after inflating with false, so the bound view is the header itself
        // rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static SearchableSelectBoardHeaderBinding bind(View rootView) {
        // id always holds the last id looked up, so when a check fails the single throw below
        // names exactly that missing view; for example, a missing cafe name leaves id at the
        // cafe-name id.
        int id = R.id.fragment_searchable_select_board_header_cafe_icon;
        ImageView cafeIcon = ViewBindings.findChildViewById(rootView, id);
        if (cafeIcon != null) {
            id = R.id.fragment_searchable_select_board_header_cafe_name;
            TextView cafeName = ViewBindings.findChildViewById(rootView, id);
            if (cafeName != null) {
                id = R.id.fragment_searchable_select_board_header_board_name;
                TextView boardName = ViewBindings.findChildViewById(rootView, id);
                if (boardName != null) {
                    // The cast throws ClassCastException if the root is not a LinearLayout.
                    return new SearchableSelectBoardHeaderBinding((LinearLayout) rootView, cafeIcon, cafeName, boardName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
