package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.activity.myfeed.subscribe.widget.ThumbnailImageView;

/**
 * Holds the views of the subscribe content item layout. Every field is non-null once bind returns
 * an instance.
 */
public final class SubscribeContentItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView addFileCountText;
    public final TextView cafeNameText;
    public final TextView commentText;
    public final TextView contentText;
    public final ImageView dateDot;
    public final TextView dateText;
    public final RelativeLayout infoLayout;
    public final ImageView moreImage;
    public final ImageView nickNameDot;
    public final TextView nickNameText;
    public final ImageView profileImage;
    public final ThumbnailImageView thumbnailImage;
    public final RelativeLayout thumbnailLayout;
    public final ImageView thumbnailPlaceholder;
    public final ImageView thumbnailTypeImage;
    public final TextView titleText;
    public final ImageView typeDot;
    public final TextView typeText;

    public SubscribeContentItemBinding(RelativeLayout root, TextView addFileCountText, TextView cafeNameText,
                                        TextView commentText, TextView contentText, ImageView dateDot, TextView dateText,
                                        RelativeLayout infoLayout, ImageView moreImage, ImageView nickNameDot,
                                        TextView nickNameText, ImageView profileImage, ThumbnailImageView thumbnailImage,
                                        RelativeLayout thumbnailLayout, ImageView thumbnailPlaceholder, ImageView thumbnailTypeImage,
                                        TextView titleText, ImageView typeDot, TextView typeText) {
        this.root = root;
        this.addFileCountText = addFileCountText;
        this.cafeNameText = cafeNameText;
        this.commentText = commentText;
        this.contentText = contentText;
        this.dateDot = dateDot;
        this.dateText = dateText;
        this.infoLayout = infoLayout;
        this.moreImage = moreImage;
        this.nickNameDot = nickNameDot;
        this.nickNameText = nickNameText;
        this.profileImage = profileImage;
        this.thumbnailImage = thumbnailImage;
        this.thumbnailLayout = thumbnailLayout;
        this.thumbnailPlaceholder = thumbnailPlaceholder;
        this.thumbnailTypeImage = thumbnailTypeImage;
        this.titleText = titleText;
        this.typeDot = typeDot;
        this.typeText = typeText;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates without a parent and without attaching. Layout params from a parent are not
     * applied.
     */
    public static SubscribeContentItemBinding inflate(LayoutInflater layoutInflater) {
        return SubscribeContentItemBinding.inflate(layoutInflater, null, false);
    }

    public static SubscribeContentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so bind sees the same root
        // either way.
        View inflate = inflater.inflate(LayoutIds2.item_subscribe_content, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return SubscribeContentItemBinding.bind(inflate);
    }

    /**
     * Looks up each required child view in a fixed order and stops at the first missing one. id
     * always holds the last ID looked up, so the failure message names the view that was not
     * found. All 18 children are required; optional views would need their own null handling.
     */
    public static SubscribeContentItemBinding bind(View rootView) {
        int id = ResourceIds.addFile_count_text;
        TextView addFileCountText = ViewFinder.findChildViewById(rootView, id);
        if (addFileCountText != null) {
            id = ResourceIds.cafe_name_text;
            TextView cafeNameText = ViewFinder.findChildViewById(rootView, id);
            if (cafeNameText != null) {
                id = ResourceIds.comment_text;
                TextView commentText = ViewFinder.findChildViewById(rootView, id);
                if (commentText != null) {
                    id = ResourceIds.content_text;
                    TextView contentText = ViewFinder.findChildViewById(rootView, id);
                    if (contentText != null) {
                        id = ResourceIds.date_dot;
                        ImageView dateDot = ViewFinder.findChildViewById(rootView, id);
                        if (dateDot != null) {
                            id = ResourceIds.date_text;
                            TextView dateText = ViewFinder.findChildViewById(rootView, id);
                            if (dateText != null) {
                                id = ResourceIds.info_layout;
                                RelativeLayout infoLayout = ViewFinder.findChildViewById(rootView, id);
                                if (infoLayout != null) {
                                    id = ResourceIds.more_image;
                                    ImageView moreImage = ViewFinder.findChildViewById(rootView, id);
                                    if (moreImage != null) {
                                        id = ResourceIds.nick_name_dot;
                                        ImageView nickNameDot = ViewFinder.findChildViewById(rootView, id);
                                        if (nickNameDot != null) {
                                            id = ResourceIds.nick_name_text;
                                            TextView nickNameText = ViewFinder.findChildViewById(rootView, id);
                                            if (nickNameText != null) {
                                                id = ResourceIds.profile_image;
                                                ImageView profileImage = ViewFinder.findChildViewById(rootView, id);
                                                if (profileImage != null) {
                                                    id = ResourceIds.thumbnail_image;
                                                    ThumbnailImageView thumbnailImage = ViewFinder.findChildViewById(rootView, id);
                                                    if (thumbnailImage != null) {
                                                        id = ResourceIds.thumbnail_layout;
                                                        RelativeLayout thumbnailLayout = ViewFinder.findChildViewById(rootView, id);
                                                        if (thumbnailLayout != null) {
                                                            id = ResourceIds.thumbnail_placeholder;
                                                            ImageView thumbnailPlaceholder = ViewFinder.findChildViewById(rootView, id);
                                                            if (thumbnailPlaceholder != null) {
                                                                id = ResourceIds.thumbnail_type_image;
                                                                ImageView thumbnailTypeImage = ViewFinder.findChildViewById(rootView, id);
                                                                if (thumbnailTypeImage != null) {
                                                                    id = ResourceIds.title_text;
                                                                    TextView titleText = ViewFinder.findChildViewById(rootView, id);
                                                                    if (titleText != null) {
                                                                        id = ResourceIds.type_dot;
                                                                        ImageView typeDot = ViewFinder.findChildViewById(rootView, id);
                                                                        if (typeDot != null) {
                                                                            id = ResourceIds.type_text;
                                                                            TextView typeText = ViewFinder.findChildViewById(rootView, id);
                                                                            if (typeText != null) {
                                                                                // The root passed in must be a RelativeLayout, or
                                                                                // this cast throws ClassCastException even after
                                                                                // every child is found.
                                                                                return new SubscribeContentItemBinding((RelativeLayout)rootView, addFileCountText, cafeNameText, commentText, contentText, dateDot, dateText, infoLayout, moreImage, nickNameDot, nickNameText, profileImage, thumbnailImage, thumbnailLayout, thumbnailPlaceholder, thumbnailTypeImage, titleText, typeDot, typeText);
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
        // getResourceName needs id to be a valid resource. If Logger4.fail returns, the caller
        // gets null and must handle it.
        Logger4.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
