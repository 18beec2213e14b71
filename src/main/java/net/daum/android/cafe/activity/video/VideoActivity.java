/*
 * Plays a video in a VideoView with media controls. doAfterViews builds the stream URL from
 * videokey and starts playback, and the activity listens for prepare, error and completion. Once
 * the media has prepared, the playing state and position are saved across recreation and restored
 * by seeking, then pausing or resuming. Reaching the end stops playback and finishes with
 * RESULT_OK.
 */
package net.daum.android.cafe.activity.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import net.daum.android.cafe.activity.CafeBaseActivity;

public class VideoActivity extends CafeBaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, android.media.MediaPlayer.OnErrorListener{
	private static final String TAG = VideoActivity.class.getSimpleName();
	public static final String TVPOT_URL = "http://m.tvpot.daum.net/clip/Redirect.tv";
	private static final String TEST_URL = TVPOT_URL + "?vid=Uhbe22_ACn0$&playLoc=cafe";
	private static final String SAVED_IS_PLAYING = "saved_is_playing";
	private static final String SAVED_CURRENT_PLAYING_TIME = "saved_current_playing_time";
	VideoView video;
	String videokey;
	private String videoUrl;
	private boolean isLoaded;
	private boolean isPlaying;
	private int currentPlayTime;
	/**
	 * video and videokey must be set before this runs: initUrl reads the key and setUpVideo
	 * attaches listeners to the view.
	 */
	void doAfterViews() {
		initUrl();
		setUpVideo();
	}
    private void initUrl() {
        // Example: a key of "abc" gives the base URL followed by "?vid=abc&playLoc=cafe".
        videoUrl = TVPOT_URL + "?vid=" + videokey + "&playLoc=cafe";
    }

    @Override
	protected void onResume() {
		super.onResume();
		// Until onPrepared sets isLoaded nothing is restored, so on the first resume playback is
		// left to setUpVideo.
		if(!isLoaded)
			return;
		// A position of 0 means there is nothing to seek to.
		if(currentPlayTime!=0) {
			video.seekTo(currentPlayTime);
		}
		if(isPlaying&&!video.isPlaying()) {
			playVideo();
		}
	}
	
	@Override
	public void onPrepared(MediaPlayer mp) {
		dismissDialog();
		// isLoaded gates both saving state and resuming it.
		isLoaded = true;
	}
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		return true;
	}
	@Override
	public void onCompletion(MediaPlayer mp) {
		video.stopPlayback();
		close();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Returning before any key is written is what lets onRestoreInstanceState tell that the
		// media had not prepared.
		if(!isLoaded)
			return;
		if(video!=null) {
			isPlaying = video.isPlaying();
			currentPlayTime = video.getCurrentPosition();
			outState.putBoolean(SAVED_IS_PLAYING, isPlaying);
			outState.putInt(SAVED_CURRENT_PLAYING_TIME, currentPlayTime);
		}
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Nothing was saved if the previous instance had not prepared the media yet.
		if(!savedInstanceState.containsKey(SAVED_IS_PLAYING))
			return;
		isPlaying = savedInstanceState.getBoolean(SAVED_IS_PLAYING);
		currentPlayTime = savedInstanceState.getInt(SAVED_CURRENT_PLAYING_TIME);
		if(currentPlayTime!=0) {
			video.seekTo(currentPlayTime);
		}
		// Only a paused state needs action here; a playing state is resumed in onResume.
		if(!isPlaying) {
			video.pause();
		}
	}
	
	private void setUpVideo() {
		video.setOnCompletionListener(VideoActivity.this);
		video.setOnPreparedListener(VideoActivity.this);
		video.setOnErrorListener(VideoActivity.this);
		MediaController mc = new MediaController(VideoActivity.this);
		mc.setAnchorView(video);
		video.setMediaController(mc);
		// Any exception while setting the URI or starting playback ends in dismissDialog.
		try {
			if (videoUrl == null) {
				Toast.makeText(VideoActivity.this, "파일 주소가 없습니다", Toast.LENGTH_LONG).show();
			} else {
				video.setVideoURI(Uri.parse(videoUrl));
				playVideo();
			}
		} catch (Exception e) {
			dismissDialog();
		}
	}
	private void dismissDialog() {

	}
	private void playVideo() {
		video.start();
		video.requestFocus();
	}
	
	private void close() {
		setResult(RESULT_OK);
		finish();
	}
}
