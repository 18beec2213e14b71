/*
 * Hosts a PlayerView in any activity and feeds it either a vid with a profile or a direct video
 * URL, both read from the fragment arguments. onCreateView creates the view, resolves the
 * configuration, reads the arguments and then any saved state, and applies the resume position and
 * the ad-skip flag. onViewCreated then attaches the controller, joins the base request group and
 * starts playback. onSaveInstanceState records the position, rotation lock and ad-skip flag, and
 * the next onCreateView reads them back. Soft-key visibility changes, configuration changes and
 * onResume all resize the controller container.
 */
package net.daum.android.tvpot.player.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.PlayerViewConfiguration;
import net.daum.android.tvpot.player.R;
import net.daum.android.tvpot.player.access.PlayerStatisticsAccess;
import net.daum.android.tvpot.player.activity.PlayerActivity;
import net.daum.android.tvpot.player.model.VideoBean;
import net.daum.android.tvpot.player.ui.PlayerView;
import net.daum.android.tvpot.player.utils.PlayerLog;
import net.daum.android.tvpot.player.utils.UIUtils;

/**
 * 액티비티에 넣을 수 있는 플레이어 프래그먼트
 */
@SuppressLint("ValidFragment")
public class PlayerFragment extends BaseFragment {

    /**
     * 이어보기를 위한 parameter key
     */
    public static final String PARAM_CURRENT_POSITION = "currentPosition";

    /**
     * Argument keys; PARAM_REF and PARAM_PLAY_LOC are passed straight to the view.
     */
    public static final String PARAM_VID = "vid";
    public static final String PARAM_VIDEO_URL = "videoUrl";
    public static final String PARAM_PROFILE = "profile";
    public static final String PARAM_REF = "ref";
    public static final String PARAM_PLAY_LOC = "playLoc";

    /**
     * Saved-state keys; KEY_CURRENT_POSITION uses the same string as PARAM_CURRENT_POSITION, but
     * it is read from the saved-state bundle, not from the arguments.
     */
    public static final String KEY_RORATION_LOCK = "rotationLock";
    public static final String KEY_CURRENT_POSITION = "currentPosition";
    public static final String KEY_END_AD = "endAd";

    protected String vid;
    protected String videoUrl;
    /**
     * Overwritten whenever arguments exist; Bundle.getString returns null for a missing key, so a
     * fragment built from a URL ends up with a null profile.
     */
    protected String profile = "BASE";
    private PlayerView playerView;
    /**
     * Resume position; only positive values are ever stored here or passed to the view.
     */
    protected int currentPosition;
    protected String playLoc;
    /**
     * Set through setSkipAd or restored from saved state; onDestroyView clears it.
     */
    private boolean isSkipAd;
    private PlayerViewConfiguration playerViewConfiguration;

    public PlayerFragment() {
        super();
    }

    /**
     * vid와 프로파일로 재생할 프래그먼트를 만든다.
     */
    public PlayerFragment(String vid, String ft, PlayerViewConfiguration playerViewConfiguration) {
        Bundle args = new Bundle();
        args.putString(PARAM_VID, vid);
        args.putString(PARAM_PROFILE, ft);
        setArguments(args);
        // The configuration is kept only in a field, not in the arguments; after a system
        // re-creation through the no-argument constructor it is null, and onCreateView falls back
        // to another source.
        this.playerViewConfiguration = playerViewConfiguration;
    }

    /**
     * 동영상 URL로 재생할 프래그먼트를 만든다.
     */
    public PlayerFragment(String videoUrl, PlayerViewConfiguration playerViewConfiguration) {
        Bundle args = new Bundle();
        args.putString(PARAM_VIDEO_URL, videoUrl);
        setArguments(args);
        this.playerViewConfiguration = playerViewConfiguration;
    }

    /**
     * No arguments are set, so onCreatedPlayerView starts nothing; playback waits for an explicit
     * startVideo call.
     */
    public PlayerFragment(PlayerViewConfiguration playerViewConfiguration) {
        this.playerViewConfiguration = playerViewConfiguration;
    }

    public static PlayerFragment newInstance() {
        return new PlayerFragment();
    }

    public static PlayerFragment newInstance(String videoUrl, PlayerViewConfiguration playerViewConfiguration) {
        return new PlayerFragment(videoUrl, playerViewConfiguration);
    }

