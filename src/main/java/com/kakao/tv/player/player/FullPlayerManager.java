/*
 * Static facade that drives one full-screen KakaoTVPlayerDialog. Each static method forwards to a
 * single instance that holds at most one dialog: show creates and displays it, hide dismisses it
 * and clears the field, and the other methods act only while a dialog exists, most of them only
 * while it is showing. Before show, or after hide, the calls do nothing or return false or null.
 * show must therefore come first, and a fresh show is needed after each hide.
 */
package com.kakao.tv.player.player;

import android.content.Context;
import android.content.DialogInterface;

import com.kakao.tv.player.listener.OnStartListener;
import com.kakao.tv.player.view.KakaoTVPlayerView;
import com.kakao.tv.player.view.player.KakaoTVPlayerDialog;
import com.kakao.tv.player.view.player.KakaoTVPlayerDialog.OnKakaoTVPlayerFullDialogListener;

@Deprecated
public class FullPlayerManager {

	private KakaoTVPlayerDialog kakaoTVPlayerDialog;
	/**
	 * Created when the class loads; getInstance hands back this object.
	 */
	private static FullPlayerManager instance = new FullPlayerManager();

	private FullPlayerManager () {}

	public static FullPlayerManager getInstance() {
		if (instance == null) {
			synchronized (FullPlayerManager.class) {
				if (instance == null) {
					instance = new FullPlayerManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Ignored while a dialog is already showing; this overload passes autoPlaying as false, so
	 * playback is never started on show.
	 */
	public static void showFullPlayer(Context context, KakaoTVPlayerView from, OnKakaoTVPlayerFullDialogListener listener) {
		if (FullPlayerManager.isShowFullPlayer()) {
			return;
		}
		getInstance().show(context, from, listener, false);
	}

	public static void showFullPlayer(Context context, KakaoTVPlayerView from, OnKakaoTVPlayerFullDialogListener listener, boolean autoPlaying) {
		if (FullPlayerManager.isShowFullPlayer()) {
			return;
		}
		getInstance().show(context, from, listener, autoPlaying);
	}

	public static void startFullPlayer() {
		FullPlayerManager.getInstance().start();
	}

	public static void startFullPlayerFromCover(OnStartListener onStartListener) {
		FullPlayerManager.getInstance().startFromCover(onStartListener);
	}

	public static void showFullPlayerCover() {
		FullPlayerManager.getInstance().showCover();
	}

	public static boolean isShowFullPlayer() {
		return FullPlayerManager.getInstance().isShowing();
	}

	public static boolean isFullPlayerPlaying() {
		return FullPlayerManager.getInstance().isPlaying();
	}

	public static void hideFullPlayer(final boolean pause) {
		FullPlayerManager.getInstance().hide(pause);
	}

	/**
	 * @deprecated Please use {@link #hideFullPlayer(boolean)}
	 */
	@Deprecated
	public static void hideFullPlayer() {
		FullPlayerManager.getInstance().hide(false);
	}

	/**
	 * @deprecated Please use {@link #hideFullPlayer(boolean)}
	 */
	@Deprecated
	public static void hideFullPlayerPause() {
		FullPlayerManager.getInstance().hide(true);
	}

	public static void requestAudioFocusPlayer() {
		FullPlayerManager.getInstance().requestAudioFocus();
	}

	public static void abandonAudioFocusPlayer() {
		FullPlayerManager.getInstance().abandonAudioFocus();
	}

	public static KakaoTVPlayerView getFullPlayerView() {
		return FullPlayerManager.getInstance().getKakaoTVPlayerView();
	}

	public static void setFullPlayerUse3G4GAlert(boolean use3G4G) {
		FullPlayerManager.getInstance().setUse3G4GAlert(use3G4G);
	}

	public static void pausePlayer() {
		FullPlayerManager.getInstance().pause();
	}

	public static boolean isFullPlayerLoading() {
		return FullPlayerManager.getInstance().isLoading();
	}


	/**
	 * The source view's playing state is read before the dialog is built, so the show callback can
	 * tell whether the inline player was already running.
	 */
	private void show(Context context, KakaoTVPlayerView from, OnKakaoTVPlayerFullDialogListener listener, final boolean autoPlaying) {
		final boolean isPlaying = from.isPlaying();
		if (kakaoTVPlayerDialog != null) {
			kakaoTVPlayerDialog = null;
		}
		kakaoTVPlayerDialog = new KakaoTVPlayerDialog(context, from, listener);
		kakaoTVPlayerDialog.setAutoPlaying(autoPlaying);
		if (autoPlaying) {
			// Removes itself on the first show, then calls startFullPlayer only if the source was
			// not playing. For example, with autoPlaying true and the inline view already playing,
			// no start call is made and the running playback carries on; with it stopped, playback
			// starts fresh.
			kakaoTVPlayerDialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialog) {

					kakaoTVPlayerDialog.setOnShowListener(null);
					/**
					 * 현재 재생중인지 아닌지 판단해서 이어서 재생하거나 새로 재생하거나.
					 * */
					if (!isPlaying) {
						kakaoTVPlayerDialog.startFullPlayer();
					}
				}
			});
		}

		kakaoTVPlayerDialog.show();
	}

	private boolean isPlaying() {
		if (kakaoTVPlayerDialog != null && kakaoTVPlayerDialog.isShowing()) {
			return kakaoTVPlayerDialog.isPlaying();
		}
		return false;
	}

	private void setUse3G4GAlert(boolean use3G4G) {
		if (kakaoTVPlayerDialog != null) {
			kakaoTVPlayerDialog.setUse3G4GAlert(use3G4G);
		}
	}

	/**
	 * Unlike isPlaying, this does not require the dialog to be showing, only to exist.
	 */
	private boolean isLoading() {
		if (kakaoTVPlayerDialog != null) {
			return kakaoTVPlayerDialog.isLoading();
		}
		return false;
	}

	private void start() {
		if (kakaoTVPlayerDialog != null) {
			kakaoTVPlayerDialog.startFullPlayer();
		}
	}

	private void startFromCover(OnStartListener onStartListener) {
		if (kakaoTVPlayerDialog != null) {
			kakaoTVPlayerDialog.startFromCover(onStartListener);
		}
	}

	private void showCover() {
		if (kakaoTVPlayerDialog != null && kakaoTVPlayerDialog.isShowing()) {
			kakaoTVPlayerDialog.showCover();
		}
	}

	private boolean isShowing() {
		if (kakaoTVPlayerDialog != null && kakaoTVPlayerDialog.isShowing()) {
			return true;
		}
		return false;
	}

	/**
	 * When pause is true, the player is paused even if the dialog is no longer visible. The field
	 * is cleared in either case, so later calls do nothing until the next show.
	 */
	private void hide(final boolean pause) {
		if (kakaoTVPlayerDialog != null) {
			if (pause) {
				kakaoTVPlayerDialog.pause();
			}
			if (kakaoTVPlayerDialog.isShowing()) {
				kakaoTVPlayerDialog.dismiss();
			}
			kakaoTVPlayerDialog = null;
		}
	}

	private void requestAudioFocus() {
		if (kakaoTVPlayerDialog != null && kakaoTVPlayerDialog.isShowing()) {
			kakaoTVPlayerDialog.requestAudioFocus();
		}
	}

	private void abandonAudioFocus() {
		if (kakaoTVPlayerDialog != null && kakaoTVPlayerDialog.isShowing()) {
			kakaoTVPlayerDialog.abandonAudioFocus();
		}
	}

	private void pause() {
		if (kakaoTVPlayerDialog != null && kakaoTVPlayerDialog.isShowing()) {
			kakaoTVPlayerDialog.pause();
		}
	}

	/**
	 * Returns the view held statically by KakaoTVPlayerDialog, but only while this manager holds a
	 * dialog; otherwise it returns null.
	 */
	private KakaoTVPlayerView getKakaoTVPlayerView() {
		if (kakaoTVPlayerDialog != null) {
			return KakaoTVPlayerDialog.getKakaoTVPlayerView();
		}

		return null;
	}
}
