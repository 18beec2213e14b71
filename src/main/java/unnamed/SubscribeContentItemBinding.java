/*
 * View binding for the item_subscribe_content layout: it inflates the layout, looks up each of its
 * eighteen required child views by ID and keeps them in final fields for direct access. Both
 * inflate overloads end in bind, and bind builds a binding only when every lookup finds a view.
 * The first missing ID is passed to Logger4.fail, and bind returns null if that call returns. The
 * root view is cast to RelativeLayout, so the layout's root element must be of that type.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.activity.myfeed.subscribe.widget.ThumbnailImageView;

public final class SubscribeContentItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same view that bind searched.
     */
    public final RelativeLayout root;
    /**
     * Every child field below is non-null when the binding comes from bind, since bind returns no
     * binding while any lookup is null.
     */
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
    /**
     * Typed as the custom ThumbnailImageView, so the thumbnail_image view in the layout must be
     * that class or a subclass, or the generic lookup's result fails its cast at assignment.
     */
    public final ThumbnailImageView thumbnailImage;
    public final RelativeLayout thumbnailLayout;
    public final ImageView thumbnailPlaceholder;
    public final ImageView thumbnailTypeImage;
    public final TextView titleText;
    public final ImageView typeDot;
    public final TextView typeText;

    /**
     * The constructor only stores references and does no lookup or check; bind is the path that
     * ensures the views are non-null.
     */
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

    public static SubscribeContentItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the view comes back detached and the root's layout
        // parameters have no parent to resolve against.
        return SubscribeContentItemBinding.inflate(layoutInflater, null, false);
    }

    public static SubscribeContentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the item root, not the
        // parent, and any attaching is done by addView below.
        View inflate = inflater.inflate(R.layout.item_subscribe_content, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(inflate);
        }
        // bind can return null after a failed lookup, and so can this method.
        return SubscribeContentItemBinding.bind(inflate);
    }

    public static SubscribeContentItemBinding bind(View rootView) {
        // id is overwritten before each lookup, so after a failed step it holds exactly the
        // missing view's ID for the error message.
        int id = R.id.addFile_count_text;
        TextView addFileCountText = ViewBindings.findChildViewById(rootView, id);
        // Lookups run in a fixed order and stop at the first null: if date_text is absent,
        // date_text is reported even when later views are missing too.
        if (addFileCountText != null) {
            id = R.id.cafe_name_text;
            TextView cafeNameText = ViewBindings.findChildViewById(rootView, id);
            if (cafeNameText != null) {
                id = R.id.comment_text;
                TextView commentText = ViewBindings.findChildViewById(rootView, id);
                if (commentText != null) {
                    id = R.id.content_text;
                    TextView contentText = ViewBindings.findChildViewById(rootView, id);
                    if (contentText != null) {
                        id = R.id.date_dot;
                        ImageView dateDot = ViewBindings.findChildViewById(rootView, id);
                        if (dateDot != null) {
                            id = R.id.date_text;
                            TextView dateText = ViewBindings.findChildViewById(rootView, id);
                            if (dateText != null) {
                                id = R.id.info_layout;
                                RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                                if (infoLayout != null) {
                                    id = R.id.more_image;
                                    ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
                                    if (moreImage != null) {
                                        id = R.id.nick_name_dot;
                                        ImageView nickNameDot = ViewBindings.findChildViewById(rootView, id);
                                        if (nickNameDot != null) {
                                            id = R.id.nick_name_text;
                                            TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
                                            if (nickNameText != null) {
                                                id = R.id.profile_image;
                                                ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
                                                if (profileImage != null) {
                                                    id = R.id.thumbnail_image;
                                                    ThumbnailImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
                                                    if (thumbnailImage != null) {
                                                        id = R.id.thumbnail_layout;
                                                        RelativeLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (thumbnailLayout != null) {
                                                            id = R.id.thumbnail_placeholder;
                                                            ImageView thumbnailPlaceholder = ViewBindings.findChildViewById(rootView, id);
                                                            if (thumbnailPlaceholder != null) {
                                                                id = R.id.thumbnail_type_image;
                                                                ImageView thumbnailTypeImage = ViewBindings.findChildViewById(rootView, id);
                                                                if (thumbnailTypeImage != null) {
                                                                    id = R.id.title_text;
                                                                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (titleText != null) {
                                                                        id = R.id.type_dot;
                                                                        ImageView typeDot = ViewBindings.findChildViewById(rootView, id);
                                                                        if (typeDot != null) {
                                                                            id = R.id.type_text;
                                                                            TextView typeText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (typeText != null) {
                                                                                // Reached only when all eighteen lookups succeed;
                                                                                // the cast requires rootView itself to be a
                                                                                // RelativeLayout.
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
        // getResourceName turns the numeric ID into its resource name for the message; an ID
        // unknown to the resources makes it throw Resources.NotFoundException.
        Logger4.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
