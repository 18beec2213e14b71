/*
 * Binds a thumbnail row's image, selector and selector background from its item view. It gives the
 * image both a click listener and a touch listener. A click posts ThumbnailAdapter's ITEM_CLICK
 * event on the EventBus with the holder's stored position, so the adapter must set that position
 * during bind. Touches go to the holder's onTouchImage, and its return value decides whether the
 * touch is consumed.
 */
package net.daum.android.cafe.activity.image;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.app.android.cafe.bus.EventBus;

import net.daum.android.cafe.R;

public class ThumbnailViewHolder_ViewBinding implements Unbinder {
  public ThumbnailViewHolder target;

  public View viewImage;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ThumbnailViewHolder_ViewBinding(final ThumbnailViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_new_image_viewer_image, "field 'image', method 'onClickContent', and method 'onTouchImage'");
    target.image = Utils.castView(view, R.id.item_new_image_viewer_image, "field 'image'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target.position is read when the click happens, not when binding, so a recycled holder
        // reports the position it was last bound to.
        EventBus.get().post(ThumbnailAdapter.TouchEventType.ITEM_CLICK.setContent(target.position));
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // If onTouchImage returns true, the view's own touch handling is skipped and the click
        // listener above does not fire.
        return target.onTouchImage(event);
      }
    });
    target.selector = Utils.findRequiredView(source, R.id.item_new_image_viewer_selector, "field 'selector'");
    target.selectorBackground = Utils.findRequiredView(source, R.id.item_new_image_viewer_selector_background, "field 'selectorBackground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ThumbnailViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.selector = null;
    target.selectorBackground = null;

    // Both the click and the touch listener are removed before the reference is dropped.
    viewImage.setOnClickListener(null);
    viewImage.setOnTouchListener(null);
    viewImage = null;
  }
}
