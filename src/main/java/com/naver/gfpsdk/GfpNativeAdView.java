/*
 * A FrameLayout that holds a native ad's layout, records which child views fill each asset role,
 * and binds a NativeNormalApi to them. The host assigns the assets container, the ad choices view
 * and the asset views through setters, then calls setNativeAd. That call undoes any earlier
 * binding and hands the clickable-view map to the api's trackView. A full-size overlay container
 * is kept as the topmost child through every add, remove and reorder override here. While the
 * DebuggerDetector is enabled, it sees each touch before normal dispatch.
 */
package com.naver.gfpsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.mediation.NativeNormalApi;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.DebuggableView;
import unnamed.DebuggerDetector;
import unnamed.ItemView;
import unnamed.NativeAdHolder;
import unnamed.Validate;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewGroupKt;

public final class GfpNativeAdView extends FrameLayout implements ItemView, DebuggableView {

    public static final Companion Companion = new Companion();

    public static final String TAG = GfpNativeAdView.class.getSimpleName();

    /**
     * Messages passed to Validate.checkNotNull when setNativeAd finds a required piece missing.
     */
    public static final String ASSETS_CONTAINER_MISSING_MESSAGE =
        "Assets container(ViewGroup) has not been assigned yet.";

    public static final String AD_CHOICES_MISSING_MESSAGE =
        "AdChoicesView has not been assigned yet.";

    public static final String API_REQUIRED_MESSAGE =
        "NativeNormalApi object is required.";

    /**
     * Must be set before setNativeAd; it is checked there but not otherwise read in this class.
     */
    public ViewGroup assetsContainer;

    /**
     * Asset role views. Each non-null one goes into getClickableViews under a fixed key, and the
     * icon and media views also receive alt text in setNativeAd.
     */
    public View titleView;
    public View noticeView;
    public View advertiserView;
    public View bodyView;
    public ImageView iconView;
    public GfpMediaView mediaView;
    public GfpAdChoicesView adChoicesView;
    public View socialContextView;
    public View callToActionView;

    /**
     * The api currently bound to this view. setNativeAd replaces it, and another view's
     * setNativeAd resets it to null when it takes this api over.
     */
    public NativeNormalApi api;

    /**
     * Updated on each setNativeAd call that passes the checks, including when the call returns
     * early, and reported through getAdCallIdForDebugger.
     */
    public String adCallId;

    /**
     * Overlay that fills this view; the overrides below keep it attached and above all other
     * children.
     */
    public final FrameLayout additionalContainer;

    /**
     * LinkedHashMaps, so getClickableViews lists extra views in the insertion order of their
     * identifiers.
     */
    public final Map<String, View> extraTextViews = new LinkedHashMap<>();

    public final Map<String, ImageView> extraImageViews = new LinkedHashMap<>();

    public final DebuggerDetector debuggerDetector;

    public boolean debuggerDetectorEnabled;

    public GfpNativeAdView(
        @NonNull Context context
    ) {
        this(context, null);
    }

