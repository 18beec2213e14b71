/*
 * View binding for a native ad card layout. inflate builds the layout and passes the root to bind,
 * which looks up the body, headline, label, media and media card children in that order and
 * returns a binding holding them and the root. If any child is missing, bind reports the first
 * missing id through Logger4.fail and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.naver.gfpsdk.GfpMediaView;
import com.naver.gfpsdk.GfpNativeAdView;

public final class NaverNativeAdBinding implements ViewBinding {
    public final GfpNativeAdView rootView;
    public final TextView adBody;
    public final TextView adHeadline;
    public final TextView adLabel;
    public final GfpMediaView adMedia;
    public final CardView mediaCardView;
    /**
     * The same root view as rootView, held under a second field.
     */
    public final GfpNativeAdView nativeAdView;

    public NaverNativeAdBinding(GfpNativeAdView rootView, TextView adBody,
                                TextView adHeadline, TextView adLabel, GfpMediaView adMedia,
                                CardView mediaCardView, GfpNativeAdView nativeAdView) {
        this.rootView = rootView;
        this.adBody = adBody;
        this.adHeadline = adHeadline;
        this.adLabel = adLabel;
        this.adMedia = adMedia;
        this.mediaCardView = mediaCardView;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public GfpNativeAdView getRoot() {
        return this.rootView;
    }

    public static NaverNativeAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NaverNativeAdBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        int id = Layouts.item_popular_native_naver_ad_manager_compose_ad;
        // Inflating with attach false and adding afterwards keeps root as the inflated view
        // itself, which bind casts; attachToParent true needs a non-null parent.
        View root = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static NaverNativeAdBinding bind(View rootView) {
        // id always holds the last id looked up, so on failure it names the first missing view: if
        // ad_headline is absent, the message ends with the resource name of Ids.ad_headline.
        int id = Ids.ad_body;
        TextView adBody = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (adBody != null) {
            id = Ids.ad_headline;
            TextView adHeadline = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (adHeadline != null) {
                id = Ids.ad_label;
                TextView adLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (adLabel != null) {
                    id = Ids.ad_media;
                    GfpMediaView adMedia = (GfpMediaView)ViewBindings.findChildViewById(rootView, id);
                    if (adMedia != null) {
                        id = Ids.media_card_view;
                        CardView mediaCardView = (CardView)ViewBindings.findChildViewById(rootView, id);
                        if (mediaCardView != null) {
                            // The root itself must be a GfpNativeAdView; it fills both rootView
                            // and nativeAdView.
                            GfpNativeAdView nativeAdView2 = (GfpNativeAdView)rootView;
                            return new NaverNativeAdBinding((GfpNativeAdView)rootView, adBody, adHeadline, adLabel, adMedia, mediaCardView, nativeAdView2);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup came back null.
        String resourceName = rootView.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        Logger4.fail(message);
        return null;
    }
}
