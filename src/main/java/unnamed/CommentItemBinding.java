/*
 * Keeps direct references to the views of the item_comment layout so callers can reach them
 * without repeated lookups. inflate builds the layout, optionally adds it to a parent, and passes
 * the root to bind. bind finds each of the 26 child views by id and stops at the first one that is
 * absent. When every lookup succeeds, it passes them all to the constructor, with the root cast to
 * RelativeLayout. The binding holds no other state, and getRoot returns the root that bind
 * received.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;

import com.kakao.emoticon.ui.widget.EmoticonView;

/**
 * ViewBinding asks only for getRoot. Every field is final and set once by the constructor, so a
 * binding never switches to other views after it is created.
 */
public final class CommentItemBinding
        implements ViewBinding {
    /**
     * The layout's root, which bind receives as its argument rather than finding by id; it is the
     * only field that is not looked up.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * The only field whose type comes from outside the Android and AndroidX widget classes. bind
     * casts the found view to this class, so the view with this id must be an EmoticonView.
     */
    @NonNull
    public final EmoticonView evAttachEmoticon;
    @NonNull
    public final FrameLayout flWriterBadge;
    /**
     * This field and the other five Space fields, vContentSpace among them, use the
     * androidx.legacy Space class, which takes room in the layout but draws nothing. bind casts to
     * that class, not to android.widget.Space.
     */
    @NonNull
    public final Space guidelineEnd;
    @NonNull
    public final Space guidelineStart;
    @NonNull
    public final Space guidelineTop10dp;
    @NonNull
    public final Space guidelineTop14dp;
    @NonNull
    public final Space guidelineTop4dp;
    /**
     * Besides the root, this is the only RelativeLayout field, and bind casts the found view to
     * that class.
     */
    @NonNull
    public final RelativeLayout itemCommentAttachContainer;
    @NonNull
    public final ImageView ivAttachImage;
    @NonNull
    public final ImageView ivAttachImageGif;
    @NonNull
    public final ImageView ivAttachMovie;
    @NonNull
    public final ImageView ivAttachMoviePlay;
    @NonNull
    public final ImageView ivAttachSticker;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivNew;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final ImageView ivReply;
    /**
     * The LinearLayout here and the TableLayout below are the only fields of those classes.
     */
    @NonNull
    public final LinearLayout llDateAndNewBadge;
    @NonNull
    public final TableLayout tlNameWrapper;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    /**
     * This field, vAttachMovieBorder and vHighlight are plain View, so bind stores them without a
     * cast, and any view class with these ids is accepted.
     */
    @NonNull
    public final View vAttachImageBorder;
    @NonNull
    public final View vAttachMovieBorder;
    @NonNull
    public final Space vContentSpace;
    @NonNull
    public final View vHighlight;

    /**
     * Stores each argument as given, with no checks or lookups. bind calls it only after every
     * lookup has succeeded, and direct callers get no such checks.
     */
    public CommentItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EmoticonView evAttachEmoticon,
            @NonNull FrameLayout flWriterBadge,
            @NonNull Space guidelineEnd,
            @NonNull Space guidelineStart,
            @NonNull Space guidelineTop10dp,
            @NonNull Space guidelineTop14dp,
            @NonNull Space guidelineTop4dp,
            @NonNull RelativeLayout itemCommentAttachContainer,
            @NonNull ImageView ivAttachImage,
            @NonNull ImageView ivAttachImageGif,
            @NonNull ImageView ivAttachMovie,
            @NonNull ImageView ivAttachMoviePlay,
            @NonNull ImageView ivAttachSticker,
            @NonNull ImageView ivMenu,
            @NonNull ImageView ivNew,
            @NonNull ImageView ivProfile,
            @NonNull ImageView ivReply,
            @NonNull LinearLayout llDateAndNewBadge,
            @NonNull TableLayout tlNameWrapper,
            @NonNull TextView tvContent,
            @NonNull TextView tvDate,
            @NonNull TextView tvName,
            @NonNull View vAttachImageBorder,
            @NonNull View vAttachMovieBorder,
            @NonNull Space vContentSpace,
            @NonNull View vHighlight
    ) {
        // The parameters, and so these assignments, follow the same order as the lookups in bind.
        // The only exception is rootView, which comes first and is not looked up.
        this.rootView = rootView;
        this.evAttachEmoticon = evAttachEmoticon;
        this.flWriterBadge = flWriterBadge;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop10dp = guidelineTop10dp;
        this.guidelineTop14dp = guidelineTop14dp;
        this.guidelineTop4dp = guidelineTop4dp;
        this.itemCommentAttachContainer = itemCommentAttachContainer;
        this.ivAttachImage = ivAttachImage;
        this.ivAttachImageGif = ivAttachImageGif;
        this.ivAttachMovie = ivAttachMovie;
        this.ivAttachMoviePlay = ivAttachMoviePlay;
        this.ivAttachSticker = ivAttachSticker;
        this.ivMenu = ivMenu;
        this.ivNew = ivNew;
        this.ivProfile = ivProfile;
        this.ivReply = ivReply;
        this.llDateAndNewBadge = llDateAndNewBadge;
        this.tlNameWrapper = tlNameWrapper;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.vAttachImageBorder = vAttachImageBorder;
        this.vAttachMovieBorder = vAttachMovieBorder;
        this.vContentSpace = vContentSpace;
        this.vHighlight = vHighlight;
    }

    @NonNull
    public static CommentItemBinding bind(@NonNull View view) {
        // i is set to each id just before that id's lookup. If a lookup returns null, the nesting
        // falls through and i still holds the id of the missing view. For example, if tv_date is
        // absent, the chain stops there with i equal to R.id.tv_date, and later ids are never
        // searched.
        int i = R.id.ev_attach_emoticon;
        // findChildViewById searches the children of view, so an id carried by the root itself
        // does not satisfy a lookup. Casting a null result never throws, so an absent view reaches
        // the null check. A view of the wrong class, however, throws ClassCastException here.
        EmoticonView evAttachEmoticon = (EmoticonView) ViewBindings.findChildViewById(view, i);
        // Each nesting level runs only when the previous lookup found its view. The 26 lookups
        // therefore run in a fixed order, and the first missing id ends the chain.
        if (evAttachEmoticon != null) {
            i = R.id.fl_writer_badge;
            FrameLayout flWriterBadge = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (flWriterBadge != null) {
                i = R.id.guideline_end;
                Space guidelineEnd = (Space) ViewBindings.findChildViewById(view, i);
                if (guidelineEnd != null) {
                    i = R.id.guideline_start;
                    Space guidelineStart = (Space) ViewBindings.findChildViewById(view, i);
                    if (guidelineStart != null) {
                        i = R.id.guideline_top_10dp;
                        Space guidelineTop10dp = (Space) ViewBindings.findChildViewById(view, i);
                        if (guidelineTop10dp != null) {
                            i = R.id.guideline_top_14dp;
                            Space guidelineTop14dp = (Space) ViewBindings.findChildViewById(view, i);
                            if (guidelineTop14dp != null) {
                                i = R.id.guideline_top_4dp;
                                Space guidelineTop4dp = (Space) ViewBindings.findChildViewById(view, i);
                                if (guidelineTop4dp != null) {
                                    i = R.id.item_comment_attach_container;
                                    RelativeLayout itemCommentAttachContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                    if (itemCommentAttachContainer != null) {
                                        i = R.id.iv_attach_image;
                                        ImageView ivAttachImage = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (ivAttachImage != null) {
                                            i = R.id.iv_attach_image_gif;
                                            ImageView ivAttachImageGif = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (ivAttachImageGif != null) {
                                                i = R.id.iv_attach_movie;
                                                ImageView ivAttachMovie = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (ivAttachMovie != null) {
                                                    i = R.id.iv_attach_movie_play;
                                                    ImageView ivAttachMoviePlay = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (ivAttachMoviePlay != null) {
                                                        i = R.id.iv_attach_sticker;
                                                        ImageView ivAttachSticker = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (ivAttachSticker != null) {
                                                            i = R.id.iv_menu;
                                                            ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (ivMenu != null) {
                                                                i = R.id.iv_new;
                                                                ImageView ivNew = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                if (ivNew != null) {
                                                                    i = R.id.iv_profile;
                                                                    ImageView ivProfile = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (ivProfile != null) {
                                                                        i = R.id.iv_reply;
                                                                        ImageView ivReply = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (ivReply != null) {
                                                                            i = R.id.ll_date_and_new_badge;
                                                                            LinearLayout llDateAndNewBadge = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (llDateAndNewBadge != null) {
                                                                                i = R.id.tl_name_wrapper;
                                                                                TableLayout tlNameWrapper = (TableLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (tlNameWrapper != null) {
                                                                                    i = R.id.tv_content;
                                                                                    TextView tvContent = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (tvContent != null) {
                                                                                        i = R.id.tv_date;
                                                                                        TextView tvDate = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (tvDate != null) {
                                                                                            i = R.id.tv_name;
                                                                                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (tvName != null) {
                                                                                                i = R.id.v_attach_image_border;
                                                                                                View vAttachImageBorder = ViewBindings.findChildViewById(view, i);
                                                                                                if (vAttachImageBorder != null) {
                                                                                                    i = R.id.v_attach_movie_border;
                                                                                                    View vAttachMovieBorder = ViewBindings.findChildViewById(view, i);
                                                                                                    if (vAttachMovieBorder != null) {
                                                                                                        i = R.id.v_content_space;
                                                                                                        Space vContentSpace = (Space) ViewBindings.findChildViewById(view, i);
                                                                                                        if (vContentSpace != null) {
                                                                                                            i = R.id.v_highlight;
                                                                                                            // This is the last lookup, and success here is the
                                                                                                            // only path to the constructor.
                                                                                                            View vHighlight = ViewBindings.findChildViewById(view, i);
                                                                                                            if (vHighlight != null) {
                                                                                                                // The root is cast to RelativeLayout, so a layout
                                                                                                                // whose root is another class fails here with
                                                                                                                // ClassCastException even after every child was
                                                                                                                // found.
                                                                                                                return new CommentItemBinding((RelativeLayout) view, evAttachEmoticon,
                                                                                                                        flWriterBadge, guidelineEnd, guidelineStart, guidelineTop10dp, guidelineTop14dp, guidelineTop4dp,
                                                                                                                        itemCommentAttachContainer, ivAttachImage, ivAttachImageGif, ivAttachMovie, ivAttachMoviePlay, ivAttachSticker, ivMenu,
                                                                                                                        ivNew, ivProfile, ivReply, llDateAndNewBadge, tlNameWrapper, tvContent, tvDate,
                                                                                                                        tvName, vAttachImageBorder, vAttachMovieBorder, vContentSpace, vHighlight);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. The message joins a fixed prefix with the
        // resource name of the id held in i. getResourceName throws Resources.NotFoundException if
        // that id has no name in the view's resources. If Logger4.fail returns, the method then
        // returns null.
        Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Inflates with no parent, so the layout parameters declared on the root are not applied and
     * the view is not attached anywhere.
     */
    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is wanted. This way the parent only
        // supplies layout parameters, and inflate returns the new root rather than the parent. The
        // explicit addView below then does the attaching, and bind receives the item's own root.
        View view = layoutInflater.inflate(R.layout.item_comment, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Binding happens after addView, so if a view is missing, the parent already holds the new
        // view by the time the failure is reported.
        return CommentItemBinding.bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received, which is the view produced by
        // inflate when the binding came from there.
        return this.rootView;
    }
}
