/*
 * Connects an ImageGridArticleItemView's view fields to the children of its layout by resource id,
 * and clears them again. The constructor looks up every field at once, so a missing or wrongly
 * typed view fails at construction with an exception naming the field. unbind nulls each field and
 * may run only once per binding.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.imagegrid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public final class ImageGridArticleItemView_ViewBinding implements Unbinder {
  public ImageGridArticleItemView target;

  @UiThread
  public ImageGridArticleItemView_ViewBinding(ImageGridArticleItemView target) {
    // Uses the item view itself as the root to search, which suits a view that inflated its own
    // layout.
    this(target, target);
  }

  @UiThread
  public ImageGridArticleItemView_ViewBinding(ImageGridArticleItemView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under source, and the AsType variants also check the
    // view's class, so the layout must contain all ten ids.
    target.touchArea = Utils.findRequiredView(source, R.id.item_image_grid_article, "field 'touchArea'");
    target.title = Utils.findRequiredViewAsType(source, R.id.item_image_grid_article_text_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_image_grid_article_image, "field 'image'", ImageView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.item_image_grid_article_comment_count, "field 'commentCount'", TextView.class);
    target.textPlaceHolder = Utils.findRequiredView(source, R.id.item_image_grid_article_text_holder, "field 'textPlaceHolder'");
    target.writer = Utils.findRequiredViewAsType(source, R.id.item_image_grid_article_writer, "field 'writer'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.item_image_grid_article_date, "field 'dateView'", TextView.class);
    target.borderLeft = Utils.findRequiredView(source, R.id.item_image_grid_article_image_border_left, "field 'borderLeft'");
    target.borderRight = Utils.findRequiredView(source, R.id.item_image_grid_article_image_border_right, "field 'borderRight'");
    target.gifBadge = Utils.findRequiredViewAsType(source, R.id.item_image_grid_article_gif_image, "field 'gifBadge'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageGridArticleItemView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the item view's references to its child views.
    target.touchArea = null;
    target.title = null;
    target.image = null;
    target.commentCount = null;
    target.textPlaceHolder = null;
    target.writer = null;
    target.dateView = null;
    target.borderLeft = null;
    target.borderRight = null;
    target.gifBadge = null;
  }
}
