/*
 * View binding for a layout whose root is itself the banner ImageView. inflate inflates the layout
 * and hands the root to bind, which wraps it so that rootView and bannerImage are the same object.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class EntranceImageBinding implements ViewBinding {
  public final ImageView rootView;

  public final ImageView bannerImage;

  public EntranceImageBinding(ImageView rootView, ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static EntranceImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EntranceImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added afterwards only when asked;
    // asking to attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cafe_home_entrance_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EntranceImageBinding bind(View rootView) {
    if (rootView == null) {
      // A null root is reported to Logger4.fail, and null is returned instead of a binding.
      Logger4.fail("rootView");
      return null;
    }

    ImageView bannerImage = (ImageView) rootView;

    return new EntranceImageBinding((ImageView) rootView, bannerImage);
  }
}
