/*
 * Each layout lookup in bind runs in a fixed order, and the first view not found stops the binding
 * with an exception that names its id. Both inflate overloads end in bind, so a layout that lacks
 * a view fails while it is being inflated, not later when the field is used. All eight fields are
 * final and set once in the private constructor, so a binding always holds every view.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kakao.emoticon.ui.widget.EmoticonKeyboardLayout;
import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.ProgressableView;

/**
 * View binding of otable_comment_writer, the table comment writer's content: the state line, the
 * photo button, the text field, the emoticon button, the submit button and the emoticon keyboard.
 */
public final class OtableCommentWriterBinding implements ViewBinding {
    /**
     * This is the layout's top view, which bind casts to LinearLayout. getRoot returns it.
     */
    public final LinearLayout rootView;
    public final TextView commentWriterTextState;
    public final ImageView commentWriterImagePhoto;
    public final EditText commentWriterEditContent;
    public final ImageView commentWriterImageEmoticon;
    /**
     * The submit control is a ProgressableView, and its label is a separate TextView,
     * commentWriterSubmitText.
     */
    public final ProgressableView commentWriterSubmit;
    public final TextView commentWriterSubmitText;
    public final EmoticonKeyboardLayout emoticonLayout;

    private OtableCommentWriterBinding(LinearLayout rootView, TextView commentWriterTextState, ImageView commentWriterImagePhoto,
            EditText commentWriterEditContent, ImageView commentWriterImageEmoticon, ProgressableView commentWriterSubmit,
            TextView commentWriterSubmitText, EmoticonKeyboardLayout emoticonLayout) {
        this.rootView = rootView;
        this.commentWriterTextState = commentWriterTextState;
        this.commentWriterImagePhoto = commentWriterImagePhoto;
        this.commentWriterEditContent = commentWriterEditContent;
        this.commentWriterImageEmoticon = commentWriterImageEmoticon;
        this.commentWriterSubmit = commentWriterSubmit;
        this.commentWriterSubmitText = commentWriterSubmitText;
        this.emoticonLayout = emoticonLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OtableCommentWriterBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build the root's layout params from its XML
        // attributes, so the caller sets them when it adds the root.
        return inflate(inflater, null, false);
    }

    public static OtableCommentWriterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here, so it returns the root itself rather than the
        // parent. It is added to the parent by hand when asked, so parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.otable_comment_writer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OtableCommentWriterBinding bind(View rootView) {
        // id always holds the id of the last lookup, so after a failed lookup it names the view
        // that was missing.
        int id = R.id.comment_writer_text_state;
        // The lookup searches the views under rootView and returns null when there is no match.
        TextView commentWriterTextState = ViewBindings.findChildViewById(rootView, id);
        if (commentWriterTextState != null) {
            id = R.id.comment_writer_image_photo;
            ImageView commentWriterImagePhoto = ViewBindings.findChildViewById(rootView, id);
            if (commentWriterImagePhoto != null) {
                id = R.id.comment_writer_edit_content;
                EditText commentWriterEditContent = ViewBindings.findChildViewById(rootView, id);
                if (commentWriterEditContent != null) {
                    id = R.id.comment_writer_image_emoticon;
                    ImageView commentWriterImageEmoticon = ViewBindings.findChildViewById(rootView, id);
                    if (commentWriterImageEmoticon != null) {
                        id = R.id.comment_writer_submit;
                        ProgressableView commentWriterSubmit = ViewBindings.findChildViewById(rootView, id);
                        if (commentWriterSubmit != null) {
                            id = R.id.comment_writer_submit_text;
                            TextView commentWriterSubmitText = ViewBindings.findChildViewById(rootView, id);
                            if (commentWriterSubmitText != null) {
                                id = R.id.emoticon_layout;
                                EmoticonKeyboardLayout emoticonLayout = ViewBindings.findChildViewById(rootView, id);
                                if (emoticonLayout != null) {
                                    // The cast assumes the layout's top view is a LinearLayout.
                                    // Any other type throws ClassCastException here.
                                    return new OtableCommentWriterBinding((LinearLayout) rootView, commentWriterTextState,
                                            commentWriterImagePhoto, commentWriterEditContent, commentWriterImageEmoticon,
                                            commentWriterSubmit, commentWriterSubmitText, emoticonLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the seven lookups returned null. getResourceName
        // turns the id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
