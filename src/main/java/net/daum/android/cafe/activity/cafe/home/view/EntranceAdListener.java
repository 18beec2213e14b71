/*
 * Reacts to the outcome of a banner ad request for an entrance pager holder. Each outcome is
 * logged as a click event on the cafe home gate ad layer, and the holder's views switch between
 * the banner and a placeholder.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import com.kakao.adfit.ads.AdListener;

import kotlin.collections.MapsKt;

import net.daum.android.cafe.extension.ViewKt;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;

import net.daum.android.cafe.R;
import unnamed.CafeTiaraLogger;
import kotlin.TuplesKt;

public final class EntranceAdListener implements AdListener {
    public final EntrancePagerAdapter.NewAdvertisementViewHolder adapterHolder;

    public EntranceAdListener(EntrancePagerAdapter.NewAdvertisementViewHolder adapterHolder) {
        this.adapterHolder = adapterHolder;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailed(int errorCode) {
        // The error code is logged as text, next to result false.
        CafeTiaraLogger.click(Section.top, Page.cafe_home, Layer.gate_ad, MapsKt.mapOf(
                TuplesKt.to("result", "false"),
                TuplesKt.to("error_message", String.valueOf(errorCode))
        ));
        ViewKt.setGone(adapterHolder.binding.bannerAdView);
        ViewKt.setVisible(adapterHolder.binding.ivPlaceholder);
        adapterHolder.binding.flRoot.setBackgroundResource(R.color.skeleton);
        // Only a failure clears the holder's adRequested flag; a successful load leaves it as it
        // is.
        adapterHolder.adRequested = false;
    }

    @Override
    public void onAdLoaded() {
        CafeTiaraLogger.click(Section.top, Page.cafe_home, Layer.gate_ad, MapsKt.mapOf(TuplesKt.to("result", "true")));
        ViewKt.setVisible(adapterHolder.binding.bannerAdView);
        ViewKt.setGone(adapterHolder.binding.ivPlaceholder);
        // On success the banner replaces the placeholder, and the skeleton background turns white.
        adapterHolder.binding.flRoot.setBackgroundResource(R.color.bg_only_white);
    }
}
