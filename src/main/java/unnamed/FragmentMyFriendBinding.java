/*
 * View binding for the fragment_my_friend layout, whose FrameLayout root holds an error layout, a
 * progress layout, an included empty layout, a swipe-refresh container and a list. inflate builds
 * the tree, and bind looks up each child in a fixed order, stopping at the first one that is
 * missing. The included empty layout is found as a plain View and wrapped in its own binding
 * through EmptyLayoutBinding.bind. When any child is absent, bind logs its resource name through
 * Logger4 and returns null instead of a binding.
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

import net.daum.android.cafe.widget.CafeSwipeRefreshLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.progressdialog.ProgressLayout;

public final class FragmentMyFriendBinding implements ViewBinding {
  
  public final FrameLayout rootView;
  
  public final ErrorLayout myFriendErrorLayout;
  
  public final ProgressLayout myFriendInitProgress;
  
  /**
   * Holds a binding for the included empty-state layout rather than a raw view, giving access to
   * that layout's own children.
   */
  public final EmptyLayoutBinding myFriendLayoutEmpty;
  
  public final CafeSwipeRefreshLayout myFriendLayoutRefreshList;
  
  public final RecyclerView myFriendList;
  
  public FragmentMyFriendBinding(FrameLayout rootView, ErrorLayout myFriendErrorLayout,
      ProgressLayout myFriendInitProgress, EmptyLayoutBinding myFriendLayoutEmpty,
      CafeSwipeRefreshLayout myFriendLayoutRefreshList, RecyclerView myFriendList) {
    this.rootView = rootView;
    this.myFriendErrorLayout = myFriendErrorLayout;
    this.myFriendInitProgress = myFriendInitProgress;
    this.myFriendLayoutEmpty = myFriendLayoutEmpty;
    this.myFriendLayoutRefreshList = myFriendLayoutRefreshList;
    this.myFriendList = myFriendList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMyFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyFriendBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params; addView attaches the view
    // when requested.
    View root = inflater.inflate(R.layout.fragment_my_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyFriendBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so on break it holds the first id not found; e.g. if the
    // error layout exists but the progress view does not, the log names my_friend_init_progress.
    missingId: {
      id = R.id.my_friend_error_layout;
      ErrorLayout myFriendErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFriendErrorLayout == null) {
        break missingId;
      }

      id = R.id.my_friend_init_progress;
      ProgressLayout myFriendInitProgress = ViewBindings.findChildViewById(rootView, id);
      if (myFriendInitProgress == null) {
        break missingId;
      }

      id = R.id.my_friend_layout_empty;
      // The id on the include tag locates the root of the included layout, which is then bound as
      // a separate layout.
      View myFriendLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (myFriendLayoutEmpty == null) {
        break missingId;
      }
      EmptyLayoutBinding binding1 = EmptyLayoutBinding.bind(myFriendLayoutEmpty);

      id = R.id.my_friend_layout_refresh_list;
      CafeSwipeRefreshLayout myFriendLayoutRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (myFriendLayoutRefreshList == null) {
        break missingId;
      }

      id = R.id.my_friend_list;
      RecyclerView myFriendList = ViewBindings.findChildViewById(rootView, id);
      if (myFriendList == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root is cast to FrameLayout without a
      // check.
      return new FragmentMyFriendBinding((FrameLayout) rootView, myFriendErrorLayout,
          myFriendInitProgress, binding1, myFriendLayoutRefreshList, myFriendList);
    }
    // Converts the failing numeric id into its readable resource name so the log shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    Logger4.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
