/*
 * Reads a video id or a video URL from the intent extras or from its data URI, then on first
 * creation builds a fullscreen player fragment and puts it in the player frame, with playLoc and
 * ref added to its arguments. Volume keys are handled here unless the player is touch-locked. The
 * nested listener closes the activity on cancel, completion or finish, and picks the screen
 * orientation when the video size is known. Only playLoc is kept through saved state. On
 * recreation no new fragment is added.
 */
package net.daum.android.tvpot.player.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;

import net.daum.android.tvpot.player.IPlayerActivity;
import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.PlayerViewConfiguration;
import net.daum.android.tvpot.player.R;
import net.daum.android.tvpot.player.access.PlayerStatisticsAccess;
import net.daum.android.tvpot.player.fragment.ClipPlayerFragment;
import net.daum.android.tvpot.player.fragment.PlayerAdBrowserFragment;
import net.daum.android.tvpot.player.fragment.PlayerFragment;
import net.daum.android.tvpot.player.listener.AbstractPlayerListener;
import net.daum.android.tvpot.player.ui.PlayerView;
import net.daum.android.tvpot.player.utils.Recycle;
import net.daum.mf.tiara.TiaraFragmentBaseActivity;

/**
 * Tvpot 플레이어를 띄우는 Base 액티비티 클래스 입니다.
 */
public class PlayerActivity extends TiaraFragmentBaseActivity implements IPlayerActivity {
	
	/**
	 * Tag that getPlayerView uses to find the player fragment, and that addPlayerFragment uses
	 * when it replaces it.
	 */
	public static String PLAYER_FRAGMENT_TAG = "playerFragment";
    public static String AD_BROWSER_FRAGMENT_TAG = "browerFragment";
    
    /**
     * Keys used both for intent extras and for the query parameters of the data URI.
     */
    public static final String PARAM_VID = "vid";
    public static final String PARAM_VIDEO_URL = "videoUrl";
    public static final String PARAM_PROFILE = "profile";
    public static final String PARAM_ORIENTATION = "orientation";
    public static final String PARAM_ROTATION_LOCK = "rotationLock";
    public static final String PARAM_CURRENT_POSITION = "currentPosition";
    public static final String PARAM_PLAY_LOC = "playLoc";
    public static final String PARAM_REF = "ref";
    
     /** AudioManager */
    protected AudioManager audioManager;
    
