/*
 * Maps the my-board layout's five required children to typed fields. inflate inflates the layout
 * unattached, adds it to the parent when asked, then passes the root to bind. bind looks up each
 * child by id in a fixed order and wraps the empty-state child with EmptyLayoutBinding.bind. When
 * a lookup fails, bind reports the missing id's resource name through Logger4.reportError and
 * returns null instead of a binding, so callers of inflate or bind can receive null.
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

/**
 * View binding for the my-cafe board tab (fragment_my_board.xml), with a FrameLayout root.
 */
public final class MyBoardBinding implements ViewBinding {
  
  public final FrameLayout rootView;
  
  public final ErrorLayout myBoardErrorLayout;
  
  public final ProgressLayout myBoardInitProgress;
  
  public final EmptyLayoutBinding myBoardLayoutEmpty;
  
  public final CafeSwipeRefreshLayout myBoardLayoutRefreshList;
  
  public final RecyclerView myBoardList;
  
  public MyBoardBinding(FrameLayout rootView, ErrorLayout myBoardErrorLayout,
      ProgressLayout myBoardInitProgress, EmptyLayoutBinding myBoardLayoutEmpty,
      CafeSwipeRefreshLayout myBoardLayoutRefreshList, RecyclerView myBoardList) {
    this.rootView = rootView;
    this.myBoardErrorLayout = myBoardErrorLayout;
    this.myBoardInitProgress = myBoardInitProgress;
    this.myBoardLayoutEmpty = myBoardLayoutEmpty;
    this.myBoardLayoutRefreshList = myBoardLayoutRefreshList;
    this.myBoardList = myBoardList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MyBoardBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated standalone and
    // parent.addView is never reached.
    return inflate(inflater, null, false);
  }

  public static MyBoardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView afterwards, so bind still
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyBoardBinding bind(View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.my_board_error_layout;
      ErrorLayout myBoardErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (myBoardErrorLayout == null) {
        break missingId;
      }

      id = R.id.my_board_init_progress;
      ProgressLayout myBoardInitProgress = ViewBindings.findChildViewById(rootView, id);
      if (myBoardInitProgress == null) {
        break missingId;
      }

      id = R.id.my_board_layout_empty;
      View myBoardLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (myBoardLayoutEmpty == null) {
        break missingId;
      }
      EmptyLayoutBinding binding1 = EmptyLayoutBinding.bind(myBoardLayoutEmpty);

      id = R.id.my_board_layout_refresh_list;
      CafeSwipeRefreshLayout myBoardLayoutRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (myBoardLayoutRefreshList == null) {
        break missingId;
      }

      id = R.id.my_board_list;
      RecyclerView myBoardList = ViewBindings.findChildViewById(rootView, id);
      if (myBoardList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind needs a FrameLayout root; any other view type
      // throws ClassCastException.
      return new MyBoardBinding((FrameLayout) rootView, myBoardErrorLayout,
          myBoardInitProgress, binding1, myBoardLayoutRefreshList, myBoardList);
    }
    // Reports the first missing id by resource name, such as package:id/my_board_list.
    String missingId = rootView.getResources().getResourceName(id);
    Logger4.reportError("Missing required view with ID: ".concat(missingId));
    // Null here means one of the five required children was not found under the root.
    return null;
  }
}
