/*
 * View binding for a popular-item layout. bind looks up seven required children by ID under a root
 * that must be a ConstraintLayout and keeps them in final fields, and getRoot hands back that
 * root. Both inflate overloads inflate the layout and pass the view to bind. A missing child is
 * logged with its resource name, and bind then returns null rather than throwing.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PopularItemBinding implements androidx.viewbinding.ViewBinding {
   public final ConstraintLayout rootView;
   public final TextView cafeNameText;
   public final ImageView commentCountDot;
   public final TextView commentCountText;
   public final ImageView thumbnailImage;
   public final FrameLayout thumbnailLayout;
   public final ImageView thumbnailPlaceholder;
   public final TextView titleText;

   public PopularItemBinding(ConstraintLayout rootView, TextView cafeNameText, ImageView commentCountDot, TextView commentCountText, ImageView thumbnailImage, FrameLayout thumbnailLayout, ImageView thumbnailPlaceholder, TextView titleText) {
      this.rootView = rootView;
      this.cafeNameText = cafeNameText;
      this.commentCountDot = commentCountDot;
      this.commentCountText = commentCountText;
      this.thumbnailImage = thumbnailImage;
      this.thumbnailLayout = thumbnailLayout;
      this.thumbnailPlaceholder = thumbnailPlaceholder;
      this.titleText = titleText;
   }

   /**
    * Lookups run in a fixed order and stop at the first missing view; id always holds the ID of
    * the latest lookup, so the error names the view that was not found.
    */
   public static PopularItemBinding bind(View view) {
      int id = R.id.cafe_name_text;
      TextView cafeNameText = (TextView)ViewBindings.findChildViewById(view, id);
      if (cafeNameText != null) {
         id = R.id.comment_count_dot;
         ImageView commentCountDot = (ImageView)ViewBindings.findChildViewById(view, id);
         if (commentCountDot != null) {
            id = R.id.comment_count_text;
            TextView commentCountText = (TextView)ViewBindings.findChildViewById(view, id);
            if (commentCountText != null) {
               id = R.id.thumbnail_image;
               ImageView thumbnailImage = (ImageView)ViewBindings.findChildViewById(view, id);
               if (thumbnailImage != null) {
                  id = R.id.thumbnail_layout;
                  FrameLayout thumbnailLayout = (FrameLayout)ViewBindings.findChildViewById(view, id);
                  if (thumbnailLayout != null) {
                     id = R.id.thumbnail_placeholder;
                     ImageView thumbnailPlaceholder = (ImageView)ViewBindings.findChildViewById(view, id);
                     if (thumbnailPlaceholder != null) {
                        id = R.id.title_text;
                        TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                           // The root is cast without a check, so a root that is not a
                           // ConstraintLayout throws ClassCastException here, after every child
                           // was found.
                           return new PopularItemBinding((ConstraintLayout)view, cafeNameText, commentCountDot, commentCountText, thumbnailImage, thumbnailLayout, thumbnailPlaceholder, titleText);
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its resource name for the log.
      Logger4.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   public static PopularItemBinding inflate(LayoutInflater inflater) {
      // With no parent, the layout is inflated on its own and never attached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static PopularItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false so the parent only supplies layout params; attaching is
      // done by hand below, and parent must be non-null when attachToParent is true.
      View view = inflater.inflate(R.layout.item_subscribe_popular_item, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // Binding runs after any attach, so a failed bind still leaves the view added to the parent.
      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