    protected String vid;
    protected String videoUrl;
    protected String profile;
    /**
     * Read with getInt, so it stays 0 when the extra is absent.
     */
    protected int currentPosition;
    /**
     * Copied into the player fragment's arguments, and the only field kept in saved state.
     */
    protected String playLoc;
    protected String ref;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment_player);
		// A non-null saved state means the activity is being recreated, so the restored fragment
		// is kept rather than replaced.
		init(savedInstanceState != null);
	}
	
	/**
     * 초기화 하면서 기존의 데이타를 가져옵니다.
     */
    private void init(boolean savedInstanceStateCall) {
        // getData must run first, because initPlayerView chooses the fragment from vid and
        // videoUrl.
        getData();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        initPlayerView(savedInstanceStateCall);
    }

    /**
     * 플레이어 프래그먼트를 시작합니다.
     */
    private void initPlayerView(boolean savedInstanceStateCall) {
        // Same settings as getPlayerViewConfiguration; the listener holds this activity so it can
        // finish it.
        PlayerViewConfiguration configuration = new PlayerViewConfiguration.Builder()
            .setPlayerListener(new PlayerActivityPlayerListener(this))
            .setUsePortraitFullscreenBtn(false)
            .setFullscreen(true)
            .build();

        PlayerFragment playerFragment = null;
        if(!savedInstanceStateCall) {
            // vid wins over videoUrl; if both are empty no fragment is added and the frame stays
            // empty.
            if (!TextUtils.isEmpty(vid)) {
                playerFragment = ClipPlayerFragment.newInstance(vid, profile, configuration);
            } else if (!TextUtils.isEmpty(videoUrl)) {
                playerFragment = PlayerFragment.newInstance(videoUrl, configuration);
            }

            if (playerFragment != null) {
                addPlayerFragment(playerFragment);
            }
        }
    }
    
    /**
     * 인텐트로부터 받아온 정보를 기입합니다.
     */
    protected void getData() {
        Intent intent = getIntent();
        // Extras are read first, so values from the data URI below overwrite them.
        if (intent.getExtras() != null) {
            vid = intent.getExtras().getString(PARAM_VID);
            videoUrl = intent.getExtras().getString(PARAM_VIDEO_URL);
            profile = intent.getExtras().getString(PARAM_PROFILE);
            currentPosition = intent.getExtras().getInt(PARAM_CURRENT_POSITION);
            playLoc = intent.getExtras().getString(PARAM_PLAY_LOC);
            ref = intent.getExtras().getString(PARAM_REF);
        }

        if (intent.getData() != null) {
            String uri = intent.getData().toString();

            //"::" 구분자가 있으면 두 번째 부분을 파라미터로 사용한다.
            if (uri.indexOf("::") > -1) {
                uri = uri.split("::")[1];
            }

            Uri urlInfo = Uri.parse(uri);
            // Overwrites any vid from the extras; if the URI has no vid it becomes null and
            // videoUrl is taken from the URI instead.
            vid = urlInfo.getQueryParameter(PARAM_VID);

            if (TextUtils.isEmpty(vid)) {
                videoUrl = urlInfo.getQueryParameter(PARAM_VIDEO_URL);
            } else {
                profile = urlInfo.getQueryParameter(PARAM_PROFILE);
                playLoc = urlInfo.getQueryParameter(PARAM_PLAY_LOC);
                if(TextUtils.isEmpty(playLoc)) {
                	// Without a playLoc parameter the app name from PlayerManager is used.
                	playLoc = PlayerManager.getInstance().getAppName();
                }
                ref = urlInfo.getQueryParameter(PARAM_REF);
                
                if(TextUtils.isEmpty(profile)) {
                	// A missing profile falls back to "BASE", and the chosen profile is stored
                	// through PlayerManager.
                	profile = "BASE";
                }
                PlayerManager.getInstance().saveCurrentProfile(getApplicationContext(), profile);
            }
        }
    }

    /**
     * 디바이스 키 다운 이벤트 입니다.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// true means the key is consumed; with no player view it is false so the key is not
		// handled here.
		boolean result = true;
		PlayerView playerView = getPlayerView();
		
		if (playerView == null) {
			result = false;

		} else if(playerView != null && playerView.isTouchLock()) {
			// 터치락 상태일때는 동작 하지 않는다.
			
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			// FLAG_SHOW_UI shows the system volume panel; each key press is also reported as a
			// statistic.
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			PlayerStatisticsAccess.clickUpVolumekey(getApplicationContext(), playerView.getVideo());
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			PlayerStatisticsAccess.clickDownVolumekey(getApplicationContext(), playerView.getVideo());
		} else {
			// Other keys, such as back, get the default handling.
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;
	}
    
    @Override
    public void addPlayerFragment(PlayerFragment playerFragment) {
        Bundle args = playerFragment.getArguments();
        // Puts playLoc and ref into the fragment's existing arguments before it is attached.
        args.putString(PARAM_PLAY_LOC, playLoc);
        args.putString(PARAM_REF, ref);
        playerFragment.setArguments(args);
        
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fr = manager.beginTransaction();
        // replace removes any fragment already in player_frame, so only one player fragment is
        // shown.
        fr.replace(R.id.player_frame, playerFragment, PlayerActivity.PLAYER_FRAGMENT_TAG);
        fr.commit();
    }

    @Override
    public void addAdBrowser(String adUrl, PlayerAdBrowserFragment.AdBrowserListener listener) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(AD_BROWSER_FRAGMENT_TAG);
        // At most one ad browser is added; a second call while it is showing does nothing.
        if (fragment == null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction fr = manager.beginTransaction();
            // On the back stack, so back removes the ad browser and shows the player again.
            fr.addToBackStack(AD_BROWSER_FRAGMENT_TAG);
            fr.add(R.id.player_frame, PlayerAdBrowserFragment.newInstance(adUrl, listener), AD_BROWSER_FRAGMENT_TAG);
            fr.commit();
        }
    }

    
    @Override
    protected void onDestroy() {
        // Clears the fullscreen and rotation-lock state held by the PlayerManager singleton before
        // the views are recycled.
        PlayerManager.getInstance().setCurrentFullscreen(false);
        PlayerManager.getInstance().setCurrentRotationLock(false);
        Recycle.recursiveRecycle(getWindow().getDecorView().getRootView());
        super.onDestroy();
    }

    /**
     * 플레이어 뷰를 가져옵니다.
     */
    protected PlayerView getPlayerView() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(PLAYER_FRAGMENT_TAG);
        // Returns null when no fragment has the tag or it is not a PlayerFragment; onKeyDown
        // relies on this.
        return fragment instanceof PlayerFragment ? ((PlayerFragment) fragment).getPlayerView() : null;
    }
    
	/**
	 * Static nested class that keeps the activity as an explicit field.
	 */
	private static class PlayerActivityPlayerListener extends AbstractPlayerListener {
	    private PlayerActivity activity;

	    public PlayerActivityPlayerListener(PlayerActivity activity) {
	        this.activity = activity;
	    }

	    @Override
	    public void onPlayCancel(PlayerView playerView) {
	        activity.finish();
	    }

	    @Override
	    public boolean onPlayCompletion(PlayerView playerView) {
	        activity.finish();
	        return true;
	    }

	    @Override
	    public void onPlayerFinish() {
	        activity.finish();
	    }

	    @Override
	    public void onVideoSizeChanged(PlayerView playerView, int videoWidth, int videoHeight) {
	        //비디오 회전 기능이 켜져있으면 자동으로 화면 회전을 한다.
	        if (playerView.isFullscreen() && (PlayerManager.getInstance().isUseAutoRotation(activity)
	                || PlayerManager.getInstance().isUseButtonRotation(activity)) ) {
	            // Runs only in fullscreen with auto or button rotation on; a portrait video always
	            // locks to portrait.
	            if(playerView.isPortraitVideo()) {
	                //세로 동영상은 무조건 세로로
	                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
	                //가로 동영상은 9버전 이상에서는 센서 방향에 따른 landscape
	                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
	            } else {
	                //가로 동영상은 9버전 미만에서는 무조건  landscape
	                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	            }
	        }
	    }

	    @Override
	    public void onChangedRotationLock(boolean rotationLock) {
	        super.onChangedRotationLock(rotationLock);

	        // 락이 풀릴때 화면 회전 고정을 풀어 놓는다.
	        if (!rotationLock) {
	            // UNSPECIFIED lets the system choose the orientation again.
	            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	        }
	    }
	}

	@Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only playLoc is saved; the other values are read again from the intent by getData in
        // onCreate.
        outState.putString(PARAM_PLAY_LOC, playLoc);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            // Runs after onCreate, so a saved non-empty playLoc replaces the one getData set; an
            // empty one leaves it as is.
            String _playLoc = savedInstanceState.getString(PARAM_PLAY_LOC);
            if(!TextUtils.isEmpty(_playLoc)) {
                playLoc = _playLoc;
            }
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

	/**
	 * Builds a new configuration with the same settings and a new listener for this activity.
	 */
	public PlayerViewConfiguration getPlayerViewConfiguration() {
        return new PlayerViewConfiguration.Builder()
            .setPlayerListener(new PlayerActivityPlayerListener(this))
            .setUsePortraitFullscreenBtn(false)
            .setFullscreen(true)
            .build();
    }
}
