/*
 * Binds the popular-list layout's views into final typed fields so callers reach each view without
 * their own lookups. inflate builds the layout from R.layout.fragment_popular_list, attaches it to
 * the parent if asked, and passes the inflated root to bind. bind requires the root to be a
 * CoordinatorLayout and fifteen children found by ID, checking them one at a time in a fixed
 * order; only when all are found does it build the binding. On the first missing child it turns
 * that child's ID into a resource name, passes a message to Logger4.fail and then returns null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.daum.android.cafe.widget.CafeSwipeRefreshLayout;

public final class FragmentPopularBinding implements ViewBinding {
   public final AppBarLayout fragmentPopularAppbar;
   public final ImageView fragmentPopularAppbarBgAfter;
   public final ImageView fragmentPopularAppbarBgDim;
   public final TextView fragmentPopularAppbarDateTitle;
   public final ImageView fragmentPopularAppbarTitleImage;
   public final CollapsingToolbarLayout fragmentPopularCollapsingToolbarLayout;
   /**
    * Same object as root: bind passes the cast root view for both.
    */
   public final CoordinatorLayout fragmentPopularDrawerMain;
   public final FrameLayout fragmentPopularHiddenbar;
   public final TextView fragmentPopularHiddenbarCurrentDate;
   public final LinearLayout fragmentPopularHiddenbarCurrentDateWrapper;
   public final RecyclerView fragmentPopularList;
   public final ImageView fragmentPopularListBackground;
   public final Toolbar fragmentPopularToolbarLayout;
   public final TextView fragmentPopularToolbarTitle;
   public final RelativeLayout fragmentPopularToolbarWrapper;
   /**
    * Returned by getRoot; this is the view bind received, typed as CoordinatorLayout.
    */
   public final CoordinatorLayout root;
   public final CafeSwipeRefreshLayout swiperefreshlayout;

   /**
    * Stores each argument without checks; non-null values rest on the caller, and bind calls this
    * only after every lookup has succeeded.
    */
   public FragmentPopularBinding(CoordinatorLayout root, AppBarLayout fragmentPopularAppbar, ImageView fragmentPopularAppbarBgAfter, ImageView fragmentPopularAppbarBgDim, TextView fragmentPopularAppbarDateTitle, ImageView fragmentPopularAppbarTitleImage, CollapsingToolbarLayout fragmentPopularCollapsingToolbarLayout, CoordinatorLayout fragmentPopularDrawerMain, FrameLayout fragmentPopularHiddenbar, TextView fragmentPopularHiddenbarCurrentDate, LinearLayout fragmentPopularHiddenbarCurrentDateWrapper, RecyclerView fragmentPopularList, ImageView fragmentPopularListBackground, Toolbar fragmentPopularToolbarLayout, TextView fragmentPopularToolbarTitle, RelativeLayout fragmentPopularToolbarWrapper, CafeSwipeRefreshLayout swiperefreshlayout) {
      this.root = root;
      this.fragmentPopularAppbar = fragmentPopularAppbar;
      this.fragmentPopularAppbarBgAfter = fragmentPopularAppbarBgAfter;
      this.fragmentPopularAppbarBgDim = fragmentPopularAppbarBgDim;
      this.fragmentPopularAppbarDateTitle = fragmentPopularAppbarDateTitle;
      this.fragmentPopularAppbarTitleImage = fragmentPopularAppbarTitleImage;
      this.fragmentPopularCollapsingToolbarLayout = fragmentPopularCollapsingToolbarLayout;
      this.fragmentPopularDrawerMain = fragmentPopularDrawerMain;
      this.fragmentPopularHiddenbar = fragmentPopularHiddenbar;
      this.fragmentPopularHiddenbarCurrentDate = fragmentPopularHiddenbarCurrentDate;
      this.fragmentPopularHiddenbarCurrentDateWrapper = fragmentPopularHiddenbarCurrentDateWrapper;
      this.fragmentPopularList = fragmentPopularList;
      this.fragmentPopularListBackground = fragmentPopularListBackground;
      this.fragmentPopularToolbarLayout = fragmentPopularToolbarLayout;
      this.fragmentPopularToolbarTitle = fragmentPopularToolbarTitle;
      this.fragmentPopularToolbarWrapper = fragmentPopularToolbarWrapper;
      this.swiperefreshlayout = swiperefreshlayout;
   }

   /**
    * Each nested if continues only when the previous lookup found a view, so the search stops at
    * the first missing ID. id is reassigned just before every lookup and never after, so once the
    * nesting falls through, id names exactly the view that was not found. Each cast assumes the
    * view under that ID has the declared class; a view of another class throws ClassCastException
    * instead of reaching the missing-view report.
    */
   public static FragmentPopularBinding bind(View rootView) {
      int id = R.id.fragment_popular_appbar;
      // findChildViewById searches the root's descendants for the ID and yields null when none
      // matches.
      AppBarLayout fragmentPopularAppbar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
      if(fragmentPopularAppbar != null) {
         id = R.id.fragment_popular_appbar_bg_after;
         ImageView fragmentPopularAppbarBgAfter = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if(fragmentPopularAppbarBgAfter != null) {
            id = R.id.fragment_popular_appbar_bg_dim;
            ImageView fragmentPopularAppbarBgDim = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if(fragmentPopularAppbarBgDim != null) {
               id = R.id.fragment_popular_appbar_date_title;
               TextView fragmentPopularAppbarDateTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
               if(fragmentPopularAppbarDateTitle != null) {
                  id = R.id.fragment_popular_appbar_title_image;
                  ImageView fragmentPopularAppbarTitleImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if(fragmentPopularAppbarTitleImage != null) {
                     id = R.id.fragment_popular_collapsing_toolbar_layout;
                     CollapsingToolbarLayout fragmentPopularCollapsingToolbarLayout = (CollapsingToolbarLayout)ViewBindings.findChildViewById(rootView, id);
                     if(fragmentPopularCollapsingToolbarLayout != null) {
                        // The root is not looked up: it is the drawer-main view itself, so a root
                        // that is not a CoordinatorLayout throws ClassCastException here. id stays
                        // unchanged at this step.
                        CoordinatorLayout fragmentPopularDrawerMain = (CoordinatorLayout)rootView;
                        id = R.id.fragment_popular_hiddenbar;
                        FrameLayout fragmentPopularHiddenbar = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                        if(fragmentPopularHiddenbar != null) {
                           id = R.id.fragment_popular_hiddenbar_current_date;
                           TextView fragmentPopularHiddenbarCurrentDate = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if(fragmentPopularHiddenbarCurrentDate != null) {
                              id = R.id.fragment_popular_hiddenbar_current_date_wrapper;
                              LinearLayout fragmentPopularHiddenbarCurrentDateWrapper = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                              if(fragmentPopularHiddenbarCurrentDateWrapper != null) {
                                 id = R.id.fragment_popular_list;
                                 RecyclerView fragmentPopularList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                 if(fragmentPopularList != null) {
                                    id = R.id.fragment_popular_list_background;
                                    ImageView fragmentPopularListBackground = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                    if(fragmentPopularListBackground != null) {
                                       id = R.id.fragment_popular_toolbar_layout;
                                       Toolbar fragmentPopularToolbarLayout = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                                       if(fragmentPopularToolbarLayout != null) {
                                          id = R.id.fragment_popular_toolbar_title;
                                          TextView fragmentPopularToolbarTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if(fragmentPopularToolbarTitle != null) {
                                             id = R.id.fragment_popular_toolbar_wrapper;
                                             RelativeLayout fragmentPopularToolbarWrapper = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                             if(fragmentPopularToolbarWrapper != null) {
                                                id = R.id.swiperefreshlayout;
                                                CafeSwipeRefreshLayout swiperefreshlayout = (CafeSwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
                                                if(swiperefreshlayout != null) {
                                                   // fragmentPopularDrawerMain is passed twice, filling
                                                   // both the root parameter and the field of the same
                                                   // name.
                                                   return new FragmentPopularBinding(fragmentPopularDrawerMain, fragmentPopularAppbar, fragmentPopularAppbarBgAfter, fragmentPopularAppbarBgDim, fragmentPopularAppbarDateTitle, fragmentPopularAppbarTitleImage, fragmentPopularCollapsingToolbarLayout, fragmentPopularDrawerMain, fragmentPopularHiddenbar, fragmentPopularHiddenbarCurrentDate, fragmentPopularHiddenbarCurrentDateWrapper, fragmentPopularList, fragmentPopularListBackground, fragmentPopularToolbarLayout, fragmentPopularToolbarTitle, fragmentPopularToolbarWrapper, swiperefreshlayout);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. Example: if every view up to the hidden bar
      // exists but R.id.fragment_popular_hiddenbar_current_date is absent, id still holds that ID
      // and its full resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      String missingIdIntermediate = "Missing required view with ID: ".concat(missingId);
      Logger4.fail(missingIdIntermediate);
      // If Logger4.fail returns instead of throwing, the caller receives null and must handle it.
      return null;
   }

   public static FragmentPopularBinding inflate(LayoutInflater inflater) {
      // With no parent, the inflated root gets no layout params from a parent and stays detached.
      return inflate(inflater, null, false);
   }

   public static FragmentPopularBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int id = R.layout.fragment_popular_list;
      // attachToRoot is always false so inflate returns the layout root rather than parent, which
      // bind needs; parent is still passed so the inflater can build the root's layout params from
      // it.
      View view = inflater.inflate(id, parent, false);
      // addView runs before bind, so the view stays attached even if bind then reports a missing
      // child; a null parent with attachToParent true throws NullPointerException.
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public CoordinatorLayout getRoot() {
      // Narrows ViewBinding's View return type to CoordinatorLayout.
      return this.root;
   }
}
