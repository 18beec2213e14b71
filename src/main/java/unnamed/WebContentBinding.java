/*
 * View binding for the view_cafe_web_content layout: a RelativeLayout root holding a loading
 * progress bar and a CafeWebView. inflate inflates the layout, optionally attaches it to a parent,
 * and passes the root to bind. bind looks up both required children and builds the binding only if
 * both are present.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import net.daum.android.cafe.widget.webview.CafeWebView;

public final class WebContentBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ContentLoadingProgressBar pbContentLoading;

  public final CafeWebView wvWebView;

  public WebContentBinding(RelativeLayout rootView,
      ContentLoadingProgressBar pbContentLoading, CafeWebView wvWebView) {
    this.rootView = rootView;
    this.pbContentLoading = pbContentLoading;
    this.wvWebView = wvWebView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WebContentBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always receives the
    // layout's own root and never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_cafe_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebContentBinding bind(View rootView) {
    int id;
    // When a child is missing, the code breaks out of the labelled block with id still holding
    // that child's ID, so the failure message can name the missing view.
    missingId: {
      id = R.id.pb_content_loading;
      ContentLoadingProgressBar pbContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbContentLoading == null) {
        break missingId;
      }

      id = R.id.wv_web_view;
      CafeWebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new WebContentBinding((RelativeLayout) rootView, pbContentLoading, wvWebView);
    }
    // The missing ID is turned into its resource name for the message; if Logger4.fail returns,
    // bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    Logger4.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
