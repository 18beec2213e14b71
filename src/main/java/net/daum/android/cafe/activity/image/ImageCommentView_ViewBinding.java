/*
 * Binds an ImageCommentView's child views by resource id and wires click listeners that route to
 * its more, collapse and landing handlers; unbind undoes both. The constructor must run on the UI
 * thread once the layout holding these ids is inflated, because each findRequired call throws if
 * an id is absent or has the wrong type. The five clickable views are also kept in this object's
 * own fields. That lets unbind detach their listeners after the target's fields have been nulled.
 */
package net.daum.android.cafe.activity.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class ImageCommentView_ViewBinding implements Unbinder {
  public ImageCommentView target;

  /**
   * Clickable views are held here as well as on the target, so unbind can still reach them to
   * remove listeners.
   */
  public View viewMoreLayout;

  public View viewLandingArea;

  public View viewMoreBtn;

  public View viewLandingBtn;

  public View viewCommentLayout;

  @UiThread
  public ImageCommentView_ViewBinding(ImageCommentView target) {
    // With one argument the target is also the source, so the ids must be found inside the comment
    // view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public ImageCommentView_ViewBinding(final ImageCommentView target, View source) {
    this.target = target;

    View view;
    target.commentWriterLayout = Utils.findRequiredViewAsType(source, R.id.view_comment_writer_layout, "field 'commentWriterLayout'", LinearLayout.class);
    target.writerImage = Utils.findRequiredViewAsType(source, R.id.view_image_viewer_comment_writer_pic, "field 'writerImage'", ImageView.class);
    target.writerText = Utils.findRequiredViewAsType(source, R.id.view_image_viewer_comment_writer_text, "field 'writerText'", TextView.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.view_image_viewer_comment_text, "field 'commentText'", TextView.class);
    // The more layout and the more button both call onClickMoreBtn, so a tap on either reaches the
    // same handler. DebouncingOnClickListener ignores further clicks until its queued re-enable
    // runs.
    view = Utils.findRequiredView(source, R.id.view_image_viewer_more_layout, "field 'moreBtnLayout'");
    target.moreBtnLayout = Utils.castView(view, R.id.view_image_viewer_more_layout, "field 'moreBtnLayout'", LinearLayout.class);
    viewMoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMoreBtn();
      }
    });
    // The landing area and the whole comment layout both call onClickCollapseBtn, so a tap on
    // either collapses the comment.
    view = Utils.findRequiredView(source, R.id.view_landing_area, "field 'landingBtnLayout'");
    target.landingBtnLayout = Utils.castView(view, R.id.view_landing_area, "field 'landingBtnLayout'", LinearLayout.class);
    viewLandingArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCollapseBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_image_viewer_more_btn, "field 'moreBtn'");
    target.moreBtn = view;
    viewMoreBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMoreBtn();
      }
    });
    // Only a listener is attached to this view; the target gets no reference to it, and it is kept
    // only in viewLandingBtn for unbind.
    view = Utils.findRequiredView(source, R.id.view_landing_btn, "field 'landingBtn' and method 'onClickLandingBtn'");
    viewLandingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLandingBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_image_viewer_comment_layout, "field 'wrapLayout'");
    target.wrapLayout = Utils.castView(view, R.id.view_image_viewer_comment_layout, "field 'wrapLayout'", RelativeLayout.class);
    viewCommentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCollapseBtn();
      }
    });
    // These two views take no listeners, so nothing about them needs clearing beyond the target
    // fields.
    target.commentAreaLayout = Utils.findRequiredViewAsType(source, R.id.view_comment_area, "field 'commentAreaLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.view_image_viewer_comment_text_scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageCommentView target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentWriterLayout = null;
    target.writerImage = null;
    target.writerText = null;
    target.commentText = null;
    target.moreBtnLayout = null;
    target.landingBtnLayout = null;
    target.moreBtn = null;
    target.wrapLayout = null;
    target.commentAreaLayout = null;
    target.scrollView = null;

    // Listeners are set to null so the views stop holding anonymous classes that capture the
    // target.
    viewMoreLayout.setOnClickListener(null);
    viewMoreLayout = null;
    viewLandingArea.setOnClickListener(null);
    viewLandingArea = null;
    viewMoreBtn.setOnClickListener(null);
    viewMoreBtn = null;
    viewLandingBtn.setOnClickListener(null);
    viewLandingBtn = null;
    viewCommentLayout.setOnClickListener(null);
    viewCommentLayout = null;
  }
}
