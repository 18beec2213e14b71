/*
 * View binding for the view_favorite_menu layout. inflate builds the view tree and hands it to
 * bind, which looks up three required children and wraps them together with the root. If a child
 * is missing, bind logs its resource name and returns null instead of a binding.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class FavoriteMenuBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final LinearLayout favoriteLayout;

  public final ImageView subscribeIcon;

  public final LinearLayout subscribeLayout;

  public FavoriteMenuBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, LinearLayout linearLayout3) {
    rootView = linearLayout;
    favoriteLayout = linearLayout2;
    subscribeIcon = imageView;
    subscribeLayout = linearLayout3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout params.
   */
  public static FavoriteMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FavoriteMenuBinding inflate(LayoutInflater inflater, ViewGroup parentViewGroup, boolean attachToParent) {
    // The inflater is never asked to attach the view. Attachment happens through addView below, so
    // bind always receives the inflated layout root.
    View view = inflater.inflate(R.layout.view_favorite_menu, parentViewGroup, false);

    if (attachToParent) {
      parentViewGroup.addView(view);
    }
    return bind(view);
  }

  public static FavoriteMenuBinding bind(View rootView) {
    // id is reassigned before each lookup, so after a failed lookup it names the first missing
    // child in the log message.
    int id = R.id.favorite_layout;
    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout != null) {
      id = R.id.subscribe_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView != null) {
        id = R.id.subscribe_layout;
        LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout2 != null) {
          // The root must itself be a LinearLayout, or this cast throws ClassCastException.
          return new FavoriteMenuBinding((LinearLayout) rootView, linearLayout, imageView, linearLayout2);
        }
      }
    }
    Logger4.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
