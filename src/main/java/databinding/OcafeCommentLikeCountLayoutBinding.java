/*
 * Binds ocafe_comment_like_count_layout: one linear group with the comment count, and one with a
 * recommend image and its count. bind looks up the five ids one at a time, each followed by its
 * own null check. Only when all are found does it cast the root and build the binding, so every
 * field of a returned binding is non-null.
 */
package databinding;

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
 * View binding of ocafe_comment_like_count_layout: a post's comment count and recommend count, each tappable.
 */
public final class OcafeCommentLikeCountLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The group around tvCommentCount; both views are looked up and held separately.
     */
    public final LinearLayout llComment;
    public final TextView tvCommentCount;
    /**
     * The group around ivDidIRecommend and tvRecommendCount, held apart from them like llComment.
     */
    public final LinearLayout llRecommend;
    public final ImageView ivDidIRecommend;
    public final TextView tvRecommendCount;

    private OcafeCommentLikeCountLayoutBinding(LinearLayout rootView, LinearLayout llComment, TextView tvCommentCount, LinearLayout llRecommend, ImageView ivDidIRecommend, TextView tvRecommendCount) {
        this.rootView = rootView;
        this.llComment = llComment;
        this.tvCommentCount = tvCommentCount;
        this.llRecommend = llRecommend;
        this.ivDidIRecommend = ivDidIRecommend;
        this.tvRecommendCount = tvRecommendCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OcafeCommentLikeCountLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OcafeCommentLikeCountLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ocafe_comment_like_count_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static OcafeCommentLikeCountLayoutBinding bind(View rootView) {
        // One variable is overwritten before each lookup so every throw reports the id that was
        // searched just before it.
        int id;
        id = R.id.ll_comment;
        LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
        // Each check returns early by throwing. If ll_comment is present but tv_comment_count is
        // absent, this check passes and the next throws naming tv_comment_count; ll_recommend and
        // later ids are never searched.
        if (llComment == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_comment_count;
        TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCommentCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ll_recommend;
        LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
        if (llRecommend == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // ImageView under iv_did_i_recommend; a view of another class there throws
        // ClassCastException on assignment.
        id = R.id.iv_did_i_recommend;
        ImageView ivDidIRecommend = ViewBindings.findChildViewById(rootView, id);
        if (ivDidIRecommend == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_recommend_count;
        TextView tvRecommendCount = ViewBindings.findChildViewById(rootView, id);
        if (tvRecommendCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast comes last, after every child check, so a missing child is reported before
        // a root of the wrong class would be.
        return new OcafeCommentLikeCountLayoutBinding((LinearLayout) rootView, llComment, tvCommentCount, llRecommend, ivDidIRecommend, tvRecommendCount);
    }
}
