/*
 * Holds typed references to the views of the article comment info layout and creates them either
 * from an already inflated view or by inflating the layout. The one-argument inflate calls the
 * three-argument inflate with no parent. That method inflates without attaching, adds the view to
 * the parent itself if asked, and then hands the view to bind. bind looks up each required child
 * by ID and builds the binding only when every lookup succeeds. A missing child is passed to
 * Logger4.fail with the resource name of the first ID not found. The root is cast to LinearLayout,
 * so the layout's top element must be one.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the article comment info layout.
 */
public final class ArticleCommentInfoBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The layout's top-level view, which getRoot returns.
     */
    public final LinearLayout root;
    public final TextView btnNewComment;
    public final ImageView btnReloadComment;
    public final LinearLayout llTextLayer;
    public final RelativeLayout rlCommentInfo;
    public final RelativeLayout rlReloadComment;
    public final TextView tvCommentCnt;
    public final TextView tvCommentLabel;
    /**
     * Kept as a plain View because bind never casts it to a narrower type.
     */
    public final View viewLineCommentInfoBottom;

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ArticleCommentInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent from which to build layout params for the
        // root view.
        return inflate(inflater, null, false);
    }

    public ArticleCommentInfoBinding(LinearLayout root, TextView btnNewComment, ImageView btnReloadComment,
            LinearLayout llTextLayer, RelativeLayout rlCommentInfo, RelativeLayout rlReloadComment,
            TextView tvCommentCnt, TextView tvCommentLabel, View viewLineCommentInfoBottom) {
        this.root = root;
        this.btnNewComment = btnNewComment;
        this.btnReloadComment = btnReloadComment;
        this.llTextLayer = llTextLayer;
        this.rlCommentInfo = rlCommentInfo;
        this.rlReloadComment = rlReloadComment;
        this.tvCommentCnt = tvCommentCnt;
        this.tvCommentLabel = tvCommentLabel;
        this.viewLineCommentInfoBottom = viewLineCommentInfoBottom;
    }

    public static ArticleCommentInfoBinding bind(View rootView) {
        // Holds the ID currently being looked up, so that after a break the error message names
        // the view that was missing.
        int id;
        // Any failed lookup breaks out of this block past the return. Because the lookups run in a
        // fixed order, only the first missing ID is reported.
        missingId: {
            id = R.id.btn_new_comment;
            TextView btnNewCommentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnNewCommentTextView == null) {
                break missingId;
            }

            id = R.id.btn_reload_comment;
            ImageView btnReloadCommentImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnReloadCommentImageView == null) {
                break missingId;
            }

            id = R.id.ll_text_layer;
            LinearLayout llTextLayerLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTextLayerLinearLayout == null) {
                break missingId;
            }

            id = R.id.rl_comment_info;
            RelativeLayout rlCommentInfoRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlCommentInfoRelativeLayout == null) {
                break missingId;
            }

            id = R.id.rl_reload_comment;
            RelativeLayout rlReloadCommentRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlReloadCommentRelativeLayout == null) {
                break missingId;
            }

            id = R.id.tv_comment_cnt;
            TextView tvCommentCntTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentCntTextView == null) {
                break missingId;
            }

            id = R.id.tv_comment_label;
            TextView tvCommentLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentLabelTextView == null) {
                break missingId;
            }

            id = R.id.view_line_comment_info_bottom;
            View viewLineCommentInfoBottomView = ViewBindings.findChildViewById(rootView, id);
            if (viewLineCommentInfoBottomView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new ArticleCommentInfoBinding((LinearLayout) rootView, btnNewCommentTextView, btnReloadCommentImageView, llTextLayerLinearLayout, rlCommentInfoRelativeLayout, rlReloadCommentRelativeLayout, tvCommentCntTextView, tvCommentLabelTextView, viewLineCommentInfoBottomView);
        }
        // Reached only after a break. getResourceName turns the numeric ID into its resource name
        // for the message.
        Logger4.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Callers get null here if Logger4.fail returns normally.
        return null;
    }

    public static ArticleCommentInfoBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        // Always inflates with attachToRoot false and attaches by hand afterwards, while a
        // non-null root still supplies layout params. Passing attachToRoot true requires a
        // non-null root, or addView throws NullPointerException.
        View rootView = inflater.inflate(LayoutResourceIds.view_article_comment_info, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
