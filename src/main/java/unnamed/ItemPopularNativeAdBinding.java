/*
 * View binding for the item_popular_native_compose_ad layout, whose root is an AdFitNativeAdView.
 * inflate builds the view tree and passes it to bind. bind finds the media view, card view,
 * profile text and title text by id and holds them together in one object. The root view is stored
 * twice, once as rootView and once as itemPopularCardTouchArea.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdView;

public final class ItemPopularNativeAdBinding implements ViewBinding {
   public final AdFitNativeAdView rootView;
   public final AdFitNativeAdView itemPopularCardTouchArea;
   public final AdFitMediaView mediaAdView;
   public final CardView mediaCardView;
   public final TextView textProfile;
   public final TextView textTitle;

   public static ItemPopularNativeAdBinding inflate(LayoutInflater inflater) {
      // With no parent, the view is left detached and the root's layout_ attributes are not
      // resolved against any container.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @Override
   public AdFitNativeAdView getRoot() {
      return this.rootView;
   }

   public ItemPopularNativeAdBinding(AdFitNativeAdView rootView, AdFitNativeAdView itemPopularCardTouchArea, AdFitMediaView mediaAdView, CardView mediaCardView, TextView textProfile, TextView textTitle) {
      this.rootView = rootView;
      this.itemPopularCardTouchArea = itemPopularCardTouchArea;
      this.mediaAdView = mediaAdView;
      this.mediaCardView = mediaCardView;
      this.textProfile = textProfile;
      this.textTitle = textTitle;
   }

   public static ItemPopularNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // inflate is always called with attachToRoot false and the view is added by hand, so bind
      // receives the inflated root rather than the parent; parent must be non-null when
      // attachToParent is true.
      View view = inflater.inflate(R.layout.item_popular_native_compose_ad, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public static ItemPopularNativeAdBinding bind(View view) {
      // The cast requires the view to be an AdFitNativeAdView; passing any other view throws
      // ClassCastException.
      AdFitNativeAdView root = (AdFitNativeAdView)view;
      // id is reassigned before each lookup, so on failure it holds the first child id that was
      // not found.
      int id = R.id.media_ad_view;
      AdFitMediaView mediaAdView = (AdFitMediaView)ViewBindings.findChildViewById(view, id);
      if (mediaAdView != null) {
         id = R.id.media_cardView;
         CardView mediaCardView = (CardView)ViewBindings.findChildViewById(view, id);
         if (mediaCardView != null) {
            id = R.id.text_profile;
            TextView textProfile = (TextView)ViewBindings.findChildViewById(view, id);
            if (textProfile != null) {
               id = R.id.text_title;
               TextView textTitle = (TextView)ViewBindings.findChildViewById(view, id);
               if (textTitle != null) {
                  // root fills both the root slot and the touch-area slot.
                  return new ItemPopularNativeAdBinding(root, root, mediaAdView, mediaCardView, textProfile, textTitle);
               }
            }
         }
      }

      // A missing child is passed to Logger4.error with its resource name, and null is returned,
      // so callers must handle a null binding.
      Logger4.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }
}
