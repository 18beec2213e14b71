/*
 * Binds nine child views of a header rooted at a LinearLayout: two ImageButtons, a
 * ClearableEditText and an EditText, an ImageView, a LinearLayout and a RelativeLayout, a TextView
 * and a plain View. inflate builds the view from search_contents_header and passes it to bind,
 * which looks the views up in field order inside a labeled block. Any null lookup breaks out of
 * the block to a single throw, so a returned binding has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.ClearableEditText;

/**
 * View binding of search_contents_header, the in-cafe search's header (SearchContentsHeaderViewImpl):
 * the query field, its search and keyword-alert buttons, and the board selector with the detailed
 * search button.
 */
public final class SearchContentsHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnKeyword;
    public final ImageButton btnSearchInput;
    /**
     * The layout must contain both an input at cet_search_input and one at et_search_input; bind
     * requires each.
     */
    public final ClearableEditText cetSearchInput;
    public final EditText etSearchInput;
    public final ImageView ivSearchDetailedBoard;
    public final LinearLayout llSearchSelectedBoard;
    public final RelativeLayout rlSearchInput;
    public final TextView tvSearchSelectedBoard;
    /**
     * Typed as plain View, so any view class at v_divider satisfies the lookup.
     */
    public final View vDivider;

    /**
     * Parameter order matches the order bind passes them in; several share a type, so a swap would
     * compile unnoticed.
     */
    private SearchContentsHeaderBinding(LinearLayout rootView, ImageButton btnKeyword, ImageButton btnSearchInput,
            ClearableEditText cetSearchInput, EditText etSearchInput, ImageView ivSearchDetailedBoard,
            LinearLayout llSearchSelectedBoard, RelativeLayout rlSearchInput, TextView tvSearchSelectedBoard, View vDivider) {
        this.rootView = rootView;
        this.btnKeyword = btnKeyword;
        this.btnSearchInput = btnSearchInput;
        this.cetSearchInput = cetSearchInput;
        this.etSearchInput = etSearchInput;
        this.ivSearchDetailedBoard = ivSearchDetailedBoard;
        this.llSearchSelectedBoard = llSearchSelectedBoard;
        this.rlSearchInput = rlSearchInput;
        this.tvSearchSelectedBoard = tvSearchSelectedBoard;
        this.vDivider = vDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchContentsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchContentsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the header root for bind; attaching is then done
        // by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.search_contents_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static SearchContentsHeaderBinding bind(View rootView) {
        // Declared outside the block so the throw after it can still read the last id tried.
        int id;
        // Each break leaves the block with id set to the view just found missing; the locals
        // declared inside go out of scope, which is why the message uses only id.
        missingId: {
            id = R.id.btn_keyword;
            ImageButton btnKeyword = ViewBindings.findChildViewById(rootView, id);
            if (btnKeyword == null) break missingId;
            id = R.id.btn_search_input;
            ImageButton btnSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchInput == null) break missingId;
            id = R.id.cet_search_input;
            ClearableEditText cetSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (cetSearchInput == null) break missingId;
            id = R.id.et_search_input;
            EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (etSearchInput == null) break missingId;
            id = R.id.iv_search_detailed_board;
            ImageView ivSearchDetailedBoard = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchDetailedBoard == null) break missingId;
            id = R.id.ll_search_selected_board;
            LinearLayout llSearchSelectedBoard = ViewBindings.findChildViewById(rootView, id);
            if (llSearchSelectedBoard == null) break missingId;
            id = R.id.rl_search_input;
            RelativeLayout rlSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchInput == null) break missingId;
            id = R.id.tv_search_selected_board;
            TextView tvSearchSelectedBoard = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchSelectedBoard == null) break missingId;
            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) break missingId;
            // The only return; reaching it means all nine lookups succeeded, leaving the root's
            // cast as the last thing that can fail.
            return new SearchContentsHeaderBinding((LinearLayout) rootView, btnKeyword, btnSearchInput, cetSearchInput, etSearchInput,
                    ivSearchDetailedBoard, llSearchSelectedBoard, rlSearchInput, tvSearchSelectedBoard, vDivider);
        }
        // For example, if btn_keyword and btn_search_input exist but cet_search_input does not,
        // the third break fires and the message names cet_search_input.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
