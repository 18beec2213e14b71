/*
 * View binding for the memo-article search-result row layout, holding typed references to the root
 * LinearLayout and eight child views. inflate creates the layout and hands it to bind. bind looks
 * up each child by id and builds the binding only when every one is found. Callers then use
 * getRoot and the public fields; the binding keeps no other state.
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

public final class ItemSearchResultMemoArticleBinding implements ViewBinding {
    public final LinearLayout commentButton;
    public final TextView commentButtonText;
    public final ImageView commentIcon;
    public final TextView extraInfoText;
    public final TextView groupName;
    public final TextView nickNameText;
    public final LinearLayout rootView;
    public final ImageView thumbnailImage;
    public final TextView titleText;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the inflated row gets no layout params
     * from a parent.
     */
    public static ItemSearchResultMemoArticleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ItemSearchResultMemoArticleBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView2, TextView textView5) {
        this.rootView = linearLayout;
        this.commentButton = linearLayout2;
        this.commentButtonText = textView;
        this.commentIcon = imageView;
        this.extraInfoText = textView2;
        this.groupName = textView3;
        this.nickNameText = textView4;
        this.thumbnailImage = imageView2;
        this.titleText = textView5;
    }

    public static ItemSearchResultMemoArticleBinding bind(View view) {
        // i always holds the id of the view currently being looked up, so the failure message can
        // name it.
        int i = R.id.comment_button;
        // Lookups run in a fixed order and stop at the first missing view. If group_name is
        // absent, for example, i is R.id.group_name and the later ids are never searched.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.comment_button_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.comment_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.extra_info_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.group_name;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.nick_name_text;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.thumbnail_image;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView2 != null) {
                                    i = R.id.title_text;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView5 != null) {
                                        // The root passed in is cast to LinearLayout, so a root of
                                        // any other type throws ClassCastException.
                                        return new ItemSearchResultMemoArticleBinding((LinearLayout) view, linearLayout, textView, imageView, textView2, textView3, textView4, imageView2, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. The message appends the
        // resource name of the id that was missing.
        Logger4.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemSearchResultMemoArticleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so bind receives the row itself and not the parent.
        // Attaching, when asked for, is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.item_search_result_memo_article, viewGroup, false);
        // When attaching is requested the parent must be non-null, because addView is called on it
        // directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