    public static PlayerFragment newInstance(String vid, String ft, PlayerViewConfiguration playerViewConfiguration) {
        return new PlayerFragment(vid, ft, playerViewConfiguration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without this, the menu callbacks of this class and of its subclasses are not invoked.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false when there is no player view; otherwise the result comes from the
        // superclass, not from whether an item matched.
        boolean ret = false;

        if (playerView != null) {
            if (item.getItemId() == R.id.tvpot_player_menu_touchlock) {
                playerView.setTouchLock(!playerView.isTouchLock());

                // Statistics are sent only when touch lock turns on, while rotation lock is
                // reported in both directions.
                if (playerView.isTouchLock()) {
                    PlayerStatisticsAccess.clickTouchlockMenukey(getActivity().getApplicationContext(), playerView.getVideo());
                }
            } else if (item.getItemId() == R.id.tvpot_player_menu_rotationlock) {
                playerView.setRotationLock(!playerView.isRotationLock());

                if (playerView.isRotationLock()) {
                    PlayerStatisticsAccess.clickRotationlockMenukey(getActivity().getApplicationContext(), playerView.getVideo());
                } else {
                    PlayerStatisticsAccess.cancelRotationlockMenukey(getActivity().getApplicationContext(), playerView.getVideo());
                }
            } else if (item.getItemId() == R.id.tvpot_player_menu_popupplay) {
                if (playerView.hasPopupPlayWorker()) {
                    playerView.getPopupPlayWorker().playPopup(playerView.getVideo());

                    PlayerStatisticsAccess.clickPlayPopupplayer(getActivity().getApplicationContext(), playerView.getVideo());
                }
            }

            ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // In debug mode PlayerManager is given the current activity as its debugging context.
        if (PlayerManager.getInstance().isDebugMode()) {
            PlayerManager.getInstance().setDebuggingContext(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onDestroyView nulls the view, so each new view lifecycle builds a fresh PlayerView.
        if (playerView == null) {
            playerView = new PlayerView(getActivity());
        }

        // Configuration precedence: the field, then the PlayerActivity host's configuration, then
        // a default build; an exception here is swallowed and leaves the field as it was.
        try {
            if (playerViewConfiguration == null) {
                if (getActivity() instanceof PlayerActivity) {
                    playerViewConfiguration = ((PlayerActivity) getActivity()).getPlayerViewConfiguration();
                } else {
                    playerViewConfiguration = new PlayerViewConfiguration.Builder().build();
                }
            }

        } catch (Exception e) {

        }

        playerView.setConfiguration(playerViewConfiguration);

        Bundle args = getArguments();
        // Arguments are reread on every view creation; vid, profile and videoUrl become null when
        // their keys are absent.
        if (args != null) {
            vid = args.getString(PARAM_VID);
            profile = args.getString(PARAM_PROFILE);
            videoUrl = args.getString(PARAM_VIDEO_URL);
            int currentPosition = args.getInt(PARAM_CURRENT_POSITION, 0);
            if (currentPosition > 0) {
                this.currentPosition = currentPosition;
            }

            playerView.setRef(args.getString(PARAM_REF));
            playerView.setPlayLoc(args.getString(PARAM_PLAY_LOC));
        }

        // Saved state is read after the arguments, so a saved position wins; for example, an
        // argument of 30000 and a saved value of 45000 resume at 45000.
        if (savedInstanceState != null) {
            try {
                int lastCurrentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION);
                boolean isRotationLock = savedInstanceState.getBoolean(KEY_RORATION_LOCK);
                if (lastCurrentPosition > 0) {
                    this.currentPosition = lastCurrentPosition;
                }
                // Rotation lock is always taken from saved state, which becomes false when the key
                // is absent; the ad-skip flag is only ever switched on here.
                playerView.setRotationLock(isRotationLock);
                boolean isSkipAd = savedInstanceState.getBoolean(KEY_END_AD);
                if (isSkipAd) {
                    this.isSkipAd = isSkipAd;
                }
            } catch (Exception e) {
                PlayerLog.print(e);
            }
        }

        if (currentPosition > 0) {
            playerView.setSeekWhenPrepared(currentPosition);
        }

        if (isSkipAd) {
            playerView.setSkipAd(true);
        }

        return playerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The soft-key listener is installed before playback starts.
        setupSoftkeyChangeListener();

        onCreatedPlayerView(playerView);
    }

    /**
     * vid takes precedence over videoUrl; with neither set, nothing is started.
     */
    protected void onCreatedPlayerView(PlayerView playerView) {
        playerView.attachPlayerController();
        playerView.setRequestGroup(getRequestGroup());

        if (!TextUtils.isEmpty(vid)) {
            startVideo(vid, profile);
        } else if (!TextUtils.isEmpty(videoUrl)) {
            startVideo(videoUrl);
        }
    }

    @TargetApi(11)
    private void setupSoftkeyChangeListener() {
        // Registered only on devices with soft keys; each visibility change remeasures both the
        // player view and the controller.
        if (PlayerManager.getInstance().hasSoftKey(getActivity())) {
            playerView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    measurePlayerView();

                    if (playerView.getControllerView() != null) {
                        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                            playerView.getControllerView().showComponentsForceAndHideDelay();
                        }
                    }

                    measurePlayerController(visibility);
                }
            });
        }
    }

    @TargetApi(17)
    protected void measurePlayerController() {
        // Infers the visibility flag from whether the soft keys are currently shown.
        int visibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (UIUtils.isShownSoftKey(getActivity())) {
            visibility = View.SYSTEM_UI_FLAG_VISIBLE;
        }

        measurePlayerController(visibility);
    }

    @TargetApi(17)
    protected void measurePlayerController(int visibility) {
        // Needs API 17 and soft keys. Only in fullscreen with soft keys visible is the container
        // sized to the display metrics; every other case uses MATCH_PARENT.
        if (playerView != null && Build.VERSION.SDK_INT >= 17 && PlayerManager.getInstance().hasSoftKey(getActivity())) {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                DisplayMetrics metrics = UIUtils.getMetrics(getActivity());
                if (playerView.isFullscreen()) {
                    playerView.setControllerContainerSize(metrics.widthPixels, metrics.heightPixels);
                } else {
                    playerView.setControllerContainerSize(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }
            } else {
                playerView.setControllerContainerSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @TargetApi(17)
    protected void measurePlayerView() {
        // Skipped until the view has layout params.
        if (playerView != null && playerView.getLayoutParams() != null) {
            if (Build.VERSION.SDK_INT >= 17 && PlayerManager.getInstance().hasSoftKey(getActivity())) {
                measurePlayerController();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        measurePlayerView();
    }

    @Override
    public void onResume() {
        if (playerView != null) {
            // The view's pending state is started before the superclass resume.
            playerView.startWillState();
        }

        super.onResume();

        measurePlayerView();
        // Called directly too, so the controller is sized even while measurePlayerView still skips
        // for lack of layout params.
        measurePlayerController();

    }

    @Override
    public void onDestroyView() {
        if (playerView != null) {
            // The view is destroyed and the reference dropped, so later calls that check for null
            // do nothing until a new view is created.
            playerView.destroy();
            playerView = null;
        }

        isSkipAd = false;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void startVideo(String vid, String profile) {
        if (playerView != null) {
            // An empty vid reports a play error; with no view, nothing happens.
            if (!TextUtils.isEmpty(vid)) {
                playerView.load(vid, profile);
            } else {
                playerView.onPlayError();
            }
        }
    }

    public void startVideo(String videoUrl) {
        if (playerView != null) {

            if (!TextUtils.isEmpty(videoUrl)) {
                // A direct URL is wrapped in a VideoBean and opened without a vid lookup.
                VideoBean video = new VideoBean(videoUrl);
                playerView.openVideo(video);
            } else {
                playerView.onPlayError();
            }
        }
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            if (playerView != null) {
                // The field is refreshed from the view, but the position is saved only when no ad
                // is playing; otherwise the key is absent, the restore reads 0, and that 0 is
                // ignored.
                currentPosition = playerView.getSavedPosition();
                if (playerView.isNotAdPlay()) {
                    outState.putInt(KEY_CURRENT_POSITION, currentPosition);
                }
                outState.putBoolean(KEY_RORATION_LOCK, playerView.isRotationLock());
                outState.putBoolean(KEY_END_AD, playerView.isSkipAd());
            }

        } catch (Exception e) {
            PlayerLog.print(e);
        }

        super.onSaveInstanceState(outState);
    }

    public void setSkipAd(boolean isSkipAd) {
        this.isSkipAd = isSkipAd;
    }

    public PlayerViewConfiguration getPlayerViewConfiguration() {
        return playerViewConfiguration;
    }

    public void setPlayerViewConfiguration(PlayerViewConfiguration playerViewConfiguration) {
        this.playerViewConfiguration = playerViewConfiguration;
        // Pushes the new configuration to the live view at once; otherwise it is applied at the
        // next onCreateView.
        if (playerView != null) {
            playerView.setConfiguration(playerViewConfiguration);
        }
    }
}
