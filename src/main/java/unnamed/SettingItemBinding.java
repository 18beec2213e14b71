/*
 * Binds the views of the item_setting_selector layout into typed fields. inflate builds the view
 * hierarchy without attaching it, adds it to the parent only if asked, and then bind looks up each
 * required child by id. A binding is returned only when every lookup succeeds; otherwise the
 * missing id is logged and null is returned, so callers must check the result.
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

public final class SettingItemBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final ImageView ivHasNewValueBadge;
   public final ImageView ivSelectedIcon;
   /**
    * Holds the same ConstraintLayout as root, since bind passes the inflated view for both.
    */
   public final ConstraintLayout settingItem;
   public final TextView tvIconIsCafeOnly;
   public final TextView tvIconIsNewSetting;
   public final TextView tvItemDesc;
   public final TextView tvItemTitle;

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }

   public static SettingItemBinding inflate(LayoutInflater inflater) {
      // No parent is given, so the view gets no layout params from a container and stays
      // unattached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public SettingItemBinding(ConstraintLayout root, ImageView ivHasNewValueBadge, ImageView ivSelectedIcon, ConstraintLayout settingItem, TextView tvIconIsCafeOnly, TextView tvIconIsNewSetting, TextView tvItemDesc, TextView tvItemTitle) {
      this.root = root;
      this.ivHasNewValueBadge = ivHasNewValueBadge;
      this.ivSelectedIcon = ivSelectedIcon;
      this.settingItem = settingItem;
      this.tvIconIsCafeOnly = tvIconIsCafeOnly;
      this.tvIconIsNewSetting = tvIconIsNewSetting;
      this.tvItemDesc = tvItemDesc;
      this.tvItemTitle = tvItemTitle;
   }

   public static SettingItemBinding bind(View view) {
      // Holds the id of the view currently looked up, so a missing one can be reported.
      int id = R.id.iv_has_new_value_badge;
      ImageView ivHasNewValueBadge = (ImageView)ViewBindings.findChildViewById(view, id);
      if(ivHasNewValueBadge != null) {
         id = R.id.iv_selected_icon;
         ImageView ivSelectedIcon = (ImageView)ViewBindings.findChildViewById(view, id);
         if(ivSelectedIcon != null) {
            // The root itself is cast rather than looked up, so a root of another type throws
            // ClassCastException here instead of returning null.
            ConstraintLayout layout = (ConstraintLayout)view;
            id = R.id.tv_icon_is_cafe_only;
            TextView tvIconIsCafeOnly = (TextView)ViewBindings.findChildViewById(view, id);
            if(tvIconIsCafeOnly != null) {
               id = R.id.tv_icon_is_new_setting;
               TextView tvIconIsNewSetting = (TextView)ViewBindings.findChildViewById(view, id);
               if(tvIconIsNewSetting != null) {
                  id = R.id.tv_item_desc;
                  TextView tvItemDesc = (TextView)ViewBindings.findChildViewById(view, id);
                  if(tvItemDesc != null) {
                     id = R.id.tv_item_title;
                     TextView tvItemTitle = (TextView)ViewBindings.findChildViewById(view, id);
                     if(tvItemTitle != null) {
                        return new SettingItemBinding(layout, ivHasNewValueBadge, ivSelectedIcon, layout, tvIconIsCafeOnly, tvIconIsNewSetting, tvItemDesc, tvItemTitle);
                     }
                  }
               }
            }
         }
      }

      // id still holds the last id tried, for example R.id.tv_item_desc when tvItemDesc was not
      // found, so that resource name is what gets logged.
      Logger4.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   public static SettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false and adding the view afterwards still lets parent supply
      // layout params; when attachToParent is true, parent must not be null.
      View view = inflater.inflate(R.layout.item_setting_selector, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
