/*
 * Binds the views of the comment writer's attachment area. The layout is a merge, so its children
 * are added straight into a parent the caller gives, with no root of their own. inflate requires
 * that parent, inflates the children into it and hands the same parent to bind. bind collects the
 * emoticon, single image, progress, remove button and multi-photo strip views into fields.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.kakao.emoticon.ui.widget.EmoticonView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.ProgressableView;

/**
 * View binding of layout/comment_writer_attach (a merge layout): the comment writer's attached
 * emoticon, single image with its progress and remove button, and the strip of several photos.
 */
public final class CommentWriterAttachBinding implements ViewBinding {
    /**
     * Holds the parent the merge children were added to, not a view of this layout. getRoot
     * returns this parent.
     */
    private final ViewGroup rootView;
    public final EmoticonView commentWriterAttachEmoticon;
    public final ImageView commentWriterAttachImage;
    public final ProgressableView commentWriterAttachImageProgress;
    public final ImageView commentWriterAttachRemove;
    public final LinearLayout llCommentWriterMultiPhotos;
    public final HorizontalScrollView svCommentWriterMultiAttachImage;

    private CommentWriterAttachBinding(ViewGroup rootView, EmoticonView commentWriterAttachEmoticon,
            ImageView commentWriterAttachImage, ProgressableView commentWriterAttachImageProgress,
            ImageView commentWriterAttachRemove, LinearLayout llCommentWriterMultiPhotos,
            HorizontalScrollView svCommentWriterMultiAttachImage) {
        this.rootView = rootView;
        this.commentWriterAttachEmoticon = commentWriterAttachEmoticon;
        this.commentWriterAttachImage = commentWriterAttachImage;
        this.commentWriterAttachImageProgress = commentWriterAttachImageProgress;
        this.commentWriterAttachRemove = commentWriterAttachRemove;
        this.llCommentWriterMultiPhotos = llCommentWriterMultiPhotos;
        this.svCommentWriterMultiAttachImage = svCommentWriterMultiAttachImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is a merge, so it is always inflated into the parent.
     */
    public static CommentWriterAttachBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails with a named exception before anything is inflated, because a merge layout has
        // nothing to return without a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the children to parent, which a merge layout needs. It
        // returns the parent itself, so its result is not kept here.
        inflater.inflate(R.layout.comment_writer_attach, parent);
        return bind(parent);
    }

    public static CommentWriterAttachBinding bind(View rootView) {
        // The lookups search the whole parent, including views it held before inflation, and are
        // not null-checked, so a missing id leaves its field null. The ViewGroup cast throws if
        // rootView is not a ViewGroup.
        return new CommentWriterAttachBinding((ViewGroup) rootView,
                rootView.findViewById(R.id.comment_writer_attach_emoticon),
                rootView.findViewById(R.id.comment_writer_attach_image),
                rootView.findViewById(R.id.comment_writer_attach_image_progress),
                rootView.findViewById(R.id.comment_writer_attach_remove),
                rootView.findViewById(R.id.ll_comment_writer_multi_photos),
                rootView.findViewById(R.id.sv_comment_writer_multi_attach_image));
    }
}
