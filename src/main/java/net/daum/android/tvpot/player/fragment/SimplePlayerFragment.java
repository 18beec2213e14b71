/*
 * Hosts a player with a fullscreen button, a hidden back button, and autostart and gestures turned
 * off. When fullscreen toggles, it moves the player view between its original layout parent and
 * the activity window. The parent is captured once in onCreatedPlayerView and reused on the way
 * back. The orientation requested before entering fullscreen is kept in prevOrientation and
 * restored on exit or when the view is torn down. Start and pause events go to an optional outside
 * listener, except those caused by the move itself.
 */
package net.daum.android.tvpot.player.fragment;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.tvpot.player.PlayerViewConfiguration;
import net.daum.android.tvpot.player.listener.AbstractPlayerListener;
import net.daum.android.tvpot.player.listener.PlayerStateListener;
import net.daum.android.tvpot.player.ui.PlayerView;
import net.daum.android.tvpot.player.utils.PlayerLog;

public class SimplePlayerFragment extends PlayerFragment {

	/**
	 * Marker meaning no orientation is saved; prevOrientation holds it except between entering and
	 * leaving fullscreen.
	 */
	private static final int DEFAULT_ORIENTATION = -11;

	/**
	 * Set when fullscreen toggles during playback, so the start and pause the move may trigger are
	 * not forwarded; the next onPlayerStart clears it.
	 */
	private boolean isChangingFullscreenInPlaying;
	private PlayerStateListener playerStateListener;

	private int prevOrientation = DEFAULT_ORIENTATION;

	/**
	 * Parent of the player view as first created; the player is put back here on leaving
	 * fullscreen.
	 */
	private ViewGroup playerViewContainer;

	public SimplePlayerFragment() {
		setPlayerViewConfiguration(createSimplePlayerViewConfiguration());
	}

	public SimplePlayerFragment(String vid, String profile) {
		super(vid, profile, null);
		setPlayerViewConfiguration(createSimplePlayerViewConfiguration());
	}

	public static SimplePlayerFragment newInstance(String vid, String profile) {
		
		return new SimplePlayerFragment(vid, profile);
	}

	@Override
	protected void onCreatedPlayerView(final PlayerView playerView) {
		super.onCreatedPlayerView(playerView);

		// Focusable in touch mode so the fragment's root view can receive the Back key.
		getView().setFocusableInTouchMode(true);
		getView().setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Back is consumed only to leave fullscreen; any other key, or Back outside
				// fullscreen, returns false so the activity handles it.
				boolean consumed = true;
				if (keyCode == KeyEvent.KEYCODE_BACK && playerView != null) {
					if (playerView.isFullscreen()) {
						playerView.setFullscreen(false, true);
					} else {
						consumed = false;
					}
				} else {
					consumed = false;
				}
				return consumed;
			}
		});

		// Read before any fullscreen switch has moved the view, so this is the in-layout parent.
		playerViewContainer = (ViewGroup) playerView.getParent();

		playerView.setPlayerStateListener(new PlayerStateListener() {
			
			@Override
			public void onPlayerStart(PlayerView playerView) {
				// Suppressed while the flag is set, and the flag is cleared right after, so one
				// start is swallowed per switch made during playback.
				if (playerStateListener != null && !isChangingFullscreenInPlaying) {
					playerStateListener.onPlayerStart(playerView);
				}
				if (isChangingFullscreenInPlaying) {
					isChangingFullscreenInPlaying = false;
				}
			}

			@Override
			public void onPlayerPause(PlayerView playerView) {
				if (playerStateListener != null && !isChangingFullscreenInPlaying) {
					playerStateListener.onPlayerPause(playerView);
				}
			}
		});
	}

	public PlayerViewConfiguration createSimplePlayerViewConfiguration() {
		return new PlayerViewConfiguration.Builder()
				.setUseFullscreenBtn(true)
				.setHiddenBackBtn(true)
				.setNotUseAutostart(true)
				.setNotUseGesture(true)
				.setPlayerListener(new AbstractPlayerListener() {
					
					@Override
					public void onChangedFullscreen(boolean isFullscreen, boolean isButtonTouch) {
						PlayerView playerView = getPlayerView();
						if (playerView == null)
							return;
						// Captured before detaching and handed back through setWillstate after the
						// move, so the reattached view keeps the state it had.
						int willState = playerView.getCurrentState();
						if (playerView.isPlaying())
							isChangingFullscreenInPlaying = true;
						ViewGroup playerParent = ((ViewGroup) playerView.getParent());
						playerParent.removeView(getPlayerView());
						ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT);
						playerView.setWillstate(willState);
						
						if (isFullscreen) {
							// Saved before being overridden so leaving fullscreen can restore it;
							// portrait videos force portrait, all others sensor landscape.
							prevOrientation = getActivity().getRequestedOrientation();
							getActivity().getWindow().addContentView(playerView, layoutParams);
							if (playerView.isPortraitVideo()) {
								getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
							} else {
								getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
							}
						} else {
							playerViewContainer.addView(playerView, layoutParams);
							// Restores only once: writing the marker back makes a second exit
							// leave the orientation alone.
							if (prevOrientation != DEFAULT_ORIENTATION) {
								getActivity().setRequestedOrientation(prevOrientation);
								prevOrientation = DEFAULT_ORIENTATION;
							}
						}
						
					}
				})
				.build();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		try {
			// Restores the orientation if the view is torn down while still fullscreen; any
			// exception, such as from a null getActivity, is logged rather than thrown.
			if (prevOrientation != DEFAULT_ORIENTATION) {
				getActivity().setRequestedOrientation(prevOrientation);
			}
		} catch (Exception e) {
			PlayerLog.print(e);
			
		}
	}

	/**
	 * Optional; while null, start and pause events are simply not forwarded.
	 */
	public void setPlayerStateListener(PlayerStateListener playerStateListener) {
		this.playerStateListener = playerStateListener;
	}
}
