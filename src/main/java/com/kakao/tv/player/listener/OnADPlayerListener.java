/*
 * Deprecated base class that gives empty bodies to most VPAIDEvent callbacks, so subclasses
 * override only what they need. It stays abstract because seven events have no body here and must
 * be implemented by a subclass: start, interaction, tracking, volume, size, user close and replay.
 */
package com.kakao.tv.player.listener;

@Deprecated
public abstract class OnADPlayerListener implements VPAIDEvent {

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdStopped() {

    }

    @Override
    public void onAdSkipped() {

    }

    @Override
    public void onAdPaused() {

    }

    @Override
    public void onAdPlaying() {

    }

    @Override
    public void onAdError() {

    }

    @Override
    public void onAdLog() {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdClickThru() {

    }

    @Override
    public void onAdDurationChange() {

    }

    @Override
    public void onAdRemainingTimeChange() {

    }

    @Override
    public void onAdExpandedChange() {

    }

    @Override
    public void onAdSkippableStateChange() {

    }

    @Override
    public void onAdLinearChange() {

    }

    @Override
    public void onAdUserAcceptInvitation() {

    }

    @Override
    public void onAdUserMinimize() {

    }
}
