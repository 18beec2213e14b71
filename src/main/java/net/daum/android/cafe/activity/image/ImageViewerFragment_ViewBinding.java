/*
 * Looks up five required child views in an ImageViewerFragment's layout and assigns them to the
 * fragment's fields; unbind nulls them again. No listeners are attached, so unbinding only clears
 * references. The source must be the inflated fragment view containing every id, or the
 * constructor throws.
 */
package net.daum.android.cafe.activity.image;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.app.android.cafe.view.photo.PhotoViewPager;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.ProgressLayout;

public class ImageViewerFragment_ViewBinding implements Unbinder {
  public ImageViewerFragment target;

  @UiThread
  public ImageViewerFragment_ViewBinding(ImageViewerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the id exists and that the view has the given class,
    // and throws otherwise.
    target.photoViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_image_viewer_image, "field 'photoViewPager'", PhotoViewPager.class);
    target.thumbnailRecycleView = Utils.findRequiredViewAsType(source, R.id.fragment_image_viewer_gallery_thumbnail, "field 'thumbnailRecycleView'", RecyclerView.class);
    target.thumbnailLayout = Utils.findRequiredViewAsType(source, R.id.fragment_image_viewer_gallery_thumbnail_layout, "field 'thumbnailLayout'", RelativeLayout.class);
    target.imageCommentView = Utils.findRequiredViewAsType(source, R.id.fragment_image_viewer_comment_view, "field 'imageCommentView'", ImageCommentView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.fragment_image_viewer_progress_layout, "field 'progressLayout'", ProgressLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewerFragment target = this.target;
    // Clearing target before the fields means a repeated unbind fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewPager = null;
    target.thumbnailRecycleView = null;
    target.thumbnailLayout = null;
    target.imageCommentView = null;
    target.progressLayout = null;
  }
}
