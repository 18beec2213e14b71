/*
 * View binding for the search bar layout. inflate creates the view_search_bar layout, and bind
 * resolves its six child views by ID into final fields; getRoot returns the RelativeLayout root.
 * Binding either finds every child or stops at the first one that is missing.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.daum.android.cafe.widget.ClearableEditText;

public final class SearchBarBinding implements ViewBinding {
   public final CheckedTextView ctvSearchCheckGrpCode;
   public final ClearableEditText etClearableSearch;
   public final EditText etSearchQuery;
   public final ImageView ivBtnClose;
   public final ImageView ivBtnSearch;
   public final RelativeLayout root;
   public final View viewSearchBarBackground;

   public SearchBarBinding(
      RelativeLayout root,
      CheckedTextView ctvSearchCheckGrpCode,
      ClearableEditText etClearableSearch,
      EditText etSearchQuery,
      ImageView ivBtnClose,
      ImageView ivBtnSearch,
      View viewSearchBarBackground
   ) {
      this.root = root;
      this.ctvSearchCheckGrpCode = ctvSearchCheckGrpCode;
      this.etClearableSearch = etClearableSearch;
      this.etSearchQuery = etSearchQuery;
      this.ivBtnClose = ivBtnClose;
      this.ivBtnSearch = ivBtnSearch;
      this.viewSearchBarBackground = viewSearchBarBackground;
   }

   /**
    * Looks up the children in a fixed order, with each lookup nested inside the previous success.
    * id is reassigned before each lookup, so when the chain breaks it still holds the ID that was
    * not found.
    */
   public static SearchBarBinding bind(View rootView) {
      int id = R.id.ctv_search_check_grp_code;
      CheckedTextView ctvSearchCheckGrpCode = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvSearchCheckGrpCode != null) {
         id = R.id.et_clearable_search;
         ClearableEditText etClearableSearch = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
         if (etClearableSearch != null) {
            id = R.id.et_search_query;
            EditText etSearchQuery = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearchQuery != null) {
               id = R.id.iv_btn_close;
               ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
               if (ivBtnClose != null) {
                  id = R.id.iv_btn_search;
                  ImageView ivBtnSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                  if (ivBtnSearch != null) {
                     id = R.id.view_search_bar_background;
                     View viewSearchBarBackground = ViewBindings.findChildViewById(rootView, id);
                     if (viewSearchBarBackground != null) {
                        // rootView is cast to RelativeLayout here, so binding any other root type
                        // throws ClassCastException.
                        return new SearchBarBinding(
                           (RelativeLayout) rootView, ctvSearchCheckGrpCode, etClearableSearch, etSearchQuery,
                           ivBtnClose, ivBtnSearch, viewSearchBarBackground
                        );
                     }
                  }
               }
            }
         }
      }

      // Example: if ctv_search_check_grp_code and et_clearable_search are found but
      // et_search_query is not, id still holds et_search_query, and its resource name goes into
      // the message passed to Logger4.fail. If that call returns, bind returns null.
      Logger4.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }

   public static SearchBarBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
    * view itself when attachToParent is true; parent must be non-null in that case. The
    * one-argument form passes a null parent and never attaches.
    */
   public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.view_search_bar, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public RelativeLayout getRoot() {
      return this.root;
   }
}
