/*
 * Applies a loaded drawable to a WriteEditorImageView in one of several ways, chosen by the mode
 * fixed at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.function.Consumer;

import net.daum.android.cafe.activity.write.memo.view.WriteEditorImageView;

public final class ImageLoadCallback implements Consumer {
  public final WriteEditorImageView imageView ;
  public final int mode ;
  public ImageLoadCallback(WriteEditorImageView view, int mode) {
    this.mode = mode;
    this.imageView = view ;
  }
  @Override
  public final void accept(Object drawable) {
    WriteEditorImageView imageView = this.imageView ;
    Drawable drawable1 = (Drawable) drawable ;
    // Mode 0 shows the drawable and sizes the view's height from it, and mode 2 only shows it.
    // Mode 1 or any other value ignores the drawable and shows the default resource when one is
    // set (non-zero).
    switch (mode) {
      case 0:{
        imageView.setImageDrawable(drawable1);
        imageView.setLayoutHeight(drawable1);
        break ;
      }
      case 1:
        if (imageView.defaultImgResId != 0) {
          imageView.setImageResource(imageView.defaultImgResId);
        }
        break ;
      case 2:
        imageView.setImageDrawable(drawable1);
        break;
      default:
        if (imageView.defaultImgResId != 0) {
          imageView.setImageResource(imageView.defaultImgResId);
        }
        break ;
    }
  }
}
