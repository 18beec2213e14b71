/*
 * Collects the seventeen child views of an item_otable_comment row under its frame root, so an
 * adapter can fill the writer, time, text, attachments, reply and recommend parts without
 * searching. inflate builds the view tree and passes it to bind. bind resolves every id through
 * require and hands them all to the private constructor in one call. A binding therefore either
 * has every field set or is never created.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kakao.emoticon.ui.widget.EmoticonView;
import net.daum.android.cafe.R;
import net.daum.android.cafe.v5.presentation.screen.otable.comment.adapter.OtableCommentPhotoLayout;

/**
 * View binding of item_otable_comment: an open-cafe comment of the comments list: writer, time, text, emoticon or photos, reply and recommend.
 */
public final class ItemOtableCommentBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Typed as a plain View, so any view class under v_comment_highlight passes the check in bind.
     */
    public final View vCommentHighlight;
    public final ImageView itemCommentReply;
    public final ImageView sivImage;
    public final TextView tvAuthor;
    public final FrameLayout flPostAuthorBadge;
    public final ImageView ivIsBotCommentBadge;
    public final TextView tvCreatedAt;
    public final ImageView ivNew;
    public final ImageView ivMore;
    public final TextView tvContent;
    public final ConstraintLayout clAttach;
    /**
     * The class comes from the emoticon library; the view under emoticon_view must be an
     * EmoticonView or a subclass, or bind throws ClassCastException.
     */
    public final EmoticonView emoticonView;
    /**
     * Typed as the app's own photo layout class, so the view under layout_photo must be that class
     * or a subclass for bind to succeed.
     */
    public final OtableCommentPhotoLayout layoutPhoto;
    public final LinearLayout llReply;
    public final LinearLayout llRecommend;
    public final ImageView ivRecommendCount;
    public final TextView tvRecommendCount;

    /**
     * Private, so bind is the only way in. Parameters follow the field order, which bind's
     * argument list repeats; adding a view means changing the field, this list and the bind call
     * together.
     */
    private ItemOtableCommentBinding(FrameLayout rootView, View vCommentHighlight, ImageView itemCommentReply, ImageView sivImage, TextView tvAuthor, FrameLayout flPostAuthorBadge, ImageView ivIsBotCommentBadge, TextView tvCreatedAt, ImageView ivNew, ImageView ivMore, TextView tvContent, ConstraintLayout clAttach, EmoticonView emoticonView, OtableCommentPhotoLayout layoutPhoto, LinearLayout llReply, LinearLayout llRecommend, ImageView ivRecommendCount, TextView tvRecommendCount) {
        this.rootView = rootView;
        this.vCommentHighlight = vCommentHighlight;
        this.itemCommentReply = itemCommentReply;
        this.sivImage = sivImage;
        this.tvAuthor = tvAuthor;
        this.flPostAuthorBadge = flPostAuthorBadge;
        this.ivIsBotCommentBadge = ivIsBotCommentBadge;
        this.tvCreatedAt = tvCreatedAt;
        this.ivNew = ivNew;
        this.ivMore = ivMore;
        this.tvContent = tvContent;
        this.clAttach = clAttach;
        this.emoticonView = emoticonView;
        this.layoutPhoto = layoutPhoto;
        this.llReply = llReply;
        this.llRecommend = llRecommend;
        this.ivRecommendCount = ivRecommendCount;
        this.tvRecommendCount = tvRecommendCount;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemOtableCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only shapes the layout params; attachToParent true
     * with a null parent fails at addView.
     */
    public static ItemOtableCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_otable_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns only non-null views, so no field of a built binding is null; the message names the
     * id through the root's resources.
     */
    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    /** Throws if a view of the layout is missing. */
    public static ItemOtableCommentBinding bind(View rootView) {
        // The root is cast first, then the ids are checked in the order listed. For example, with
        // iv_new and tv_content both absent, the exception names iv_new and the later ids are
        // never searched.
        return new ItemOtableCommentBinding((FrameLayout) rootView,
                ItemOtableCommentBinding.<View>require(rootView, R.id.v_comment_highlight),
                ItemOtableCommentBinding.<ImageView>require(rootView, R.id.item_comment_reply),
                ItemOtableCommentBinding.<ImageView>require(rootView, R.id.siv_image),
                ItemOtableCommentBinding.<TextView>require(rootView, R.id.tv_author),
                ItemOtableCommentBinding.<FrameLayout>require(rootView, R.id.fl_post_author_badge),
                ItemOtableCommentBinding.<ImageView>require(rootView, R.id.iv_is_bot_comment_badge),
                ItemOtableCommentBinding.<TextView>require(rootView, R.id.tv_created_at),
                ItemOtableCommentBinding.<ImageView>require(rootView, R.id.iv_new),
                ItemOtableCommentBinding.<ImageView>require(rootView, R.id.iv_more),
                ItemOtableCommentBinding.<TextView>require(rootView, R.id.tv_content),
                ItemOtableCommentBinding.<ConstraintLayout>require(rootView, R.id.cl_attach),
                ItemOtableCommentBinding.<EmoticonView>require(rootView, R.id.emoticon_view),
                ItemOtableCommentBinding.<OtableCommentPhotoLayout>require(rootView, R.id.layout_photo),
                ItemOtableCommentBinding.<LinearLayout>require(rootView, R.id.ll_reply),
                ItemOtableCommentBinding.<LinearLayout>require(rootView, R.id.ll_recommend),
                ItemOtableCommentBinding.<ImageView>require(rootView, R.id.iv_recommend_count),
                ItemOtableCommentBinding.<TextView>require(rootView, R.id.tv_recommend_count));
    }
}
