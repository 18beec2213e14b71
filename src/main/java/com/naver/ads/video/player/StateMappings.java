/*
 * Builds two ordinal-indexed tables once during class initialisation. $EnumSwitchMapping$0 numbers
 * VideoAdState PAUSED, NONE, PLAYING and ENDED as 1 to 4, and $EnumSwitchMapping$1 numbers
 * PlaybackState PREPARING, PREPARED, PLAYING, PAUSED and ENDED as 1 to 5.
 */
package com.naver.ads.video.player;

import com.naver.ads.video.VideoAdState;

// Ordinal lookup tables for switches over VideoAdState and PlaybackState.
public abstract class StateMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values() so every ordinal has a slot; constants not named below read 0.
        int[] adStateMapping = new int[VideoAdState.values().length];
        // Each constant is set in its own try, so a NoSuchFieldError for one leaves only that slot
        // at 0 and the rest are still filled.
        try {
            adStateMapping[VideoAdState.STATE_PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adStateMapping[VideoAdState.STATE_NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adStateMapping[VideoAdState.STATE_PLAYING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            adStateMapping[VideoAdState.STATE_ENDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = adStateMapping;
        int[] playbackStateMapping = new int[PlaybackState.values().length];
        try {
            playbackStateMapping[PlaybackState.PREPARING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStateMapping[PlaybackState.PREPARED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStateMapping[PlaybackState.PLAYING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStateMapping[PlaybackState.PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStateMapping[PlaybackState.ENDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = playbackStateMapping;
    }
}