    public GfpNativeAdView(
        @NonNull Context context,
        @Nullable AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    public GfpNativeAdView(
        @NonNull Context context,
        @Nullable AttributeSet attrs,
        int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        additionalContainer = new FrameLayout(context);
        additionalContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        debuggerDetector = new DebuggerDetector(this);
        debuggerDetectorEnabled = true;

        // ViewGroup routes the one-argument addView through the three-argument override below, so
        // the overlay is also raised to the front there.
        super.addView(additionalContainer);
    }

    /**
     * Raises the requested child, then raises the overlay again unless it was that child. The
     * requested view therefore ends up directly beneath the overlay.
     */
    @Override
    public void bringChildToFront(View child) {
        super.bringChildToFront(child);
        if (!Intrinsics.areEqual(additionalContainer, child)) {
            // keep the additional container above every other child
            super.bringChildToFront(additionalContainer);
        }
    }

    /**
     * A request to remove the overlay is silently ignored; any other view is removed normally.
     */
    @Override
    public void removeView(View view) {
        if (!Intrinsics.areEqual(additionalContainer, view)) {
            super.removeView(view);
        }
    }

    /**
     * Every insertion reaches this method, so the overlay is re-raised after each new child
     * whatever index was asked for.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        super.bringChildToFront(additionalContainer);
    }

    /**
     * Re-attaches the overlay right after clearing, so the view is never left without it.
     */
    @Override
    public void removeAllViews() {
        super.removeAllViews();
        super.addView(additionalContainer);
    }

    @Override
    public String getAdCallIdForDebugger() {
        return adCallId;
    }

    /**
     * The detector sees each event first, its result is not used, and the event is always passed
     * on to normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        if(debuggerDetectorEnabled) {
            debuggerDetector.onTouch(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Setting ViewGroup instance for assets layer
     *
     * @param group assets container.
     */
    public void setAssetsContainer(@Nullable ViewGroup group) {
        assetsContainer = group;
    }

    public void setTitleView(@Nullable View titleView) {
        this.titleView = titleView;
    }

    public void setNoticeView(@Nullable View noticeView) {
        this.noticeView = noticeView;
    }

    public void setAdvertiserView(@Nullable View advertiserView) {
        this.advertiserView = advertiserView;
    }

    public void setBodyView(@Nullable View bodyView) {
        this.bodyView = bodyView;
    }

    public void setIconView(@Nullable ImageView imageView) {
        this.iconView = imageView;
    }

    public void setMediaView(@Nullable GfpMediaView gfpMediaView) {
        this.mediaView = gfpMediaView;
    }

    public void setAdChoicesView(@Nullable GfpAdChoicesView gfpAdChoicesView) {
        this.adChoicesView = gfpAdChoicesView;
    }

    public void setSocialContextView(@Nullable View socialContextView) {
        this.socialContextView = socialContextView;
    }

    public void setCallToActionView(@Nullable View callToActionView) {
        this.callToActionView = callToActionView;
    }

    /**
     * A null view removes the identifier. Otherwise the view replaces any earlier one under that
     * identifier and keeps that identifier's place in the order.
     */
    public void setExtraTextView(String identifier, @Nullable View textView) {
        if (textView == null) {
            extraTextViews.remove(identifier);
        } else {
            extraTextViews.put(identifier, textView);
        }
    }

    /**
     * Same rules as setExtraTextView but in a separate map. An image identifier equal to a text
     * identifier wins in getClickableViews because images are copied last.
     */
    public void setExtraImageView(String identifier, @Nullable ImageView imageView) {
        if (imageView == null) {
            extraImageViews.remove(identifier);
        } else {
            extraImageViews.put(identifier, imageView);
        }
    }

    /**
     * It returns the title view instance set by owner.
     *
     * @return title view.
     */
    @Nullable
    public View getTitleView() {
        return titleView;
    }

    /**
     * It returns the notice view instance set by owner.
     *
     * @return notice view.
     */
    @Nullable
    public View getNoticeView() {
        return noticeView;
    }

    /**
     * It returns the advertiser view instance set by owner.
     *
     * @return advertiser view.
     */
    @Nullable
    public View getAdvertiserView() {
        return advertiserView;
    }

    /**
     * It returns the body view instance set by owner.
     *
     * @return body view.
     */
    @Nullable
    public View getBodyView() {
        return bodyView;
    }

    /**
     * It returns the icon image view instance set by owner.
     *
     * @return icon view.
     */
    @Nullable
    public ImageView getIconView() {
        return iconView;
    }

    /**
     * It returns the media view instance set by owner.
     *
     * @return media view.
     */
    @Nullable
    public GfpMediaView getMediaView() {
        return mediaView;
    }

    /**
     * It returns the adChoices view instance set by owner.
     *
     * @return ad choices view.
     */
    @Nullable
    public GfpAdChoicesView getAdChoicesView() {
        return adChoicesView;
    }

    /**
     * It returns the social context view instance set by owner.
     *
     * @return social context view.
     */
    @Nullable
    public View getSocialContextView() {
        return socialContextView;
    }

    /**
     * It returns the call to action view instance set by owner.
     *
     * @return call to action view.
     */
    @Nullable
    public View getCallToActionView() {
        return callToActionView;
    }

    @Nullable
    public View getExtraTextView(String identifier) {
        return extraTextViews.get(identifier);
    }

    @Nullable
    public ImageView getExtraImageView(String identifier) {
        return extraImageViews.get(identifier);
    }

    /**
     * It returns the assets container view instance set by owner.
     *
     * @return assets container view.
     */
    @Nullable
    public ViewGroup getAssetsContainer() {
        return assetsContainer;
    }

    /**
     * Builds a fresh map on each call: built-in roles in a fixed order under fixed keys, with the
     * media view as "main_image", then extra text views, then extra image views. An extra
     * identifier equal to a built-in key such as "title" replaces that view but keeps the
     * built-in's position. For example, setting title, icon and an extra "rating" gives title,
     * icon, rating.
     */
    @NonNull
    public Map<String, View> getClickableViews() {
        final Map<String, View> views = new LinkedHashMap<>();
        if (advertiserView != null) views.put("advertiser", advertiserView);
        if (titleView != null) views.put("title", titleView);
        if (bodyView != null) views.put("body", bodyView);
        if (callToActionView != null) views.put("call_to_action", callToActionView);
        if (iconView != null) views.put("icon", iconView);
        if (socialContextView != null) views.put("social_context", socialContextView);
        if (mediaView != null) views.put("main_image", mediaView);
        if (noticeView != null) views.put("notice", noticeView);
        for (Map.Entry<String, View> entry : extraTextViews.entrySet()) {
            views.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, ImageView> entry : extraImageViews.entrySet()) {
            views.put(entry.getKey(), entry.getValue());
        }
        return views;
    }

    public boolean isDebuggerDetectorEnabled() {
        return debuggerDetectorEnabled;
    }

    public void setDebuggerDetectorEnabled(boolean debuggerDetectorEnabled) {
        this.debuggerDetectorEnabled = debuggerDetectorEnabled;
    }

    @Nullable
    public NativeNormalApi getApi$library_core_externalRelease() {
        return api;
    }

    public void setApi$library_core_externalRelease(@Nullable NativeNormalApi api) {
        this.api = api;
    }

    /**
     * Scans direct children only and returns the first ViewGroup whose tag equals viewTypeTag. A
     * matching tag on a view that is not a ViewGroup is skipped, and null means no match.
     */
    @Nullable
    public final ViewGroup findInnerAdView(@NonNull String viewTypeTag) {
        for (Iterator iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext();) {
            View child = (View) iterator.next();
            if (Intrinsics.areEqual(child.getTag(), viewTypeTag) && child instanceof ViewGroup) {
                return (ViewGroup) child;
            }
        }
        return null;
    }

    /**
     * The assets container, the ad choices view and the holder's api are checked in that order
     * before any state changes.
     */
    public void setNativeAd(@NonNull NativeAdHolder nativeAd) {
        Validate.checkNotNull(this.assetsContainer, ASSETS_CONTAINER_MISSING_MESSAGE);
        Validate.checkNotNull(this.adChoicesView, AD_CHOICES_MISSING_MESSAGE);

        NativeNormalApi nativeNormalApi = Validate.checkNotNull(nativeAd.getApi(), API_REQUIRED_MESSAGE);

        adCallId = nativeAd.getAdCallId();

        // The api reports the view it tracks, and a view's api field names the api bound to it.
        // The old pairing is undone on both sides before the new one is made.
        GfpNativeAdView previousAdView = nativeNormalApi.getTrackedAdView$library_core_externalRelease();
        // Binding the same api to the same view again does nothing beyond the adCallId update
        // above.
        if (Intrinsics.areEqual(previousAdView, this)) {
            NasLogger.Companion.i(TAG, "Same 'GfpNativeAdView' and 'NativeNormalApi', so no need to track it back.");
            return;
        } else if (previousAdView != null) {
            NasLogger.Companion.i(TAG, "There is a 'GfpNativeAdView' that was previously tracked by the given 'GfpNativeAd'.");
            NativeNormalApi previousApi = previousAdView.getApi$library_core_externalRelease();
            if (previousApi != null) {
                // removeAdChoice is true only when the old and new apis report different inner ad
                // view classes; equal classes, including both null, give false.
                boolean removeAdChoice = !Intrinsics.areEqual(
                    previousApi.getInnerAdViewClass(),
                    nativeNormalApi.getInnerAdViewClass()
                );
                previousApi.untrackView(previousAdView, removeAdChoice);
            }

            // The other view forgets this api, so its own later setNativeAd will not untrack it
            // again.
            previousAdView.setApi$library_core_externalRelease(null);
        }

        // This view's own previous binding is undone with the same removeAdChoice rule; the icon
        // background is cleared only when such a binding existed.
        NativeNormalApi previousApi = api;
        if (previousApi != null) {
            boolean removeAdChoice = !Intrinsics.areEqual(
                previousApi.getInnerAdViewClass(),
                nativeNormalApi.getInnerAdViewClass()
            );
            previousApi.untrackView(this, removeAdChoice);

            if (iconView != null) iconView.setBackground(null);
        }

        // The new api is stored before alt texts are applied and before trackView, so the view
        // already points at it when tracking starts.
        api = nativeNormalApi;

        // A null alt text, or a missing icon or media view, leaves the existing content
        // description unchanged.
        String iconAltText = nativeNormalApi.getIconAltText();
        if (iconAltText != null) {
            if (iconView != null) iconView.setContentDescription(iconAltText);
        }

        String mediaAltText = nativeNormalApi.getMediaAltText();
        if (mediaAltText != null) {
            if (mediaView != null) mediaView.setContentDescription(mediaAltText);
        }

        // The clickable map is taken from the views set at this moment, so views assigned after
        // setNativeAd are not part of this tracking.
        nativeNormalApi.trackView(this, getClickableViews());
    }


    public static final class Companion {

        public Companion() {}

    }

}
