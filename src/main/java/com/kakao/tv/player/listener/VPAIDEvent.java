package com.kakao.tv.player.listener;

import com.kakao.tv.player.common.KakaoTVEnums;

/**
 * Callbacks for VPAID ad lifecycle, tracking and user actions.
 */
@Deprecated
public interface VPAIDEvent {

    /**
     * Playback progress milestones reported through onAdVideoTracking.
     */
    enum TypeTracking {

        START("start"),
        START_10SEC("start_10sec"),
        FIRST_QUARTILE("first_quartile"),
        MIDPOINT("midpoint"),
        THIRD_QUARTILE("third_quartile"),
        COMPLETE("complete");

        private TypeTracking(String typeStr) {
            this.typeStr = typeStr;
        }

        /**
         * Lowercase key for each milestone, e.g. FIRST_QUARTILE maps to "first_quartile".
         */
        String typeStr;

        public String getTypeStr() {
            return typeStr;
        }
    }

    /**
     * Method callback when ad is loaded.
     */
    void onAdLoaded();

    /**
     * Method callback when ad is started
     */
    void onAdStarted();

    /**
     * Method callback when ad is stopped.
     */
    void onAdStopped();

    /**
     * Method callback when ad is skipped.
     */
    void onAdSkipped();

    /**
     * Method callback when ad is paused.
     */
    void onAdPaused();

    /**
     * Method callback when ad is playing.
     */
    void onAdPlaying();

    /**
     * Method callback when error is occurred.
     */
    void onAdError();

    /**
     * Method callback when log is called.
     */
    void onAdLog();

    /**
     * Method callback when ad impression occurs.
     */
    void onAdImpression();

    /**
     * Method callback when click AdInteraction in vpaid.
     */
    void onAdInteraction();

    /**
     * Method callback when click thru event.
     */
    void onAdClickThru();

    /**
     * Method callback for request adTracking.
     *
     * @param typeTracking tracking event type
     */
    void onAdVideoTracking(TypeTracking typeTracking);

    /**
     * Method callback when volume changed
     *
     * @param volume changed volume
     */
    void onAdVolumeChange(float volume);

    /**
     * Method callback when duration changed
     */
    void onAdDurationChange();

    /**
     * Method callback when remaining time changed
     */
    void onAdRemainingTimeChange();

    /**
     * Method callback when vpaid ad size changed .
     *
     * @param adSize changed screen mode
     */
    void onAdSizeChange(KakaoTVEnums.ScreenMode adSize);

    /**
     * Method callback when expandedChanged  event.
     */
    void onAdExpandedChange();

    /**
     * Method callback when Skippable state changed
     */
    void onAdSkippableStateChange();

    /**
     * Method callback when LinearChanged state changed
     */
    void onAdLinearChange();

    /**
     * Method callback when click close in vpaid.
     */
    void onAdUserClose();

    /**
     * Method callback when accept invitation in vpaid.
     */
    void onAdUserAcceptInvitation();

    /**
     * Method callback when click minimize in vpaid.
     */
    void onAdUserMinimize();

    /**
     * Ad replay
     */
    void onAdReplayClick();
}
