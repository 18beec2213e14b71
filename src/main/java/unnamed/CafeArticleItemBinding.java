/*
 * Holds typed references to the views of one inflated item layout whose root is a
 * ConstraintLayout. Both inflate overloads inflate R.layout.item_integrated_searched_post, add it
 * to a parent only when asked, and hand the view to bind. bind looks up fourteen child views by
 * resource id and passes them, with the root, to the constructor. A binding is returned only when
 * every lookup finds its view, so each field of a returned binding refers to a found view.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CafeArticleItemBinding implements ViewBinding {

    /**
     * The view that bind received, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final ImageView commentIcon;
    public final ImageView ivThumbnail;
    public final LinearLayout tvCommentCount;
    public final TextView tvCommentCountText;
    public final View tvCommentMargin;
    public final View tvCommentMargin2;
    public final TextView tvCreatedAt;
    public final TextView tvDot;
    public final TextView tvGroupName;
    public final View tvImageMargin;
    public final View tvImageMargin2;
    public final TextView tvRecommendCount;
    public final TextView tvSummary;
    public final TextView tvTitle;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and without attaching, so layout_ attributes on the layout's
     * root element are not applied; use the three-argument overload to get a parent's layout
     * params.
     */
    public static CafeArticleItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Arguments follow the field order, and bind passes them in that same order, so any change to
     * the parameter order must also be made in bind.
     */
    public CafeArticleItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, View view, View view2, TextView textView2, TextView textView3, TextView textView4, View view3, View view4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = constraintLayout;
        this.commentIcon = imageView;
        this.ivThumbnail = imageView2;
        this.tvCommentCount = linearLayout;
        this.tvCommentCountText = textView;
        this.tvCommentMargin = view;
        this.tvCommentMargin2 = view2;
        this.tvCreatedAt = textView2;
        this.tvDot = textView3;
        this.tvGroupName = textView4;
        this.tvImageMargin = view3;
        this.tvImageMargin2 = view4;
        this.tvRecommendCount = textView5;
        this.tvSummary = textView6;
        this.tvTitle = textView7;
    }

    /**
     * Looks up each child with ViewBindings.findChildViewById in a fixed order and stops at the
     * first lookup that returns null. The variable i is set to each id before its lookup, so after
     * a failed lookup it holds the id of the missing view. Each result is cast to its field type,
     * so a child with the right id but a different view class throws ClassCastException.
     */
    public static CafeArticleItemBinding bind(View view) {
        int i = R.id.comment_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_thumbnail;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.tv_comment_count;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.tv_comment_count_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_comment_margin;
                        View viewFindChildViewById = ViewBindings.findChildViewById(view, i);
                        if (viewFindChildViewById != null) {
                            i = R.id.tv_comment_margin2;
                            View viewFindChildViewById2 = ViewBindings.findChildViewById(view, i);
                            if (viewFindChildViewById2 != null) {
                                i = R.id.tv_created_at;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.tv_dot;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        i = R.id.tv_group_name;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            i = R.id.tv_image_margin;
                                            View viewFindChildViewById3 = ViewBindings.findChildViewById(view, i);
                                            if (viewFindChildViewById3 != null) {
                                                i = R.id.tv_image_margin2;
                                                View viewFindChildViewById4 = ViewBindings.findChildViewById(view, i);
                                                if (viewFindChildViewById4 != null) {
                                                    i = R.id.tv_recommend_count;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView5 != null) {
                                                        i = R.id.tv_summary;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView6 != null) {
                                                            i = R.id.tv_title;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView7 != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // the root itself is cast to ConstraintLayout, which
                                                                // throws if the bound view is of another class.
                                                                return new CafeArticleItemBinding((ConstraintLayout) view, imageView, imageView2, linearLayout, textView, viewFindChildViewById, viewFindChildViewById2, textView2, textView3, textView4, viewFindChildViewById3, viewFindChildViewById4, textView5, textView6, textView7);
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
        // Reached when any lookup returns null, and the message names the resource of id i; for
        // example, when only the last lookup fails it names the tv_title id. If Logger4.fail
        // returns, the caller gets null.
        Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static CafeArticleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false so the parent's layout params are used without
        // attaching. Attaching happens below only when attachToParent is true, and then viewGroup must not be
        // null.
        View viewInflate = layoutInflater.inflate(R.layout.item_integrated_searched_post, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // Binding runs on the inflated view itself, not on viewGroup, so the lookups search under
        // the item's own root whether or not it was attached.
        return bind(viewInflate);
    }
}
