/*
 * Coordinates ad playback around the main content. The constructor creates a MonetAdLoader wired
 * to a private listener, and each request method builds a MonetAdRequest, re-registers the player
 * and layout, and starts loading. When the loader reports a MonetAdManager, the listener stores
 * it, subscribes to its events, resets the content flags and calls init. A LOADED event then
 * starts the manager, and ALL_ADS_COMPLETED destroys and clears it. Other events go to the
 * controller and banner listeners, so those listeners should be set before any ads are requested.
 */
package com.kakao.tv.player.ad;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.tv.player.ad.impl.MonetAdManagerImpl;
import com.kakao.tv.player.ad.model.TextBanner;
import com.kakao.tv.player.ad.widget.MonetAdControllerLayout;
import com.kakao.tv.player.network.request.RequestQueue2;
import com.kakao.tv.player.utils.PlayerLog;

public class MonetAdController {

    private Context context;
    private MonetAdPlayer monetAdPlayer;
    private ContentsProgressProvider contentsProgressProvider;
    private MonetAdControllerLayout monetAdControllerLayout;
    private OnMonetAdControllerListener listsener;
    private OnMonetMidTextBannerListener bannerListener;
    private RequestQueue2 requestQueue;

    /**
     * Null until the loader reports a manager, and null again after destroyMonetAd or
     * ALL_ADS_COMPLETED, so most uses check it first.
     */
    private MonetAdManager monetAdManager;
    private MonetAdLoader monetAdLoader;

    private boolean isContentComplete = false;
    /**
     * Stays 0 until a seek position is recorded; setContentsSeekPosition decides when a new value
     * is accepted.
     */
    private int contentsSeekPosition = 0;

    public MonetAdController(@NonNull Context context,
                        @NonNull MonetAdPlayer monetAdPlayer,
                        @NonNull ContentsProgressProvider contentsProgressProvider,
                        @Nullable MonetAdControllerLayout monetAdControllerLayout,
                        @NonNull RequestQueue2 requestQueue) {

        this.context = context;
        this.monetAdPlayer = monetAdPlayer;
        this.contentsProgressProvider = contentsProgressProvider;
        this.monetAdControllerLayout = monetAdControllerLayout;
        this.requestQueue = requestQueue;
        this.monetAdLoader = MonetAdFactory.createMonetAdLoader(context, monetAdPlayer, monetAdLoaderListener, contentsProgressProvider, this.requestQueue);
    }

    /**
     * Copies state from another controller's manager into this one. It does nothing unless this
     * manager exists and the other controller is non-null; the other controller's manager may
     * itself be null and is passed through as is.
     */
    public void obtainData(MonetAdController otherMonetAdController) {
        if (otherMonetAdController != null && this.monetAdManager != null) {
            this.monetAdManager.obtainData(otherMonetAdController.monetAdManager);
        }
    }

    /**
     * The player and layout are re-registered before each request so the loader uses the current
     * ones, which changeMonetAdController may have swapped.
     */
    public void requestTagUrlAndPlayAds(String adTagUrl) {
        MonetAdRequest monetAdRequest = MonetAdFactory.createMonetAdRequest(context, requestQueue);
        monetAdRequest.setAdTagUrl(adTagUrl);
        monetAdLoader.addMonetAdPlayer(monetAdPlayer);
        monetAdLoader.addMonetAdControllerLayout(monetAdControllerLayout);
        monetAdLoader.requestAds(monetAdRequest);
    }

    /**
     * Same as requestTagUrlAndPlayAds, but the request carries an ads response string instead of a
     * tag URL.
     */
    public void requestAdsResponseAndPlayAds(String adsResponse) {
        MonetAdRequest monetAdRequest = MonetAdFactory.createMonetAdRequest(context, requestQueue);
        monetAdRequest.setAdsResponse(adsResponse);
        monetAdLoader.addMonetAdPlayer(monetAdPlayer);
        monetAdLoader.addMonetAdControllerLayout(monetAdControllerLayout);
        monetAdLoader.requestAds(monetAdRequest);
    }

    /**
     * Clears the content-completion flag and the stored seek position and stops the manager's
     * tracking, but keeps the manager, unlike destroyMonetAd.
     */
    public void resetController() {
        isContentComplete = false;
        contentsSeekPosition = 0;
        if (this.monetAdManager != null) {
            this.monetAdManager.stopTracking();
        }
    }

    public void setOnMonetAdControllerListener(OnMonetAdControllerListener listener) {
        this.listsener = listener;
    }

    public void setOnMonetMidTextBannerListener(OnMonetMidTextBannerListener listener) {
        bannerListener = listener;
    }

    public boolean isContentComplete() {
        return isContentComplete;
    }

    public void onContentCompletion() {
        isContentComplete = true;
    }

    public int getContentsSeekPosition() {
        return contentsSeekPosition;
    }

