/*
 * View binding for the activity_my_notice layout. inflate creates the layout and optionally adds
 * it to a parent, then bind looks up the required fragment container and main tab bar by id. The
 * root FrameLayout fills both rootView and flRoot. If either child is missing, bind reports the
 * missing id's resource name through Logger4.fail and returns null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import net.daum.android.cafe.widget.cafelayout.tabbar.main.CafeMainTabBarComposeView;

public final class MyNoticeActivityBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout flRoot;

  public final FragmentContainerView fragmentContainer;

  public final CafeMainTabBarComposeView mainTabBar;

  public MyNoticeActivityBinding(FrameLayout rootView, FrameLayout flRoot,
      FragmentContainerView fragmentContainer,
      CafeMainTabBarComposeView mainTabBar) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.fragmentContainer = fragmentContainer;
    this.mainTabBar = mainTabBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MyNoticeActivityBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller receives a detached root view.
    return inflate(inflater, null, false);
  }

  public static MyNoticeActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated layout itself rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_my_notice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyNoticeActivityBinding bind(View rootView) {
    FrameLayout flRoot = (FrameLayout) rootView;
    // id is reassigned before each lookup, so the failure message names the view that was actually
    // not found.
    int id = R.id.fragment_container;
    FragmentContainerView fragmentContainer =
        (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer != null) {
      id = R.id.main_tab_bar;
      CafeMainTabBarComposeView mainTabBar =
          (CafeMainTabBarComposeView) ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar != null) {
        return new MyNoticeActivityBinding((FrameLayout) rootView, flRoot, fragmentContainer,
            mainTabBar);
      }
    }
    Logger4.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
