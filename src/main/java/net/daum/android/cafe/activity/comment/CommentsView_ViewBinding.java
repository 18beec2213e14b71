/*
 * Binds ten views of a CommentsView screen to the target's fields by id, and unbind releases them.
 * Each lookup runs during construction and fails with a message naming the field if the id is
 * missing or the view is not of the expected class. unbind may run only once: it clears the
 * binding's target reference before nulling the fields, and a second call throws
 * IllegalStateException. As with the other bindings in this package, the target's fields are
 * assigned from outside its class.
 */
package net.daum.android.cafe.activity.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.ProgressLayout;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;

public class CommentsView_ViewBinding implements Unbinder {
    public CommentsView target;

    @UiThread
    public CommentsView_ViewBinding(CommentsView target, View view) {
        this.target = target;
        
        // The lookups run in field order, so if one fails, the fields before it stay set and the
        // rest remain null.
        target.cafeLayout = Utils.findRequiredViewAsType(view, R.id.cafe_layout, "field 'cafeLayout'", NewCafeLayout.class);
        target.titleView = Utils.findRequiredViewAsType(view, R.id.navigation_title, "field 'titleView'", TextView.class);
        target.searchButton = Utils.findRequiredViewAsType(view, R.id.navigation_button_comment_search, "field 'searchButton'", ImageView.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.activity_comment_list, "field 'list'", RecyclerView.class);
        // errorView is stored as a plain View, while its icon, message and button are checked
        // against ImageView and TextView.
        target.errorView = Utils.findRequiredView(view, R.id.activity_comment_error, "field 'errorView'");
        target.errorIcon = Utils.findRequiredViewAsType(view, R.id.activity_comment_error_icon, "field 'errorIcon'", ImageView.class);
        target.errorMessage = Utils.findRequiredViewAsType(view, R.id.activity_comment_error_message, "field 'errorMessage'", TextView.class);
        target.errorButton = Utils.findRequiredViewAsType(view, R.id.activity_comment_error_button, "field 'errorButton'", TextView.class);
        target.writerView = Utils.findRequiredViewAsType(view, R.id.activity_comment_writer, "field 'writerView'", CommentWriterView.class);
        target.progressView = Utils.findRequiredViewAsType(view, R.id.activity_comment_progress, "field 'progressView'", ProgressLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the null check above can reject a repeat unbind.
        this.target = null;

        // After this point, CommentsView code that touches any of these ten fields would hit null.
        target.cafeLayout = null;
        target.titleView = null;
        target.searchButton = null;
        target.list = null;
        target.errorView = null;
        target.errorIcon = null;
        target.errorMessage = null;
        target.errorButton = null;
        target.writerView = null;
        target.progressView = null;
    }
}
