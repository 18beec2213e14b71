/*
 * Holds the player view's display and behaviour options as read-only values, built through the
 * nested Builder. Callers chain setters on a Builder and call build, which hands the builder to
 * the constructor to copy its current values. Getters then expose those values, and the
 * configuration has no setters of its own, so a built instance does not change.
 */
package net.daum.android.tvpot.player;

import net.daum.android.tvpot.player.listener.PlayerListener;

public class PlayerViewConfiguration {

	private PlayerListener playerListener;
	private boolean isFullscreen;
	private boolean isUsePortraitFullscreenBtn;
	private boolean isUseFullscreenBtn;
	private boolean isNotUseGesture;
	private boolean isHiddenBackBtn;
	private boolean isRotationLock;
	private boolean isNotUseAutostart;
	private boolean isSkipAd;
	private int seekWhenPrepared;

	/**
	 * Copies the builder's values at construction time, so later setter calls on the same builder
	 * do not affect this instance.
	 */
	public PlayerViewConfiguration(Builder builder) {
		playerListener = builder.playerListener;
		isFullscreen = builder.isFullscreen;
		isUsePortraitFullscreenBtn = builder.isUsePortraitFullscreenBtn;
		isUseFullscreenBtn = builder.isUseFullscreenBtn;
		isNotUseGesture = builder.isNotUseGesture;
		isHiddenBackBtn = builder.isHiddenBackBtn;
		isNotUseAutostart = builder.isNotUseAutostart;
	}

	public PlayerListener getPlayerListener() {
		return playerListener;
	}

	public boolean isFullscreen() {
		return isFullscreen;
	}

	public boolean isUseFullscreenBtn() {
		return isUseFullscreenBtn;
	}
	
	public boolean isUsePortraitFullscreenBtn() {
		return isUsePortraitFullscreenBtn;
	}
	
	public boolean isNotUseGesture() {
		return isNotUseGesture;
	}

	public boolean isHiddenBackBtn() {
		return isHiddenBackBtn;
	}
	
	public boolean isNotUseAutostart() {
		return isNotUseAutostart;
	}

	/**
	 * Every flag starts false and the listener starts null until set. Each setter returns this, so
	 * calls can be chained in any order, and a repeated call keeps the last value.
	 */
	public static class Builder {
		private PlayerListener playerListener;
		private boolean isFullscreen;
		private boolean isUsePortraitFullscreenBtn;
		private boolean isUseFullscreenBtn;
		private boolean isNotUseGesture;
		private boolean isHiddenBackBtn;
		private boolean isNotUseAutostart;

		public Builder setPlayerListener(PlayerListener playerListener) {
			this.playerListener = playerListener;
			return this;
		}

		public Builder setFullscreen(boolean isFullscreen) {
			this.isFullscreen = isFullscreen;
			return this;
		}
		
		public Builder setUsePortraitFullscreenBtn(boolean isUsePortraitFullscreenBtn) {
			this.isUsePortraitFullscreenBtn = isUsePortraitFullscreenBtn;
			return this;
		}

		public Builder setUseFullscreenBtn(boolean isUseFullscreenBtn) {
			this.isUseFullscreenBtn = isUseFullscreenBtn;
			return this;
		}

		public Builder setNotUseGesture(boolean isNotUseGesture) {
			this.isNotUseGesture = isNotUseGesture;
			return this;
		}

		public Builder setHiddenBackBtn(boolean isHiddenBackBtn) {
			this.isHiddenBackBtn = isHiddenBackBtn;
			return this;
		}
		
		public Builder setNotUseAutostart(boolean isNotUseAutostart) {
			this.isNotUseAutostart = isNotUseAutostart;
			return this;
		}

		/**
		 * Each call creates a new configuration from the builder's present values, so one builder
		 * can produce several configurations.
		 */
		public PlayerViewConfiguration build() {
			return new PlayerViewConfiguration(this);
		}

	} // end of Builder
}
