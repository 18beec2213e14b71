/*
 * View binding for the item_profile_following layout. inflate expands the layout, and bind looks
 * up the favorite button, profile image, nickname text and role-name text by ID. It returns a
 * binding that holds them together with the root ConstraintLayout. bind checks the children in a
 * fixed order and stops at the first one that is missing, reporting that view's resource name.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.daum.android.cafe.widget.FavoriteButton;

public final class ItemProfileFollowingBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final FavoriteButton btnFavorite;
   public final ImageView ivProfile;
   public final ConstraintLayout rootLayout;
   public final TextView tvNickname;
   public final TextView tvRolename;

   public ItemProfileFollowingBinding(ConstraintLayout root, FavoriteButton btnFavorite, ImageView ivProfile, ConstraintLayout rootLayout, TextView tvNickname, TextView tvRolename) {
      this.root = root;
      this.btnFavorite = btnFavorite;
      this.ivProfile = ivProfile;
      this.rootLayout = rootLayout;
      this.tvNickname = tvNickname;
      this.tvRolename = tvRolename;
   }

   public static ItemProfileFollowingBinding bind(View view) {
      // id is reassigned before each lookup so that, on failure, it still holds the ID of the view
      // that was not found.
      int id = R.id.btn_favorite;
      FavoriteButton btnFavorite = (FavoriteButton)ViewBindings.findChildViewById(view, id);
      if (btnFavorite != null) {
         id = R.id.iv_profile;
         ImageView ivProfile = (ImageView)ViewBindings.findChildViewById(view, id);
         if (ivProfile != null) {
            // The passed view is itself the root, so the layout's top element must be a
            // ConstraintLayout or this cast fails.
            ConstraintLayout rootLayout = (ConstraintLayout)view;
            id = R.id.tv_nickname;
            TextView tvNickname = (TextView)ViewBindings.findChildViewById(view, id);
            if (tvNickname != null) {
               id = R.id.tv_rolename;
               TextView tvRolename = (TextView)ViewBindings.findChildViewById(view, id);
               if (tvRolename != null) {
                  // The same root view fills both the root field and the rootLayout field.
                  return new ItemProfileFollowingBinding(rootLayout, btnFavorite, ivProfile, rootLayout, tvNickname, tvRolename);
               }
            }
         }
      }

      Logger4.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   public static ItemProfileFollowingBinding inflate(LayoutInflater inflater) {
      // With a null parent, LayoutInflater ignores the root layout params that the XML declares.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemProfileFollowingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater is never asked to attach, so inflate returns the layout's own root; when
      // requested, attaching is done by addView instead.
      View view = inflater.inflate(R.layout.item_profile_following, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
