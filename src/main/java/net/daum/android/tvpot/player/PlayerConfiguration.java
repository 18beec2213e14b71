/*
 * Holds the player's app-wide options, built once through the nested Builder and then read-only,
 * since PlayerConfiguration exposes getters but no setters. The usual flow is new Builder(), a
 * chain of setters that each return the same builder, then build(), and the result is handed to
 * PlayerManager.initialize. PlayerManager.getConfiguration builds a default instance when none was
 * given. The nested LocalVideoLoader lets the host app supply a LocalVideoBean, a vid with a file
 * path and a profile, for a requested vid and profile.
 */
package net.daum.android.tvpot.player;

import android.graphics.Typeface;

import net.daum.android.tvpot.player.ui.PlayerControllerView;

public class PlayerConfiguration {
    private Typeface typeface;
    private boolean initializedImageLoader;
    private PlayerControllerView.DibsOnWorker dibsOnWorker;
    private PlayerControllerView.DownloadWorker downloadWorker;
    private LocalVideoLoader localVideoLoader;

    private boolean isUse3G4G;
    private boolean isUseAutoRotation;
    private boolean isUseGestureVolume;

    /**
     * Copies every builder field at construction, so changing the builder afterwards does not
     * alter an instance already built.
     */
    public PlayerConfiguration(Builder builder) {
        typeface = builder.typeface;
        initializedImageLoader = builder.initializedImageLoader;
        dibsOnWorker = builder.dibsOnWorker;
        downloadWorker = builder.downloadWorker;
        localVideoLoader = builder.localVideoLoader;
        isUse3G4G = builder.isUse3G4G;
        isUseAutoRotation = builder.isUseAutoRotation;
        isUseGestureVolume = builder.isUseGestureVolume;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public boolean getInitializedImageLoader() {
        return initializedImageLoader;
    }

    public PlayerControllerView.DibsOnWorker getDibsOnWorker() {
        return dibsOnWorker;
    }

    public PlayerControllerView.DownloadWorker getDownloadWorker() {
        return downloadWorker;
    }

    public LocalVideoLoader getLocalVideoLoader() {
        return localVideoLoader;
    }

    public boolean isUse3G4G() {
        return isUse3G4G;
    }

    public boolean isUseAutoRotation() {
        return isUseAutoRotation;
    }

    public boolean isUseGestureVolume() {
        return isUseGestureVolume;
    }

    /**
     * Fields left unset keep Java defaults (null or false), except isUseAutoRotation, which starts
     * true.
     */
    public static class Builder {
        private Typeface typeface;
        private boolean initializedImageLoader;
        private PlayerControllerView.DibsOnWorker dibsOnWorker;
        private PlayerControllerView.DownloadWorker downloadWorker;
        private LocalVideoLoader localVideoLoader;

        private boolean isUse3G4G;
        /**
         * Defaults to true, so a plain new Builder().build() still allows
         * PlayerManager.isUseAutoRotation to return true; call setUseAutoRotation(false) to turn
         * that path off for good.
         */
        private boolean isUseAutoRotation = true;
        private boolean isUseGestureVolume;

        public Builder() {
        }

        /**
         * Each call returns a new configuration from the builder's current values, so one builder
         * can produce several configurations that differ between calls.
         */
        public PlayerConfiguration build() {
            return new PlayerConfiguration(this);
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }


        public Builder initializedImageLoader(boolean initializedImageLoader) {
            this.initializedImageLoader = initializedImageLoader;
            return this;
        }

        public Builder setDibsOnWorker(PlayerControllerView.DibsOnWorker dibsOnWorker) {
            this.dibsOnWorker = dibsOnWorker;
            return this;
        }

        public Builder setDownloadWorker(PlayerControllerView.DownloadWorker downloadWorker) {
            this.downloadWorker = downloadWorker;
            return this;
        }

        public Builder setLocalVideoLoader(LocalVideoLoader localVideoLoader) {
            this.localVideoLoader = localVideoLoader;
            return this;
        }

        /**
         * Stored only in this configuration; PlayerManager.setUse3G4G and isUse3G4G keep their own
         * value in shared preferences, independent of this one.
         */
        public Builder setUse3G4G(boolean isUse3G4G) {
            this.isUse3G4G = isUse3G4G;
            return this;
        }

        public Builder setUseAutoRotation(boolean isUseAutoRotation) {
            this.isUseAutoRotation = isUseAutoRotation;
            return this;
        }

        public Builder setUseGestureVolume(boolean isUseGestureVolume) {
            this.isUseGestureVolume = isUseGestureVolume;
            return this;
        }
    }


    /**
     * A mutable holder for a locally stored video: its vid, the file path to play, and the profile
     * it was stored with.
     */
    public static class LocalVideoBean {
        private String vid;
        private String videoPath;
        private String profile;

        public LocalVideoBean(String vid, String videoPath, String profile) {
            this.vid = vid;
            this.videoPath = videoPath;
            this.profile = profile;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }
    }

    /**
     * Supplied by the host app through Builder.setLocalVideoLoader and reached via
     * getLocalVideoLoader; it stays null unless set.
     */
    public interface LocalVideoLoader {
        LocalVideoBean loadVideo(String vid, String profile);
    }
}
