/*
 * Wires a CommentItemView to its row layout. The constructor finds each of twenty child views by
 * id and stores it in the matching public field of the target, and unbind releases them. Fields
 * declared as plain View use findRequiredView; the others also check the widget class, so a
 * missing id or a wrong view type fails during construction with a message naming the field.
 * unbind clears the binding's own target reference first, so any further unbind throws
 * IllegalStateException. Subclasses that override unbind must call it, as @CallSuper requires.
 */
package net.daum.android.cafe.activity.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.legacy.widget.Space;

import butterknife.Unbinder;

import com.kakao.emoticon.ui.widget.EmoticonView;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class CommentItemView_ViewBinding implements Unbinder {
    public CommentItemView target;

    /**
     * Fields are assigned in order, so a lookup failure partway through leaves the earlier fields
     * set and the later ones still null.
     */
    @UiThread
    public CommentItemView_ViewBinding(CommentItemView target, View view) {
        this.target = target;
        
        // The highlight, dateAndNewBadge and both border views need no cast, because their fields
        // are plain View.
        target.highlight = Utils.findRequiredView(view, R.id.item_comment_highlight, "field 'highlight'"); 
        target.profile = Utils.findRequiredViewAsType(view, R.id.item_comment_profile, "field 'profile'", ImageView.class);
        target.nameWrapper = Utils.findRequiredViewAsType(view, R.id.item_comment_name_wrapper, "field 'nameWrapper'", TableLayout.class);
        target.name = Utils.findRequiredViewAsType(view, R.id.item_comment_name, "field 'name'", TextView.class);
        target.writerBadge = Utils.findRequiredViewAsType(view, R.id.item_comment_writer_badge, "field 'writerBadge'", ImageView.class);
        target.date = Utils.findRequiredViewAsType(view, R.id.item_comment_date, "field 'date'", TextView.class);
        target.dateAndNewBadge = Utils.findRequiredView(view, R.id.item_comment_date_and_new_badge, "field 'dateAndNewBadge'"); 
        target.newBadge = Utils.findRequiredViewAsType(view, R.id.item_comment_new, "field 'newBadge'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(view, R.id.item_comment_content, "field 'content'", TextView.class);
        target.contentSpace = Utils.findRequiredViewAsType(view, R.id.item_comment_content_space, "field 'contentSpace'", Space.class);
        target.attachEmoticon = Utils.findRequiredViewAsType(view, R.id.item_comment_attach_emoticon, "field 'attachEmoticon'", EmoticonView.class);
        target.attachSticker = Utils.findRequiredViewAsType(view, R.id.item_comment_attach_sticker, "field 'attachSticker'", ImageView.class);
        target.attachImage = Utils.findRequiredViewAsType(view, R.id.item_comment_attach_image, "field 'attachImage'", ImageView.class);
        target.attachImageGifIcon = Utils.findRequiredViewAsType(view, R.id.item_comment_attach_image_gif, "field 'attachImageGifIcon'", ImageView.class);
        target.attachImageBorder = Utils.findRequiredView(view, R.id.item_comment_attach_image_border, "field 'attachImageBorder'");
        target.attachMovie = Utils.findRequiredViewAsType(view, R.id.item_comment_attach_movie, "field 'attachMovie'", ImageView.class);
        target.attachMoviePlayButton = Utils.findRequiredViewAsType(view, R.id.item_comment_attach_movie_play, "field 'attachMoviePlayButton'", ImageView.class);
        target.attachMovieBorder = Utils.findRequiredView(view, R.id.item_comment_attach_movie_border, "field 'attachMovieBorder'");
        target.replyIcon = Utils.findRequiredViewAsType(view, R.id.item_comment_reply, "field 'replyIcon'", ImageView.class);
        target.menuButton = Utils.findRequiredViewAsType(view, R.id.item_comment_menu, "field 'menuButton'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call stops at the null check instead of
        // clearing an already released target a second time.
        this.target = null;
		
        // After this point, any CommentItemView method that touches these views, such as
        // bindComment or updateHighlight, would hit null until the row is bound again.
        target.highlight = null; 
        target.profile = null;
        target.nameWrapper = null;
        target.name = null;
        target.writerBadge = null;
        target.date = null;
        target.dateAndNewBadge = null; 
        target.newBadge = null;
        target.content = null;
        target.contentSpace = null;
        target.attachEmoticon = null;
        target.attachSticker = null;
        target.attachImage = null;
        target.attachImageGifIcon = null;
        target.attachImageBorder = null;
        target.attachMovie = null;
        target.attachMoviePlayButton = null;
        target.attachMovieBorder = null;
        target.replyIcon = null;
        target.menuButton = null;
    }
}
