/*
 * Holds typed references to the views of the item_profile_article layout. inflate creates the
 * layout and passes it to bind, which looks each required child up by ID and builds the binding
 * only when all of them are found. The root LinearLayout is stored twice, as rootView for getRoot
 * and as rootLayout.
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

import net.daum.android.cafe.widget.CommentButton;

public final class ItemProfileArticleBinding implements ViewBinding {
    public final CommentButton commentButton;
    public final TextView fldnameText;
    public final LinearLayout rootView;
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    public final LinearLayout rootLayout;
    public final TextView subTitleText;
    public final ImageView thumbnailImage;
    public final TextView titleText;

    public ItemProfileArticleBinding(LinearLayout rootView, CommentButton commentButton, TextView fldnameText, LinearLayout rootLayout, TextView subTitleText, ImageView thumbnailImage, TextView titleText) {
        this.rootView = rootView;
        this.commentButton = commentButton;
        this.fldnameText = fldnameText;
        this.rootLayout = rootLayout;
        this.subTitleText = subTitleText;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }

    @Override // unnamed.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemProfileArticleBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params derived from one.
        return inflate(inflater, null, false);
    }

    public static ItemProfileArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false and added by hand below; parent must be non-null
        // whenever attachToParent is true.
        View view = inflater.inflate(R.layout.item_profile_article, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemProfileArticleBinding bind(View view) {
        // i always holds the ID currently being looked up, so the failure message names the first
        // missing view; comment_button is checked before the others.
        int i = R.id.comment_button;
        CommentButton commentButton = (CommentButton) ViewBindings.findChildViewById(view, i);
        if (commentButton != null) {
            i = R.id.fldname_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root view itself is cast, so the layout's root must be a LinearLayout.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.sub_title_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.thumbnail_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.title_text;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            return new ItemProfileArticleBinding(linearLayout, commentButton, textView, linearLayout, textView2, imageView, textView3);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the resource name of that ID goes to
        // Logger4.fail, then null is returned.
        Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
