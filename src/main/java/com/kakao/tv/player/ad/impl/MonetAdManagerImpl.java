/*
 * Runs the ad breaks of a video player. A VMAP map of breaks, keyed by "start", "end" or a time
 * string, is bound first. Each break's ad tag is fetched through a new ad request that reports
 * back to the request listener given at construction. The VAST ads that come back are played one
 * after another through the manager listener. Two runnables on one main-thread handler poll
 * progress: one watches content time to trigger breaks, the other watches ad time to send quartile
 * and per-second tracking. The player callbacks send VAST tracking URLs, emit events to the
 * registered event listener and switch which polling loop runs. The event listener must be added
 * before any data is bound or any callback arrives, because those paths call it directly.
 */
package com.kakao.tv.player.ad.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.kakao.tv.player.ad.MonetAdEvent;
import com.kakao.tv.player.ad.MonetAdFactory;
import com.kakao.tv.player.ad.MonetAdManager;
import com.kakao.tv.player.ad.MonetAdRequest;
import com.kakao.tv.player.ad.MonetProgressUpdate;
import com.kakao.tv.player.ad.model.TRACKING_EVENTS_TYPE;
import com.kakao.tv.player.ad.model.TextBanner;
import com.kakao.tv.player.ad.model.VMapModel;
import com.kakao.tv.player.ad.model.VastAdModel;
import com.kakao.tv.player.ad.model.VastModel;
import com.kakao.tv.player.ad.util.VastMediaFilePicker;
import com.kakao.tv.player.ad.widget.MonetAdControllerLayout;
import com.kakao.tv.player.helper.TrackingHelper;
import com.kakao.tv.player.network.request.RequestQueue2;
import com.kakao.tv.player.utils.PlayerLog;
import com.kakao.tv.player.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MonetAdManagerImpl implements MonetAdManager {
    /**
     * Polling periods in milliseconds for the content and ad progress loops, passed to
     * postDelayed.
     */
    private static final int CONTENTS_TRACKING_INTERVAL = 500;
    private static final int AD_TRACKING_INTERVAL = 500;

    private Context context;
    private OnMonetAdManagerListener onMonetAdManagerListener;
    private MonetAdRequestImpl.OnMonetAdRequestListener onMonetAdRequestListener;
    private RequestQueue2 requestQueue;
    private MonetAdEvent.OnMonetAdEventListener listener;
    /**
     * Maps a whole second of ad playback to its tracking URLs. An entry is removed when it is
     * sent, so each second's URLs go out at most once.
     */
    private Map<Integer, List<String>> progressEvent;

    /**
     * Both polling loops are posted here, so they run on the main thread. Keeping each posted
     * runnable in a field lets the stop methods remove exactly that callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ContentProgressRunnable contentProgressRunnable;
    private MonetADManagerRunnable monetADManagerRunnable;

    /**
     * Pending ad breaks. A key is removed as soon as its break is requested, so each break is
     * requested at most once.
     */
    private Map<String, VMapModel> adVMapData = new ConcurrentHashMap<>();
    private VastModel currentVastModel;
    private VastAdModel currentPlayedVastData;

    /**
     * Ad progress fraction recorded at the last quartile crossing. It is reset to 0 each time a
     * new ad is taken from the list.
     */
    private float currentProgress;
    /**
     * 1 after construction or init; requestVast sets 2 for "start", 4 for "end" and 3 for any
     * other key.
     */
    private int currentAdType = 1;

    MonetAdManagerImpl(@NonNull OnMonetAdManagerListener onMonetAdManagerListener,
                       @NonNull RequestQueue2 requestQueue,
                       @NonNull MonetAdRequestImpl.OnMonetAdRequestListener onMonetAdRequestListener) {

        this.context = onMonetAdManagerListener.getContext();
        this.onMonetAdManagerListener = onMonetAdManagerListener;
        this.requestQueue = requestQueue;
        this.onMonetAdRequestListener = onMonetAdRequestListener;
        this.currentVastModel = null;
        this.currentPlayedVastData = null;
    }

    @Override
    public void obtainData(MonetAdManager adManager) {
        // Copies playback state from another instance so that a new manager can continue where it
        // left off. Pending breaks and progress tracking are merged into this instance's maps,
        // while the current models are shared by reference.
        if (adManager instanceof MonetAdManagerImpl) {
            MonetAdManagerImpl impl = (MonetAdManagerImpl) adManager;
            this.currentProgress = impl.currentProgress;
            this.currentAdType = impl.currentAdType;
            this.adVMapData.putAll(impl.adVMapData);
            this.currentVastModel = impl.currentVastModel;
            this.currentPlayedVastData = impl.currentPlayedVastData;
            if (impl.progressEvent != null) {
                if (this.progressEvent == null) {
                    this.progressEvent = new ConcurrentHashMap<>();
                }
                this.progressEvent.putAll(impl.progressEvent);
            }

        }
    }

    @Override
    public void preparedCallback() {
        PlayerLog.i("MonetAd PREPARED - SEND IMPRESSION");
        if (currentPlayedVastData != null) {
            // Impressions are sent, and then the URL list is replaced with an empty one, so a
            // second prepared callback for the same ad sends nothing.
            TrackingHelper.sendTracking(context, requestQueue,
                    currentPlayedVastData.getImpressionTrackingUrls());
            currentPlayedVastData.setImpressionTrackingUrls(new ArrayList<String>());
            if (currentPlayedVastData.getTextBanner() != null) {
                //feature send impressionTracking
                TrackingHelper.sendTracking(context, requestQueue,
                        currentPlayedVastData.getTextBanner().getImpressionTrackingUrls());
                currentPlayedVastData.getTextBanner().setImpressionTrackingUrls(new ArrayList<String>());
            }
        }
        // The mid text banner belongs to the whole VAST model, so its impression goes out on the
        // first prepared callback only, because the list is emptied afterwards.
        if (currentVastModel != null && currentVastModel.getMidTextBanner() != null) {
            //feature send impressionTracking
            TrackingHelper.sendTracking(context, requestQueue,
                    currentVastModel.getMidTextBanner().getImpressionTrackingUrls());
            currentVastModel.getMidTextBanner().setImpressionTrackingUrls(new ArrayList<String>());
        }

        // The ad is now loaded, so content polling stops; otherwise it could trigger another break
        // while this ad plays.
        stopContentsVideoTracking();
        listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.LOADED);
    }

    @Override
    public void playCallback() {
        listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.STARTED);
        if (currentPlayedVastData != null) {
            TrackingHelper.sendTracking(context, requestQueue,
                    currentPlayedVastData.getTrackingByType(TRACKING_EVENTS_TYPE.start));
        }

        // Ad polling starts when the ad plays. startMonetAdTracking cancels any earlier loop
        // first, so only one loop runs.
        startMonetAdTracking();
        stopContentsVideoTracking();
    }

    @Override
    public void pauseCallback() {
        listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.PAUSED);
        if (currentPlayedVastData != null) {
            TrackingHelper.sendTracking(context, requestQueue,
                    currentPlayedVastData.getTrackingByType(TRACKING_EVENTS_TYPE.pause));
        }

        stopMonetAdTracking();
        stopContentsVideoTracking();
    }

    @Override
    public void resumeCallback() {
        listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.RESUMED);
        if (currentPlayedVastData != null) {
            TrackingHelper.sendTracking(context, requestQueue,
                    currentPlayedVastData.getTrackingByType(TRACKING_EVENTS_TYPE.resume));
        }
        startMonetAdTracking();
        stopContentsVideoTracking();
    }

    @Override
    public void completeCallback(int currentPosition) {
        //feature video play completes
        listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.COMPLETED);
        if (currentPlayedVastData != null) {
            TrackingHelper.sendTracking(context, requestQueue, currentPlayedVastData.getTrackingByType(TRACKING_EVENTS_TYPE.complete));
        }
        // The player reports milliseconds, and the progress map is keyed by whole seconds, e.g.
        // 15400 ms looks up entry 15.
        sendProgressEventTracking(currentPosition / 1000);
        stopMonetAdTracking();
        stopContentsVideoTracking();
        // End of ad playing in all admix
        if (currentVastModel != null) {
            // play ad in Admix list
            if (!requestAdCurrentVastModel()) {
                //Release preroll in list, sending request for contents continue
                sendContentsResumeRequest();
            }
        }
    }

    private void sendProgressEventTracking(int currentPosition) {
        // Removing the entry matters because the 500 ms loop sees each second twice, e.g. at 5.2 s
        // and 5.7 s both map to 5, and the second lookup finds nothing.
        if (progressEvent == null || progressEvent.isEmpty()) return;

        List<String> tracking = progressEvent.remove(currentPosition);
        if (tracking == null || tracking.isEmpty()) return;
        for (String track : tracking) {
            TrackingHelper.sendTracking(context, requestQueue, track);
        }

    }

    @Override
    public void errorCallback() {
        // on error, stop ad tracking and request to continue the contents
        stopMonetAdTracking();
        // An error does not move on to the next ad in the list; content is resumed directly.
        sendContentsResumeRequest();
    }

    @Override
    public void contentsPlayStart() {
        startContentsVideoTracking();
    }

    @Override
    public boolean contentsPlayComplete() {
        stopContentsVideoTracking();
        // Returns true when an "end" break was pending and has now been requested, and false
        // otherwise.
        return contentComplete();
    }

    @Override
    public void contentsPlayPause() {
        stopContentsVideoTracking();
    }

    @Override
    public void addOnMonetAdEventListener(MonetAdEvent.OnMonetAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The first tick runs as soon as the handler is free, and each tick then reposts itself every
     * AD_TRACKING_INTERVAL.
     */
    public void startMonetAdTracking() {
        stopMonetAdTracking();
        monetADManagerRunnable = new MonetADManagerRunnable();
        handler.post(monetADManagerRunnable);
    }

    private void stopMonetAdTracking() {
        if (monetADManagerRunnable != null) {
            handler.removeCallbacks(monetADManagerRunnable);
            monetADManagerRunnable = null;
        }
    }

    //WARNING!! Use contents play call function to make ad on this handler.
    private void startContentsVideoTracking() {
        stopContentsVideoTracking();
        // With no pending breaks there is nothing to watch, so the content loop is not started.
        if (adVMapData == null || adVMapData.isEmpty()) return;
        contentProgressRunnable = new ContentProgressRunnable();
        handler.post(contentProgressRunnable);
    }

    private void stopContentsVideoTracking() {
        if (contentProgressRunnable != null) {
            handler.removeCallbacks(contentProgressRunnable);
            contentProgressRunnable = null;
        }
    }

    @Override
    public void init() {
        currentAdType = 1;
        adVMapData.clear();
        stopContentsVideoTracking();
        stopMonetAdTracking();
    }

    @Override
    public void start() {
        onMonetAdManagerListener.onPlayAdVideo();
    }

    @Override
    public void pause() {
        onMonetAdManagerListener.onPauseAdVideo();
    }

    @Override
    public void destroy() {
        stopContentsVideoTracking();
        stopMonetAdTracking();
        onMonetAdManagerListener.destroyManager();
    }

    @Override
    public boolean contentComplete() {
        stopContentsVideoTracking();
        if (adVMapData.containsKey("end")) {
            requestVast("end");
            return true;
        }
        return false;
    }

    @Override
    public void stopTracking() {
        stopContentsVideoTracking();
        stopMonetAdTracking();
    }

    /**
     * Replaces all pending breaks. An empty map emits EMPTY_AD and resumes content. A "start"
     * break is requested at once. Otherwise content resumes, and mid breaks are left to content
     * polling while "end" is left to contentComplete.
     */
    void bindVmapData(@NonNull Map<String, VMapModel> data) {
        adVMapData.clear();
        adVMapData.putAll(data);
        //Check data
        if (adVMapData.isEmpty()) {
            listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.EMPTY_AD);
            sendContentsResumeRequest();
        } else {
            if (adVMapData.containsKey("start")) {
                requestVast("start");
            } else {
                sendContentsResumeRequest();
            }
        }
    }

    private void requestVast(String key) {
        // The key is removed before the network request, so a poll tick during the round trip
        // cannot request the same break again.
        if (!adVMapData.containsKey(key)) return;
        String adTag = adVMapData.get(key).getAdTagUri().getAdTagUri();
        adVMapData.remove(key);
        if (key.equals("start")) {
            currentAdType = 2;
        } else if (key.equals("end")) {
            currentAdType = 4;
        } else {
            currentAdType = 3;
        }

        MonetAdRequest adRequest = MonetAdFactory.createMonetAdRequest(context, requestQueue);
        //Set ad request listener to get vast info.
        ((MonetAdRequestImpl) adRequest).addOnMonetAdRequestListener(onMonetAdRequestListener);
        adRequest.setAdTagUrl(adTag);
        adRequest.runRequest();
    }

    /**
     * Stores the VAST model, whose ad list is then consumed from the front, and starts its first
     * ad or resumes content if none can play.
     */
    void bindAdData(VastModel data) {
        currentVastModel = data;
        if (currentVastModel.getMidTextBanner() != null) {
            listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.BIND_MID_TEXT_BANNER);
        }
        if (!requestAdCurrentVastModel()) {
            sendContentsResumeRequest();
        }
    }

    /**
     * Sorts in place by the natural order of each entry's ad source id; lists with zero or one
     * element are left as they are.
     */
    private void adListSorting(List<VMapModel> list) {
        if (list.size() > 1) {
            Collections.sort(list, new Comparator<VMapModel>() {
                @Override
                public int compare(VMapModel o1, VMapModel o2) {
                    return o1.getAdsource().getId().compareTo(o2.getAdsource().getId());
                }
            });
        }
    }

    private void requestAdFromAdList(int index) {
        // Plays the next ad of the current model, or resumes content if none can play; nothing
        // happens without a model.
        if (currentVastModel == null) return;
        if (!requestAdCurrentVastModel()) {
            sendContentsResumeRequest();
        }
    }

    private boolean requestAdCurrentVastModel() {
        // Returns true only when an ad URL was handed to the player. Otherwise the caller must
        // resume content.
        if (currentVastModel.getVastAdModels() == null || currentVastModel.getVastAdModels().isEmpty()) {
            return false;
        }
        // Content pause is requested, and the ad is removed from the list, even when that ad turns
        // out to have no media files. In that case false is returned and the ad is not retried.
        listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.CONTENT_PAUSE_REQUESTED);

        currentPlayedVastData = currentVastModel.getVastAdModels().remove(0);
        progressEvent = currentPlayedVastData.getProgressTrackingEvent();
        currentProgress = 0f;
        if (currentPlayedVastData.getMediaFiles() == null || currentPlayedVastData.getMediaFiles().size() <= 0) {
            return false;
        }
        if (onMonetAdManagerListener.getControllerView() != null) {
            onMonetAdManagerListener.getControllerView().initAdController();
        }
        // The picker chooses one URL from the ad's media files. Loading it leads to the prepared
        // and play callbacks, which drive tracking.
        String url = new VastMediaFilePicker(onMonetAdManagerListener.getContext()).pickMediaFileUrl(currentPlayedVastData.getMediaFiles());
        onMonetAdManagerListener.onLoadAdVideoUrl(url);
        return true;
    }

    //This function should be called when the ad finished playing or when it stops without an error before playing
    private void sendContentsResumeRequest() {
        // The ad controller is hidden before content resumes.
        if (onMonetAdManagerListener.getControllerView() != null) {
            onMonetAdManagerListener.getControllerView().setVisibility(View.GONE);
        }
        listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.CONTENT_RESUME_REQUESTED);
    }

    int getSkipTime() {
        // Returns 0 when no ad has been taken yet.
        if (currentPlayedVastData == null) return 0;
        return currentPlayedVastData.getSkipOffsetTime();
    }

    /**
     * Needs a current ad. Ad polling stops first so that no quartile fires after the skip. Skip
     * tracking is sent before requestAdCurrentVastModel replaces the current ad.
     */
    void skipAdButtonClickEvent() {
        stopMonetAdTracking();
        listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.SKIPPED);
        onMonetAdManagerListener.skipAd();
        TrackingHelper.sendTracking(context, requestQueue,
                currentPlayedVastData.getTrackingByType(TRACKING_EVENTS_TYPE.skip));
        if (!requestAdCurrentVastModel()) {
            //Release preroll in list, sending request for contents continue
            sendContentsResumeRequest();
        }
    }

    void moreButtonClickEvent() {
        listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.CLICKED);
        // Needs a current ad, whose click tracking URLs are sent with the CLICKED event.
        TrackingHelper.sendTracking(context, requestQueue, currentPlayedVastData.getClickTrackingUrls());
    }

    void pauseButtonClick() {
        onMonetAdManagerListener.onPauseAdVideo();
    }

    void resumeButtonClick() {
        onMonetAdManagerListener.onResumeAdVideo();
    }

    public String getAdInfoUrl() {
        // Needs a current ad.
        return currentPlayedVastData.getClickThroughUrl();
    }

    boolean isAdVideoPlaying() {
        return onMonetAdManagerListener.isAdVideoPlaying();
    }

    public TextBanner getTextBanner() {
        if (currentPlayedVastData == null) return null;
        return currentPlayedVastData.getTextBanner();
    }

    public TextBanner getMidTextBanner() {
        if (currentVastModel == null) return null;
        return currentVastModel.getMidTextBanner();
    }

    void textBannerClickEvent() {
        // Clicks are ignored when the current ad has no text banner.
        if (currentPlayedVastData == null || currentPlayedVastData.getTextBanner() == null) {
            return;
        }
        listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.TEXT_BANNER_CLICKED);
        TrackingHelper.sendTracking(context, requestQueue, currentPlayedVastData.getTextBanner().getClickTrackingUrls());
    }

    public String getAdvertiserInfo() {
        if (currentPlayedVastData == null) return null;
        return currentPlayedVastData.getAdvertiserDesc();
    }

    int getAdCount() {
        if (currentVastModel == null) return 0;
        return currentVastModel.getAdCount();
    }

    String getAdSequence() {
        if (currentPlayedVastData == null) return null;
        return currentPlayedVastData.getSequence();
    }

    int getAdType() {
        return currentAdType;
    }

    /**
     * One tick of ad progress tracking: reads the ad's time and duration, sends crossed quartiles
     * and due per-second URLs, updates the controller, and reposts itself.
     */
    private class MonetADManagerRunnable implements Runnable {

        @Override
        public void run() {
            MonetProgressUpdate currentState = onMonetAdManagerListener.getMonetAdProgress();
            if (currentState != null) {
                float currentPosition = currentState.getCurrentTime();
                // Fraction played, e.g. 5 s of a 20 s ad gives 0.25.
                float progress = currentPosition / currentState.getDuration();

                // checks for events; each mark is checked against the progress before this tick,
                // so a tick that passes several marks sends all of them
                float lastProgress = currentProgress;
                // The first quartile fires at exactly 0.25 or more, while midpoint and third
                // quartile need strictly more than their mark. E.g. for a 20 s ad, ticks at 4.8 s
                // (0.24) and 5.3 s (0.265) fire the first quartile on the second tick and record
                // 0.265.
                if (lastProgress < 0.25 && progress >= 0.25) {
                    listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.FIRST_QUARTILE);
                    TrackingHelper.sendTracking(context, requestQueue, currentPlayedVastData.getTrackingByType(TRACKING_EVENTS_TYPE.firstQuartile));
                    currentProgress = progress;
                }
                if (lastProgress < 0.5 && progress > 0.5) {
                    listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.MIDPOINT);
                    TrackingHelper.sendTracking(context, requestQueue, currentPlayedVastData.getTrackingByType(TRACKING_EVENTS_TYPE.midpoint));
                    currentProgress = progress;
                }
                if (lastProgress < 0.75 && progress > 0.75) {
                    listener.onMonetAdEvent(MonetAdEvent.MonetAdEventType.THIRD_QUARTILE);
                    TrackingHelper.sendTracking(context, requestQueue, currentPlayedVastData.getTrackingByType(TRACKING_EVENTS_TYPE.thirdQuartile));
                    currentProgress = progress;
                }
                // The time is truncated to whole seconds, e.g. 7.9 s looks up entry 7.
                sendProgressEventTracking((int) currentPosition);
                if (currentPosition == 30) {
                    TrackingHelper.sendTracking(context, requestQueue, currentPlayedVastData.getTrackingByType(TRACKING_EVENTS_TYPE.thirtySeconds));
                }

                if (onMonetAdManagerListener.getControllerView() != null) {
                    onMonetAdManagerListener.getControllerView().updateProgress(currentState);
                }
            }
            // Reposts every tick, even when no progress is available; the loop ends only through
            // stopMonetAdTracking.
            handler.postDelayed(monetADManagerRunnable, AD_TRACKING_INTERVAL);
        }
    }

    /**
     * One tick of content progress tracking: triggers at most one pending break, then reposts
     * while any breaks remain.
     */
    private class ContentProgressRunnable implements Runnable {

        @Override
        public void run() {
            if (onMonetAdManagerListener == null) return;
            MonetProgressUpdate currentState = onMonetAdManagerListener.getContentsProgress();

            if (currentState != null) {
                if (currentState.getCurrentTime() > 0) {
                    // If "start" is still pending once content time is past 0, it is requested and
                    // this tick ends without reposting, which stops the content loop.
                    if (adVMapData.containsKey("start")) {
                        requestVast("start");
                        return;
                    }
                }
                if (adVMapData != null && !adVMapData.isEmpty()) {
                    for (String key : adVMapData.keySet()) {
                        // "start" and "end" keys are handled elsewhere
                        if (TextUtils.equals(key, "start")
                                || TextUtils.equals(key, "end")) {
                            continue;
                        }
                        // Time keys are converted to seconds. The first key in map iteration order
                        // whose time content has passed is requested, e.g. key time 300 with
                        // content at 300.5 s, and at most one break is requested per tick.
                        int keyTime = TimeUtil.stringToSeconds(key);
                        if (currentState.getCurrentTime() > keyTime) {
                            requestVast(key);
                            break;
                        }
                    }
                }
            }


            // The loop keeps running only while breaks remain.
            if (onMonetAdManagerListener != null && !adVMapData.isEmpty()) {
                handler.postDelayed(contentProgressRunnable, CONTENTS_TRACKING_INTERVAL);
            }

        }
    }

    /**
     * Bridge to the host player: supplies the context, controls the ad video, reports ad and
     * content progress, and gives the controller view, which may be null.
     */
    interface OnMonetAdManagerListener {
        Context getContext();

        void onPlayAdVideo();

        void onPauseAdVideo();

        void onResumeAdVideo();

        void onLoadAdVideoUrl(String url);

        void skipAd();

        void destroyManager();

        boolean isAdVideoPlaying();

        MonetProgressUpdate getMonetAdProgress();

        MonetProgressUpdate getContentsProgress();

        MonetAdControllerLayout getControllerView();
    }
}
