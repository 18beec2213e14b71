/*
 * View binding for a search-result comment row. inflate builds the row layout. bind then finds the
 * attachment frame, four text views, the emoticon view and two images by id and keeps them with
 * the LinearLayout root. bind looks up the ids in a fixed order and stops at the first missing
 * view, reporting that view's resource name through the logger and returning null. Neither inflate
 * form attaches during inflation; the three-argument form adds the root to the parent afterward
 * when asked.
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
import android.widget.TextView;

import com.kakao.emoticon.ui.widget.EmoticonView;

public final class SearchResultCommentBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final FrameLayout attachLayout;
    public final TextView contentText;
    public final EmoticonView emoticonView;
    public final TextView extraInfoText;
    public final TextView nickNameText;
    public final TextView originalText;
    public final ImageView playImage;
    public final ImageView thumbnailImage;

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static SearchResultCommentBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public SearchResultCommentBinding(LinearLayout rootLayout, FrameLayout attachLayout, TextView contentText, EmoticonView emoticonView, TextView extraInfoText, TextView nickNameText, TextView originalText, ImageView playImage, ImageView thumbnailImage) {
        this.rootLayout = rootLayout;
        this.attachLayout = attachLayout;
        this.contentText = contentText;
        this.emoticonView = emoticonView;
        this.extraInfoText = extraInfoText;
        this.nickNameText = nickNameText;
        this.originalText = originalText;
        this.playImage = playImage;
        this.thumbnailImage = thumbnailImage;
    }

    public static SearchResultCommentBinding bind(View rootView) {
        // id always holds the view being looked up, so after a failure it names the first missing
        // view.
        int id = R.id.attach_layout;
        FrameLayout attachLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (attachLayout != null) {
            id = R.id.content_text;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText != null) {
                id = R.id.emoticon_view;
                EmoticonView emoticonView = (EmoticonView) ViewBindings.findChildViewById(rootView, id);
                if (emoticonView != null) {
                    id = R.id.extra_info_text;
                    TextView extraInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (extraInfoText != null) {
                        id = R.id.nick_name_text;
                        TextView nickNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nickNameText != null) {
                            id = R.id.original_text;
                            TextView originalText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (originalText != null) {
                                id = R.id.play_image;
                                ImageView playImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (playImage != null) {
                                    id = R.id.thumbnail_image;
                                    ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (thumbnailImage != null) {
                                        // Reached only when all eight child views were found; the
                                        // cast fails if the layout's root is not a LinearLayout.
                                        return new SearchResultCommentBinding((LinearLayout) rootView, attachLayout, contentText, emoticonView, extraInfoText, nickNameText, originalText, playImage, thumbnailImage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a lookup returned null, with id still set to that view's id.
        String resourceName = rootView.getResources().getResourceName(id);
        Logger4.fail("Missing required view with ID: ".concat(resourceName));
        // Callers get null whenever Logger4.fail returns normally.
        return null;
    }

    public static SearchResultCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the row root rather than the parent, so bind
        // receives the right view.
        View root = inflater.inflate(R.layout.item_search_result_comment, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }

        return bind(root);
    }
}
