/*
 * View binding for the fragment_history_article layout. inflate creates the view tree, and bind
 * looks up its frame_layout and recycler_view children, returning a holder whose root view is
 * itself the CafeLayout. If either child is missing, bind logs that child's resource name through
 * Logger4 and returns null, so callers must handle a null result.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class FragmentHistoryArticleBinding implements ViewBinding {
  
  public final CafeLayout rootView;
  
  /**
   * Same object as rootView, because the layout root itself is the CafeLayout.
   */
  public final CafeLayout cafeLayout;
  
  public final FrameLayout frameLayout;
  
  public final RecyclerView recyclerView;
  
  public FragmentHistoryArticleBinding(CafeLayout rootView, CafeLayout cafeLayout,
      FrameLayout frameLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cafeLayout = cafeLayout;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public CafeLayout getRoot() {
    return rootView;
  }

  public static FragmentHistoryArticleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHistoryArticleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params; the explicit addView below
    // attaches the view when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_history_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHistoryArticleBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves id naming the child that
    // was not found.
    missingId: {
      // The root is cast without a type check; a root of any other type throws ClassCastException
      // here.
      CafeLayout cafeLayout = (CafeLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHistoryArticleBinding((CafeLayout) rootView, cafeLayout, frameLayout,
          recyclerView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the log
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Logger4.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