    /**
     * Accepts a new value only when none is stored yet or when the new value is 0, so the first
     * non-zero seek wins until a reset. For example, starting from 0, setting 5000 stores 5000, a
     * later 7000 is ignored, and 0 clears it so the next value is taken again.
     */
    public void setContentsSeekPosition(int seekPosition) {
        if (contentsSeekPosition == 0 || seekPosition == 0)
            contentsSeekPosition = seekPosition;
    }

    public void destroyMonetAd() {
        if (this.monetAdManager != null) {
            this.monetAdManager.destroy();
            this.monetAdManager = null;
        }
    }

    /**
     * Resets the controller state first, then re-initialises the current manager if one exists.
     */
    public void init() {
        resetController();
        if (this.monetAdManager != null) {
            this.monetAdManager.init();
        }
    }

    /**
     * Swaps in a new player, progress provider and layout and pushes all three to the existing
     * loader; the loader itself is kept, not recreated.
     */
    public void changeMonetAdController(@NonNull MonetAdPlayer monetAdPlayer,
                                       @NonNull ContentsProgressProvider contentsProgressProvider,
                                       @Nullable MonetAdControllerLayout monetAdControllerLayout) {
        this.monetAdPlayer = monetAdPlayer;
        this.contentsProgressProvider = contentsProgressProvider;
        this.monetAdControllerLayout = monetAdControllerLayout;

        monetAdLoader.addMonetAdPlayer(this.monetAdPlayer);
        monetAdLoader.addContentsProgressProvider(this.contentsProgressProvider);
        monetAdLoader.addMonetAdControllerLayout(this.monetAdControllerLayout);
    }

    public void bindMonetAdController(boolean isFullScreenEnterOrExit) {
        if (monetAdControllerLayout != null) {
            monetAdControllerLayout.bindData(isFullScreenEnterOrExit);
        }
    }

    /**
     * As a field initialiser, this listener is assigned before the constructor body runs, so it is
     * non-null when the constructor passes it to the factory.
     */
    private MonetAdLoader.MonetAdLoaderListener monetAdLoaderListener = new MonetAdLoader.MonetAdLoaderListener() {

        @Override
        public void onMonetAdManagerLoaded(MonetAdManagerLoadedEvent monetAdManagerLoadedEvent) {
            monetAdManager = monetAdManagerLoadedEvent.getMonetAdManager();

            if (monetAdManager != null) {
                monetAdManager.addOnMonetAdEventListener(new MonetAdEvent.OnMonetAdEventListener() {
                    @Override
                    public void onMonetAdEvent(MonetAdEvent.MonetAdEventType eventType) {
                        PlayerLog.i("MonetAdEventType : " + eventType);
                        // The CLICKED, TEXT_BANNER_CLICKED and BIND_MID_TEXT_BANNER cases cast the
                        // manager to MonetAdManagerImpl to read ad details. None of the listener
                        // calls check for null, so the matching listeners must be set beforehand.
                        // Event types with no case, such as STARTED or SKIPPED, are only logged.
                        switch (eventType) {
                            case LOADED: {
                                if (monetAdManager != null)
                                    monetAdManager.start();
                            }
                            break;
                            case CLICKED: {
                                listsener.onOpenAdLink(((MonetAdManagerImpl)monetAdManager).getAdInfoUrl());
                            }
                            break;
                            case TEXT_BANNER_CLICKED: {
                                listsener.onOpenAdLink(((MonetAdManagerImpl)monetAdManager).getTextBanner().getClickThroughUrl());
                            }
                            break;
                            case CONTENT_PAUSE_REQUESTED: {
                                listsener.onContentsPauseRequest();
                            }
                            break;
                            case CONTENT_RESUME_REQUESTED: {
                                listsener.onContentsResumeRequest();
                            }
                            break;
                            case BIND_MID_TEXT_BANNER: {
                                bannerListener.onBindMidTextBanner(((MonetAdManagerImpl)monetAdManager).getMidTextBanner());
                            }
                            break;
                            case ALL_ADS_COMPLETED: {
                                // After this, a later request needs a fresh manager delivered
                                // through onMonetAdManagerLoaded.
                                if (monetAdManager != null) {
                                    monetAdManager.destroy();
                                    monetAdManager = null;
                                }
                            }
                            break;
                            case EMPTY_AD: {
                                listsener.onEmptyAdData();
                            }
                            break;
                        }
                    }
                });

                // A new ad session starts with no completed content and no stored seek, the same
                // values resetController sets, but without stopping tracking on the new manager.
                isContentComplete = false;
                contentsSeekPosition = 0;

                monetAdManager.init();
            }
        }
    };

    public interface OnMonetAdControllerListener {
        void onOpenAdLink(String url);
        void onContentsPauseRequest();
        void onContentsResumeRequest();
        void onEmptyAdData();
    }

    public interface OnMonetMidTextBannerListener {
        void onBindMidTextBanner(TextBanner textBanner);
    }
}
