/*
 * View binding for a native ad layout: it inflates the layout, looks up the eight required child
 * views by id and exposes them as fields. bind checks the children in a fixed order and stops at
 * the first one missing, reporting its resource name through Logger4 and returning null instead of
 * a binding. The root is not looked up; it is cast to GfpNativeAdView and stored twice, as root
 * and as nativeAdView, so both fields refer to the same object.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.naver.gfpsdk.GfpAdChoicesView;
import com.naver.gfpsdk.GfpMediaView;
import com.naver.gfpsdk.GfpNativeAdView;

public final class NativeAdBinding implements ViewBinding {
    public final TextView adBody;
    public final GfpAdChoicesView adChoices;
    public final LinearLayout adChoicesContainer;
    public final TextView adHeadline;
    public final TextView adLabel;
    public final GfpMediaView adMedia;
    public final LinearLayout assetsContainer;
    public final CardView mediaCardView;
    public final GfpNativeAdView root;
    public final GfpNativeAdView nativeAdView;

    /**
     * Stores the views as given, with no checks; bind is the path that ensures every child
     * argument is non-null.
     */
    public NativeAdBinding(GfpNativeAdView root, TextView adBody, GfpAdChoicesView adChoices, LinearLayout adChoicesContainer, TextView adHeadline, TextView adLabel, GfpMediaView adMedia, LinearLayout assetsContainer, CardView mediaCardView, GfpNativeAdView nativeAdView) {
        this.root = root;
        this.adBody = adBody;
        this.adChoices = adChoices;
        this.adChoicesContainer = adChoicesContainer;
        this.adHeadline = adHeadline;
        this.adLabel = adLabel;
        this.adMedia = adMedia;
        this.assetsContainer = assetsContainer;
        this.mediaCardView = mediaCardView;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public GfpNativeAdView getRoot() {
        return this.root;
    }

    /**
     * Inflates without a parent, so the layout params of the layout's root element are ignored and
     * nothing is attached.
     */
    public static NativeAdBinding inflate(LayoutInflater inflater) {
        return NativeAdBinding.inflate(inflater, null, false);
    }

    public static NativeAdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attaching, so viewGroup is used only to build layout
        // params and the view is added explicitly below.
        View view = layoutInflater.inflate(R.layout.item_popular_banner_naver_ad_manager_compose_ad, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Can still return null when the inflated layout lacks a required child.
        return NativeAdBinding.bind(view);
    }

    /**
     * findChildViewById searches the children of rootView; an absent id gives null, and a view of
     * another type throws ClassCastException at the cast.
     */
    public static NativeAdBinding bind(View rootView) {
        TextView adBody = (TextView)ViewBindings.findChildViewById(rootView, R.id.ad_body);
        if (adBody == null) {
            // getResourceName turns the numeric id into a readable resource name for the report;
            // returning at once means no partial binding is ever built, and every later check
            // follows the same pattern.
            Logger4.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ad_body)));
            return null;
        }
        GfpAdChoicesView adChoices = (GfpAdChoicesView)ViewBindings.findChildViewById(rootView, R.id.ad_choices);
        if (adChoices == null) {
            Logger4.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ad_choices)));
            return null;
        }
        LinearLayout adChoicesContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ad_choices_container);
        if (adChoicesContainer == null) {
            Logger4.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ad_choices_container)));
            return null;
        }
        TextView adHeadline = (TextView)ViewBindings.findChildViewById(rootView, R.id.ad_headline);
        if (adHeadline == null) {
            Logger4.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ad_headline)));
            return null;
        }
        TextView adLabel = (TextView)ViewBindings.findChildViewById(rootView, R.id.ad_label);
        if (adLabel == null) {
            Logger4.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ad_label)));
            return null;
        }
        GfpMediaView adMedia = (GfpMediaView)ViewBindings.findChildViewById(rootView, R.id.ad_media);
        if (adMedia == null) {
            Logger4.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ad_media)));
            return null;
        }
        LinearLayout assetsContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.assets_container);
        if (assetsContainer == null) {
            Logger4.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.assets_container)));
            return null;
        }
        CardView mediaCardView = (CardView)ViewBindings.findChildViewById(rootView, R.id.media_card_view);
        if (mediaCardView == null) {
            Logger4.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.media_card_view)));
            return null;
        }
        // Because the root is cast directly, bind requires rootView to be a GfpNativeAdView and
        // throws ClassCastException otherwise.
        GfpNativeAdView nativeAdView = (GfpNativeAdView)rootView;
        // rootView is passed twice, filling both root and nativeAdView.
        return new NativeAdBinding(nativeAdView, adBody, adChoices, adChoicesContainer, adHeadline, adLabel, adMedia, assetsContainer, mediaCardView, nativeAdView);
    }
}
