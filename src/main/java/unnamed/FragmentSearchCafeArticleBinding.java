/*
 * View binding for the search result fragment layout: inflate loads the layout, and bind finds
 * eight required child views by ID and wraps them with the LinearLayout root. Each lookup stores
 * its ID before searching, so when a view is missing the labelled block exits, the resource name
 * of that ID is reported through Logger4 and null is returned instead of a binding. Callers must
 * therefore handle a null result from both bind and inflate. The root is cast to LinearLayout, so
 * binding a root of any other type throws ClassCastException.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.activity.search.view.SearchErrorLayout;
import net.daum.android.cafe.view.advertisement.PowerlinkAdvertisementLayout;
import net.daum.android.cafe.widget.progressdialog.ProgressLayout;

public final class FragmentSearchCafeArticleBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); every other field is a child found inside it by ID.
   */
  public final LinearLayout rootView;

  public final FrameLayout flRoot;

  public final ProgressLayout progressBar;

  public final RelativeLayout rlOptionBar;

  public final RecyclerView rvResult;

  public final PowerlinkAdvertisementLayout searchAdvertisement;

  public final SearchErrorLayout searchErrorLayout;

  public final TextView tvResultCount;

  public final TextView tvSearchOptionName;

  public FragmentSearchCafeArticleBinding(LinearLayout rootView, FrameLayout flRoot,
      ProgressLayout progressBar, RelativeLayout rlOptionBar, RecyclerView rvResult,
      PowerlinkAdvertisementLayout searchAdvertisement, SearchErrorLayout searchErrorLayout,
      TextView tvResultCount, TextView tvSearchOptionName) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.progressBar = progressBar;
    this.rlOptionBar = rlOptionBar;
    this.rvResult = rvResult;
    this.searchAdvertisement = searchAdvertisement;
    this.searchErrorLayout = searchErrorLayout;
    this.tvResultCount = tvResultCount;
    this.tvSearchOptionName = tvSearchOptionName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchCafeArticleBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated view stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentSearchCafeArticleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards; if attachToParent is true,
    // the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_cafe_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May return null when a required child view is missing.
    return bind(root);
  }

  public static FragmentSearchCafeArticleBinding bind(View rootView) {
    int id;
    // Breaking out of this block means the view for the current id was not found; getting to its
    // end means all of them were found.
    missingId: {
      // id is set before each lookup so the error path can name the exact missing view.
      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_option_bar;
      RelativeLayout rlOptionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionBar == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.search_advertisement;
      PowerlinkAdvertisementLayout searchAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (searchAdvertisement == null) {
        break missingId;
      }

      id = R.id.search_error_layout;
      SearchErrorLayout searchErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_result_count;
      TextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      id = R.id.tv_search_option_name;
      TextView tvSearchOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOptionName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new FragmentSearchCafeArticleBinding((LinearLayout) rootView, flRoot, progressBar,
          rlOptionBar, rvResult, searchAdvertisement, searchErrorLayout, tvResultCount,
          tvSearchOptionName);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing results
    // count view is reported by its tv_result_count entry.
    String missingId = rootView.getResources().getResourceName(id);
    Logger4.report("Missing required view with ID: ".concat(missingId));
    // Null is returned after the report, so inflate returns null as well.
    return null;
  }
}
