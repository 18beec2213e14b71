/*
 * View binding for a native ad card. bind looks up six required child views under a NativeAdView
 * root and wraps them, while inflate first builds the layout and then binds it. Inflation never
 * attaches by itself; attaching is a separate addView after inflating. When a child is missing,
 * bind reports the resource name of the first ID it could not find.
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

import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class PopularBannerAdBinding implements ViewBinding {

    public final TextView adBody;
    public final AdChoicesView adChoices;
    public final TextView adHeadline;
    public final TextView adLabel;
    public final MediaView adMedia;
    public final CardView mediaCardView;
    /**
     * bind sets root and nativeAdView from the same view, so both refer to the layout's top-level
     * NativeAdView.
     */
    public final NativeAdView root;
    public final NativeAdView nativeAdView;

    public PopularBannerAdBinding(NativeAdView root, TextView adBody, AdChoicesView adChoices, TextView adHeadline, TextView adLabel, MediaView adMedia, CardView mediaCardView, NativeAdView nativeAdView) {
        this.root = root;
        this.adBody = adBody;
        this.adChoices = adChoices;
        this.adHeadline = adHeadline;
        this.adLabel = adLabel;
        this.adMedia = adMedia;
        this.mediaCardView = mediaCardView;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public NativeAdView getRoot() {
        return this.root;
    }

    public static PopularBannerAdBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the failing
        // ID and the message below can name it.
        int id = R.id.ad_body;
        TextView adBody = ViewBindings.findChildViewById(rootView, id);
        if (adBody != null) {
            id = R.id.ad_choices;
            AdChoicesView adChoices = ViewBindings.findChildViewById(rootView, id);
            if (adChoices != null) {
                id = R.id.ad_headline;
                TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
                if (adHeadline != null) {
                    id = R.id.ad_label;
                    TextView adLabel = ViewBindings.findChildViewById(rootView, id);
                    if (adLabel != null) {
                        id = R.id.ad_media;
                        MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
                        if (adMedia != null) {
                            id = R.id.media_card_view;
                            CardView mediaCardView = ViewBindings.findChildViewById(rootView, id);
                            if (mediaCardView != null) {
                                // The root is cast, not looked up, so rootView itself must be a
                                // NativeAdView; any other view type throws ClassCastException.
                                NativeAdView nativeAdView = (NativeAdView) rootView;
                                return new PopularBannerAdBinding((NativeAdView) rootView, adBody, adChoices, adHeadline, adLabel, adMedia, mediaCardView, nativeAdView);
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a null lookup; for example, if ad_media is absent, id still equals
        // R.id.ad_media and its full resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        Logger4.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public static PopularBannerAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopularBannerAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself; when attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_popular_banner_google_ad_manager_compose_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
