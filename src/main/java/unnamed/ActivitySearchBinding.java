/*
 * Binds the views of the activity_search layout to typed fields. The inflate overloads inflate the
 * layout without attaching it, add it to the parent only when asked, and then pass it to bind.
 * bind looks up each required child by id. If every child is found, it builds the binding. If any
 * child is missing, it reports that id's resource name and returns null, so callers must handle a
 * null binding.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import net.daum.android.cafe.activity.search.view.SearchBar;
import net.daum.android.cafe.v5.presentation.screen.view.CafeSwitchComposeView;

public final class ActivitySearchBinding implements ViewBinding {
  public final LinearLayout root;

  public final CafeSwitchComposeView cbUseRecentQuery;

  public final FragmentContainerView frameSearchMain;

  public final RelativeLayout rlRecentQueryBar;

  public final TextView tvBtnClearRecentQuery;

  public final View viewDimmedArea;

  public final SearchBar viewSearchBar;

  public ActivitySearchBinding(LinearLayout rootView, CafeSwitchComposeView cbUseRecentQuery,
      FragmentContainerView frameSearchMain, RelativeLayout rlRecentQueryBar,
      TextView tvBtnClearRecentQuery, View viewDimmedArea, SearchBar viewSearchBar) {
    this.root = rootView;
    this.cbUseRecentQuery = cbUseRecentQuery;
    this.frameSearchMain = frameSearchMain;
    this.rlRecentQueryBar = rlRecentQueryBar;
    this.tvBtnClearRecentQuery = tvBtnClearRecentQuery;
    this.viewDimmedArea = viewDimmedArea;
    this.viewSearchBar = viewSearchBar;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching in the explicit addView below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before the null check, so after a break the variable holds the
    // first missing id. For example, if frame_search_main is absent, id is R.id.frame_search_main
    // and the reported name is that entry's.
    missingId: {
      id = R.id.cb_use_recent_query;
      CafeSwitchComposeView cbUseRecentQuery = ViewBindings.findChildViewById(rootView, id);
      if (cbUseRecentQuery == null) {
        break missingId;
      }

      id = R.id.frame_search_main;
      FragmentContainerView frameSearchMain = ViewBindings.findChildViewById(rootView, id);
      if (frameSearchMain == null) {
        break missingId;
      }

      id = R.id.rl_recent_query_bar;
      RelativeLayout rlRecentQueryBar = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentQueryBar == null) {
        break missingId;
      }

      id = R.id.tv_btn_clear_recent_query;
      TextView tvBtnClearRecentQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnClearRecentQuery == null) {
        break missingId;
      }

      id = R.id.view_dimmed_area;
      View viewDimmedArea = ViewBindings.findChildViewById(rootView, id);
      if (viewDimmedArea == null) {
        break missingId;
      }

      id = R.id.view_search_bar;
      SearchBar viewSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBar == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, cbUseRecentQuery, frameSearchMain,
          rlRecentQueryBar, tvBtnClearRecentQuery, viewDimmedArea, viewSearchBar);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // report.
    final String missingId = rootView.getResources().getResourceName(id);
    Logger4.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
