/*
 * View binding for the layout view_setting_noti_keyword_header. bind looks up fifteen required
 * children by id under a LinearLayout root, and throws if any is missing. inflate creates the
 * layout and then hands it to bind. Every reference is final, so a binding keeps the views it
 * found at bind time.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.daum.android.cafe.widget.tagview.TagCloudLinkView;

public final class KeywordInputBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Stores the given views without checking them; bind is the path that guarantees none is null.
     */
    public KeywordInputBinding(@NonNull LinearLayout root, @NonNull ImageButton btnKeywordAdd,
            @NonNull ImageView btnSelectBoardArrow, @NonNull ImageView btnSelectCafeArrow,
            @NonNull EditText etKeyword, @NonNull LinearLayout llNotTagCloud,
            @NonNull LinearLayout llSelectArea, @NonNull RelativeLayout rlEditTextLayout,
            @NonNull RelativeLayout rlSelectBoard, @NonNull RelativeLayout rlSelectCafe,
            @NonNull TagCloudLinkView tclvSuggest, @NonNull TextView tvKeywordListTitle,
            @NonNull TextView tvNoEdit, @NonNull TextView tvSelectBoard,
            @NonNull TextView tvSelectCafe, @NonNull TextView tvSuggestTitle) {
        this.root = root;
        this.btnKeywordAdd = btnKeywordAdd;
        this.btnSelectBoardArrow = btnSelectBoardArrow;
        this.btnSelectCafeArrow = btnSelectCafeArrow;
        this.etKeyword = etKeyword;
        this.llNotTagCloud = llNotTagCloud;
        this.llSelectArea = llSelectArea;
        this.rlEditTextLayout = rlEditTextLayout;
        this.rlSelectBoard = rlSelectBoard;
        this.rlSelectCafe = rlSelectCafe;
        this.tclvSuggest = tclvSuggest;
        this.tvKeywordListTitle = tvKeywordListTitle;
        this.tvNoEdit = tvNoEdit;
        this.tvSelectBoard = tvSelectBoard;
        this.tvSelectCafe = tvSelectCafe;
        this.tvSuggestTitle = tvSuggestTitle;
    }

    /**
     * Returns the same LinearLayout that bind received as rootView.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The layout is always inflated unattached and then added by hand. As a result, bind gets the
     * inflated layout itself and not the parent that an attached inflate would return. When
     * attachToRoot is true, root must not be null.
     */
    public static KeywordInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.view_setting_noti_keyword_header, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Creates the layout with no parent and leaves it unattached.
     */
    public static KeywordInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks up the views in a fixed order, so the first missing one is the one reported. rootView
     * is cast to LinearLayout, so a root of another type throws ClassCastException.
     */
    public static KeywordInputBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block, skipping the constructor call and
        // reaching the error path.
        missingId:
        {
            // id is set before each search, so after a break it still holds the id of the view
            // that was not found.
            id = R.id.btn_keyword_add;
            ImageButton btnKeywordAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnKeywordAdd == null) {
                break missingId;
            }

            id = R.id.btn_select_board_arrow;
            ImageView btnSelectBoardArrow = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectBoardArrow == null) {
                break missingId;
            }

            id = R.id.btn_select_cafe_arrow;
            ImageView btnSelectCafeArrow = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectCafeArrow == null) {
                break missingId;
            }

            id = R.id.et_keyword;
            EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
            if (etKeyword == null) {
                break missingId;
            }

            id = R.id.ll_not_tag_cloud;
            LinearLayout llNotTagCloud = ViewBindings.findChildViewById(rootView, id);
            if (llNotTagCloud == null) {
                break missingId;
            }

            id = R.id.ll_select_area;
            LinearLayout llSelectArea = ViewBindings.findChildViewById(rootView, id);
            if (llSelectArea == null) {
                break missingId;
            }

            id = R.id.rl_edit_text_layout;
            RelativeLayout rlEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlEditTextLayout == null) {
                break missingId;
            }

            id = R.id.rl_select_board;
            RelativeLayout rlSelectBoard = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectBoard == null) {
                break missingId;
            }

            id = R.id.rl_select_cafe;
            RelativeLayout rlSelectCafe = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectCafe == null) {
                break missingId;
            }

            id = R.id.tclv_suggest;
            TagCloudLinkView tclvSuggest = ViewBindings.findChildViewById(rootView, id);
            if (tclvSuggest == null) {
                break missingId;
            }

            id = R.id.tv_keyword_list_title;
            TextView tvKeywordListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvKeywordListTitle == null) {
                break missingId;
            }

            id = R.id.tv_no_edit;
            TextView tvNoEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvNoEdit == null) {
                break missingId;
            }

            id = R.id.tv_select_board;
            TextView tvSelectBoard = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectBoard == null) {
                break missingId;
            }

            id = R.id.tv_select_cafe;
            TextView tvSelectCafe = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCafe == null) {
                break missingId;
            }

            id = R.id.tv_suggest_title;
            TextView tvSuggestTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestTitle == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view.
            return new KeywordInputBinding((LinearLayout) rootView, btnKeywordAdd, btnSelectBoardArrow,
                    btnSelectCafeArrow, etKeyword, llNotTagCloud, llSelectArea, rlEditTextLayout,
                    rlSelectBoard, rlSelectCafe, tclvSuggest, tvKeywordListTitle, tvNoEdit, tvSelectBoard,
                    tvSelectCafe, tvSuggestTitle);
        }
        // Reached only when a required child is missing; the full resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing tv_no_edit gives a message ending in the full resource name, in
        // the package:id/tv_no_edit form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * Views found by bind under the ids of the same name, for example btn_keyword_add; each is
     * non-null once bind succeeds.
     */
    @NonNull
    public final ImageButton btnKeywordAdd;
    @NonNull
    public final ImageView btnSelectBoardArrow;
    @NonNull
    public final ImageView btnSelectCafeArrow;
    /**
     * The EditText found under et_keyword.
     */
    @NonNull
    public final EditText etKeyword;
    @NonNull
    public final LinearLayout llNotTagCloud;
    @NonNull
    public final LinearLayout llSelectArea;
    @NonNull
    public final RelativeLayout rlEditTextLayout;
    @NonNull
    public final RelativeLayout rlSelectBoard;
    @NonNull
    public final RelativeLayout rlSelectCafe;
    /**
     * The TagCloudLinkView found under tclv_suggest.
     */
    @NonNull
    public final TagCloudLinkView tclvSuggest;
    @NonNull
    public final TextView tvKeywordListTitle;
    @NonNull
    public final TextView tvNoEdit;
    @NonNull
    public final TextView tvSelectBoard;
    @NonNull
    public final TextView tvSelectCafe;
    @NonNull
    public final TextView tvSuggestTitle;
}
