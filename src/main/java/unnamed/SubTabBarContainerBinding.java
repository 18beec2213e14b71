/*
 * View binding for the sub tab bar container layout. inflate builds the layout and hands it to
 * bind, which looks up the tab bar wrapper and wraps both frames.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the sub tab bar container layout: the root frame and the wrapper that holds the
 * sub tab bar.
 */
public final class SubTabBarContainerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout tabBarSubWrapper;

  public SubTabBarContainerBinding(FrameLayout rootView, FrameLayout tabBarSubWrapper) {
    this.rootView = rootView;
    this.tabBarSubWrapper = tabBarSubWrapper;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SubTabBarContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sub_tab_bar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubTabBarContainerBinding bind(View rootView) {
    int id = R.id.tab_bar_sub_wrapper;
    // A layout without the wrapper id fails at once, with the missing id's resource name in the
    // message.
    FrameLayout tabBarSubWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (tabBarSubWrapper == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must itself be a FrameLayout, or this cast throws.
    return new SubTabBarContainerBinding((FrameLayout) rootView, tabBarSubWrapper);
  }
}
