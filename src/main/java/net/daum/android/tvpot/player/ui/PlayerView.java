/*
 * Hosts video playback inside a FrameLayout: one SurfaceView shows the picture, and a MediaPlayer
 * is built fresh by startVideo each time media is opened, then released by stopPlayback. A
 * VideoBean reaches openVideo, which either checks the network and calls startVideo or, for a
 * different vid, goes through changeVideo. startVideo waits for a SurfaceHolder from
 * surfaceCreated, prepares asynchronously, and onPrepared applies a pending seek and then either
 * starts or restores the wanted state. Two ints, currentState and willState, carry the playback
 * state shared by these callbacks. While playing, a 200 ms poll fires tracking URLs keyed by
 * second, and a receiver pauses playback on screen-off or a switch to a 3G/4G network.
 */
package net.daum.android.tvpot.player.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.PlayerViewConfiguration;
import net.daum.android.tvpot.player.R;
import net.daum.android.tvpot.player.access.PlayerStatisticsAccess;
import net.daum.android.tvpot.player.access.StatisticsAccess;
import net.daum.android.tvpot.player.access.VideoAccess;
import net.daum.android.tvpot.player.access.base.BaseAccess;
import net.daum.android.tvpot.player.access.callbacks.AccessCallback;
import net.daum.android.tvpot.player.ad.PlayerAdControllerView;
import net.daum.android.tvpot.player.custom.HorizontalAdapterScrollView;
import net.daum.android.tvpot.player.listener.PlayerControllerViewListener;
import net.daum.android.tvpot.player.listener.PlayerErrorListener;
import net.daum.android.tvpot.player.listener.PlayerListener;
import net.daum.android.tvpot.player.listener.PlayerStateListener;
import net.daum.android.tvpot.player.listener.PlayerTouchGestureListener;
import net.daum.android.tvpot.player.model.AdVideoBean;
import net.daum.android.tvpot.player.model.ClipBean;
import net.daum.android.tvpot.player.model.VideoBean;
import net.daum.android.tvpot.player.model.api.IntegratedMovieData;
import net.daum.android.tvpot.player.utils.NetworkUtil;
import net.daum.android.tvpot.player.utils.PlayerLog;
import net.daum.android.tvpot.player.utils.UIUtils;
import net.daum.android.tvpot.player.utils.shared.TVPotPlayerSharedPreference;

/**
 * The view registers itself as every MediaPlayer listener, so each player built in startVideo
 * reports prepare, completion, buffering, info, size and error events back into this same state
 * machine.
 */
public class PlayerView extends FrameLayout implements MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener, PlayerControllerViewListener {
    /**
     * Offset tracking: keys are playback seconds (media position in ms / 1000), values are URL
     * lists, and each list is sent once and then removed. A TreeMap keeps keys sorted, so
     * lastKey() gives the highest offset still pending.
     */
    protected TreeMap<Integer, List<String>> trackingOffsetMap = new TreeMap<Integer, List<String>>();
    /**
     * Running-time tracking: keys are seconds of the running-time counter, which grows by 200 ms
     * per poll tick while playing, so seeking does not move it, unlike the offset map.
     */
    protected TreeMap<Integer, List<String>> trackingRunningMap = new TreeMap<Integer, List<String>>();

    public static interface UnlockRotationHandler {
        public void unlock();
    }

    public static interface PopupPlayWorker {
        public void playPopup(VideoBean video);
    }

    /**
     * The two 3G/4G types open permission dialogs; NETWORK_ERROR and PLAY_ERROR show an error in
     * the controller view instead.
     */
    public static enum DialogType {NETWOKR_3G4G, NETWORK_CHANGE_3G4G, NETWORK_ERROR, PLAY_ERROR}

    /**
     * currentState holds one of these values. isInPlaybackState treats PREPARED, PLAYING, PAUSED
     * and PLAYBACK_COMPLETED, with a non-null player, as having a usable MediaPlayer. READY means
     * a vid, profile and start position are recorded but nothing is opened yet.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_READY = 6; // load

    /**
     * The state to return to after the next prepare: IDLE makes onPrepared start at once, and any
     * other value goes through startWillState, which starts only when it is PLAYING.
     */
    private int willState = STATE_IDLE;
    private int currentState = STATE_IDLE;

    public static final int SENSOR_STATE_UNKNOWN = 0;
    public static final int SENSOR_STATE_PORTRAIT = 1;
    public static final int SENSOR_STATE_LANDSCAPE = 2;

    /**
     * Last orientation bucket reported by the sensor listener; only a change of bucket triggers
     * the rotation-lock button.
     */
    private int currrentSensorState = SENSOR_STATE_UNKNOWN;

    /**
     * Period of the tracking poll, and the amount added to the running-time counter on each tick.
     */
    private static final int PROGRESS_INTERVAL = 200;

    /**
     * Delay before the posted requestLayout, used after fullscreen and size changes.
     */
    private static final int DELAY_REQUEST_LAYOUT = 100;

    private ViewGroup controllerContainer;
    private View coverView;
    private View youthPestView;

    private PlayerViewConfiguration configuration;
    private PlayerControllerView controllerView;
    private PlayerAdControllerView adControllerView;
    private SurfaceView surfaceView;
    private MediaPlayer mp;
    private PlayerVideoLoader videoLoader;
    private PlayerErrorListener errorListener;
    private PlayerListener playerListener;
    private PlayerStateListener playerStateListener;
    private UnlockRotationHandler unlockRotationHandler;
    private PopupPlayWorker popupPlayWorker;

    private SurfaceHolder surfaceHolder;
    private VideoBean video;
    private ClipBean clip;
    private BaseAdapter clipListAdapter;

    private OrientationEventListener orientationEventListener;

    private int videoWidth;
    private int videoHeight;
    /**
     * View size that changeVideoSize last used; onLayout compares the new size against it to
     * decide whether to rescale.
     */
    private int playerWidth;
    private int playerHeight;
    /**
     * Content position in ms applied in onPrepared; seekTo clears it after a real seek, and
     * stopPlayback saves into it for content videos.
     */
    private int seekWhenPrepared;
    /**
     * Ad position in ms, kept apart so pausing an ad never overwrites the content resume point.
     */
    private int seekWhenAdPrepared; //광고의 재생 위치는 따로 저장
    /**
     * Position captured in surfaceDestroyed; getSavedPosition returns it while no player is
     * usable.
     */
    private int savedPosition;
    private boolean isFullscreen;
    private boolean isTouchLock;
    private boolean isRotationLock;

    private boolean isFitScreen;
    private boolean isClipListEnabled;
    /**
     * Set by the positive buttons of both 3G/4G dialogs; start3g4gTimeoutFinish clears it, and the
     * timeout calls finish only while it is still false.
     */
    private boolean isPermit3g4g;
    private boolean isSendPlayCnt;
    private boolean isInlineFullscreen;
    private boolean isSkipAd;

    private AlertDialog playErrorDlg;
    private AlertDialog permit3g4g;
    private AlertDialog networkErrorDlg;
    private AlertDialog permitNetworkChangeTo3g4g;

    private String ref;
    private String currentVid;
    private String currentProfile;
    private String playLoc = "tvpot";

    private Handler permit3g4gTimeoutHandler;
    private Runnable permit3g4gTimeoutRunnable;
    private Object requestGroup;

    //runnning_time에 사용되는 변수
    private int mRunningTimeMilliseconds = -PROGRESS_INTERVAL;
    //seekBar의 실시간 갯신에 사용되는 Handler.
    private Handler seekBarHandler = new Handler();
    //seekBar의 실시간 갯신을 진행하는 Runnable.
    private Runnable seekBarUpdatingRunnable = new Runnable() {

        // Tick sequence from the starting value -200: 0, 200, 400, 600, 800, 1000, so the
        // running-time second turns from 0 to 1 on the sixth tick.
        @Override
        public void run() {
            // The chain keeps itself going only while the player is playing; once it is paused,
            // stopped or null, the tick removes itself instead of posting again.
            if (mp != null && mp.isPlaying()) {
                onUpdateTracking(mp.getCurrentPosition(), mRunningTimeMilliseconds = (mRunningTimeMilliseconds + PROGRESS_INTERVAL));
                seekBarHandler.postDelayed(this, PROGRESS_INTERVAL);
            } else {
                seekBarHandler.removeCallbacks(this);
            }
        }
    };

    private void startSeekBarUpdatingRunnable() {
        // post queues the first tick on the handler's thread without delay; every later tick is
        // posted by the runnable itself.
        seekBarHandler.post(seekBarUpdatingRunnable);
    }

    private void stopSeekBarUpdatingRunnable() {
        seekBarHandler.removeCallbacks(seekBarUpdatingRunnable);
    }

    private BroadcastReceiver intentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen-off pauses playback unless the manager reports audio mode, which keeps sound
            // going with the screen off.
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                if (!PlayerManager.getInstance().isUseAudioMode(context)) {
                    pause();
                }
            } else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // IF 3G OR 4G NETWORK AND PAUSE...
                if (PlayerManager.getInstance().isChangeNetwork3G4G(context) && currentState == STATE_PLAYING) {
                    // Only a running, non-local video is paused on a switch to 3G/4G, and only
                    // when 3G/4G use is not allowed; the dialog's positive button resumes through
                    // start.
                    if (!PlayerManager.getInstance().isUse3G4G(context) && !isLocalFilePlay()) {
                        pause();
                        showDialog(DialogType.NETWORK_CHANGE_3G4G);
                    }
                }
            }
        }
    };

    /**
     * Only a Context is taken; the configuration, if any, is supplied afterwards through
     * setConfiguration.
     */
    public PlayerView(Context context) {
        super(context);
        init();
    }

    public PlayerViewConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * A null configuration is ignored, and a configuration can only turn fullscreen on here, never
     * off.
     */
    public void setConfiguration(PlayerViewConfiguration configuration) {
        if (configuration != null) {
            this.configuration = configuration;
            this.playerListener = configuration.getPlayerListener();
            if (configuration.isFullscreen()) setFullscreen(true);
        }
    }

    /**
     * The error listener is taken from the manager and then cleared there, so the listener belongs
     * to this view only. The layout is inflated before initController and initView because both
     * look up views inside it. The receiver registered here is unregistered only in destroy.
     */
    private void init() {
        errorListener = PlayerManager.getInstance().getErrorListener();
        requestGroup = new Object();
        PlayerManager.getInstance().clearErrorListener();
        View.inflate(getContext(), R.layout.player, this);
        videoLoader = new PlayerVideoLoader(getContext(), this, requestGroup);

        initController();
        initView();

        createDialog();

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        getContext().registerReceiver(intentReceiver, filter);

        // The listener is created disabled; setRotationLock enables it only while rotation is
        // locked.
        orientationEventListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Negative values mean the sensor has no orientation, for example when the device
                // lies flat, and are ignored.
                if (orientation >= 0) {
                    int sensorState = SENSOR_STATE_UNKNOWN;
                    // Buckets: 315 to 44 and 135 to 224 degrees count as portrait, and 45 to 134
                    // and 225 to 314 as landscape. For example, 100 gives landscape and 200 gives
                    // portrait.
                    if ((orientation >= 315 || orientation < 45) || ((orientation >= 135 && orientation < 225))) {
                        sensorState = SENSOR_STATE_PORTRAIT;
                    } else if ((orientation >= 225 && orientation < 315) || (orientation >= 45 && orientation < 135)) {
                        sensorState = SENSOR_STATE_LANDSCAPE;
                    }
                    if (sensorState != currrentSensorState) {
                        currrentSensorState = sensorState;
                        if (controllerView != null)
                            controllerView.showRotationLockBtn();
                    }
                }
            }
        };
    }

    /**
     * The four dialogs are built once and reused by showDialog. Accepting the first-play 3G/4G
     * dialog calls startVideo to build a player, while accepting the network-change dialog calls
     * start to resume the paused one.
     */
    protected void createDialog() {
        playErrorDlg = PlayerDialog.createDlgPlayError(getContext(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (playerListener != null)
                    playerListener.onPlayCancel(PlayerView.this);
            }
        });

        networkErrorDlg = PlayerDialog.createDlgNetworkError(getContext(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (playerListener != null)
                    playerListener.onPlayCancel(PlayerView.this);
            }
        });

        permit3g4g = PlayerDialog.createPermit3g4gNetworkForPlay(getContext(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        // Permission is recorded before startVideo, so the pending 10 s timeout
                        // finds it set and does not finish the player.
                        isPermit3g4g = true;
                        willState = STATE_PLAYING;
                        startVideo();
                    }
                },
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        if (playerListener != null)
                            playerListener.onPlayCancel(PlayerView.this);
                    }
                });

        permitNetworkChangeTo3g4g = PlayerDialog.createPermit3g4gNetworkForPlay(getContext(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();

                        isPermit3g4g = true;
                        willState = STATE_PLAYING;
                        start();
                    }
                },
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        if (playerListener != null)
                            playerListener.onPlayCancel(PlayerView.this);
                    }
                });
    }

    /**
     * Each dialog is dismissed and dropped, so showDialog finds nothing to show after destroy.
     */
    private void destroyDialog() {
        if (permit3g4g != null) {
            permit3g4g.dismiss();
            permit3g4g = null;
        }
        if (playErrorDlg != null) {
            playErrorDlg.dismiss();
            playErrorDlg = null;
        }
        if (networkErrorDlg != null) {
            networkErrorDlg.dismiss();
            networkErrorDlg = null;
        }
        if (permitNetworkChangeTo3g4g != null) {
            permitNetworkChangeTo3g4g.dismiss();
            permitNetworkChangeTo3g4g = null;
        }
    }

    /**
     * Clears any earlier permission, then 10 s later calls finish unless a permission button has
     * set isPermit3g4g in the meantime. The runnable is created once and reused.
     */
    private void start3g4gTimeoutFinish() {
        isPermit3g4g = false;
        if (permit3g4gTimeoutHandler == null)
            permit3g4gTimeoutHandler = new Handler();

        if (permit3g4gTimeoutRunnable == null) {
            permit3g4gTimeoutRunnable = new Runnable() {
                public void run() {
                    if (!isPermit3g4g) {
                        finish();
                    }
                }
            };
        }

        permit3g4gTimeoutHandler.postDelayed(permit3g4gTimeoutRunnable, 10 * 1000);
    }

    /**
     * Does nothing unless the context is an Activity. The error types write into controllerView,
     * which must still exist at that point.
     */
    public void showDialog(DialogType type) {
        if (getContext() instanceof Activity) {
            AlertDialog dialog = null;

            if (type == DialogType.NETWOKR_3G4G) {
                dialog = permit3g4g;
                start3g4gTimeoutFinish();
            } else if (type == DialogType.NETWORK_CHANGE_3G4G) {
                dialog = permitNetworkChangeTo3g4g;
                start3g4gTimeoutFinish();
            } else if (type == DialogType.NETWORK_ERROR) {
                String errorMessage = getContext().getString(R.string.player_network_problem);
                controllerView.showErrorView(errorMessage);
            } else if (type == DialogType.PLAY_ERROR) {
                String errorMessage = getContext().getString(R.string.player_play_problem);
                controllerView.showErrorView(errorMessage);
                if (errorListener != null) {
                    errorListener.onPlayError(new Exception("play error"));
                }
            }
            // A dialog that is already showing is not shown again.
            if (dialog != null) {
                if (!dialog.isShowing())
                    dialog.show();
            }
        }
    }

    private void initView() {
        initSurfaceView();
        coverView = findViewById(R.id.player_cover_layout);
        youthPestView = findViewById(R.id.player_youthpest_intro_layout);
    }

    /**
     * The controller is created but not added here; attachPlayerController puts it into the
     * container.
     */
    private void initController() {
        controllerContainer = (ViewGroup) findViewById(R.id.player_controller_container);
        controllerView = new PlayerControllerView(getContext());
        controllerView.setPlayerView(PlayerView.this);
    }

    /**
     * The ad view is detached and the controller destroyed before release, and the receiver is
     * unregistered once. The pending 3G/4G timeout is cancelled so that finish cannot run after
     * teardown. Call this only once per view, since a second unregisterReceiver of the same
     * receiver throws.
     */
    public void destroy() {
        detachAdControllerView();
        controllerView.destroy();
        release();
        getContext().unregisterReceiver(intentReceiver);

        orientationEventListener.disable();

        videoLoader = null;
        controllerView = null;
        adControllerView = null;
        playerListener = null;
        orientationEventListener = null;
        video = null;
        surfaceView = null;
        isPermit3g4g = false;
        if (permit3g4gTimeoutHandler != null && permit3g4gTimeoutRunnable != null)
            permit3g4gTimeoutHandler.removeCallbacks(permit3g4gTimeoutRunnable);
        permit3g4gTimeoutHandler = null;

        destroyDialog();
    }

    public PlayerVideoLoader getVideoLoader() {
        return videoLoader;
    }

    public PlayerControllerView getControllerView() {
        return this.controllerView;
    }

    /**
     * An empty value falls back to the manager's app name; setPlayLoc never stores an empty value,
     * so the field keeps its default unless replaced.
     */
    public String getPlayLoc() {
        if (TextUtils.isEmpty(playLoc)) {
            return PlayerManager.getInstance().getAppName();
        } else {
            return playLoc;
        }
    }

    public void setPlayLoc(String playLoc) {
        if (!TextUtils.isEmpty(playLoc)) {
            this.playLoc = playLoc;
        }
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public void setRequestGroup(Object requestGroup) {
        this.requestGroup = requestGroup;
    }

    /**
     * The controller fills the container and touch gestures go to a new gesture listener; nothing
     * happens after destroy has nulled the controller.
     */
    public void attachPlayerController() {
        if (controllerView != null) {
            controllerContainer.addView(controllerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setOnTouchListener(new PlayerTouchGestureListener(getContext(), PlayerView.this));
        }
    }

    /**
     * Returns false when a 3G/4G dialog or a network error has taken over. With a non-Activity
     * context on 3G/4G without permission, it still returns true and playback goes ahead. Local
     * files skip every check.
     */
    protected boolean checkNetwork() {
        boolean result = true;
        if (!isLocalFilePlay()) {
            NetworkUtil.NETWORK_STATUS networkStatus = NetworkUtil.getNetworkStatus(getContext());
            if (networkStatus == NetworkUtil.NETWORK_STATUS._3G4G) {
                if (!PlayerManager.getInstance().isUse3G4G(getContext())) {
                    if (getContext() instanceof Activity) {
                        showDialog(DialogType.NETWOKR_3G4G);
                        result = false;
                    }
                }
            } else if (networkStatus == NetworkUtil.NETWORK_STATUS.ERROR) {
                onNetworkError();
                result = false;
            }
        }

        return result;
    }

    /**
     * Records what to play without opening anything. READY makes startVideo return early and
     * surfaceCreated skip openVideo, so playback waits for start, which moves READY to IDLE and
     * then loads or opens the video.
     */
    public void readyVideo(String vid, String profile, int position) {
        currentVid = vid;
        currentProfile = profile;

        currentState = STATE_READY;
        seekWhenPrepared = position;

        if (controllerView != null) {
            controllerView.hideLoadingView();
            controllerView.showComponents();
            controllerView.setSeekerPosition(position);
        }
    }

    public void load(String vid, String profile) {
        // Without a configuration, autostart is on.
        load(vid, profile, configuration != null ? configuration.isNotUseAutostart() : false);
    }

    public void load(String vid, String profile, boolean isNotUseAutostart) {
        currentVid = vid;
        currentProfile = profile;

        // IDLE means the next onPrepared starts playback on its own.
        willState = STATE_IDLE;

        // With autostart off, only the cover thumbnail is fetched; its start button calls this
        // method again with autostart on and hides the cover.
        if (isNotUseAutostart) {
            loadThumbnail(vid, profile);
        } else {
            videoLoader.load(vid, profile, isSkipAd);
        }


        if (controllerView != null)
            controllerView.hideErrorView();
    }


    /**
     * Fetches the movie data, storing the returned uuid when it differs from the saved one, then
     * shows the cover image and wires its start button. Errors from the request or from setup are
     * swallowed, so on failure the cover stays hidden.
     */
    private void loadThumbnail(final String vid, final String profile) {
        try {
            final TVPotPlayerSharedPreference preference = new TVPotPlayerSharedPreference(getContext(), "TVPOT_PLAYER");
            VideoAccess.getIntegratedMovieData(getContext(), vid, profile, playLoc, ref, preference.getString("TVPOT_PLAYER_SMR_UUID", ""), new AccessCallback<IntegratedMovieData>() {

                @Override
                public void onSuccess(IntegratedMovieData integratedMovieData) {
                    coverView.setVisibility(VISIBLE);
                    String uuid = integratedMovieData.getUuid();

                    if (!TextUtils.equals(uuid, preference.getString("TVPOT_PLAYER_SMR_UUID", "")))
                        preference.commitSharedPreference("TVPOT_PLAYER_SMR_UUID", uuid);

                    BaseAccess.requestUrlWithImageView(getContext(), integratedMovieData.getThumbnailUrl(), (ImageView) PlayerView.this.findViewById(R.id.player_cover_image));

                    findViewById(R.id.player_cover_start_btn).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            load(currentVid, currentProfile, false);
                            coverView.setVisibility(GONE);
                        }
                    });
                }

                @Override
                public void onError(Exception e) {
                    // Do Nothing...
                }
            });
        } catch (Exception e) {
            // Do Nothing...
        }
    }

    /**
     * The listener can take over reloading by returning true; otherwise the same vid and profile
     * are loaded again with the current ad-skip flag.
     */
    public void reload() {
        if(playerListener!=null) {
            if(playerListener.onPlayerReload())
                return; //reload를 직접 처리한 경우는 더이상 진행시키지 않는다.
        }

        videoLoader.load(currentVid, currentProfile, isSkipAd);
    }

    /**
     * Shows the intro view for 1500 ms, then hides it and runs the given step. It sets
     * checkedYouthPest, so startVideo shows the intro only once per view, while restart shows it
     * on every call.
     */
    private void showYouthPestView(final Runnable runnable) {
        if (controllerView != null)
            controllerView.hideLoadingView();
        youthPestView.setVisibility(VISIBLE);
        checkedYouthPest = true;
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                youthPestView.setVisibility(GONE);
                if (runnable != null) runnable.run();
            }
        }, 1500);
    }

    private boolean checkedYouthPest;

    /**
     * For a youth-pest video the intro runs first, then the rewind and start. From
     * PLAYBACK_COMPLETED, start reopens the video rather than resuming the old player.
     */
    public void restart() {
        if (video != null && video.isYouthPest()) {
            showYouthPestView(new Runnable() {
                @Override
                public void run() {
                    seekTo(0);
                    start();
                    if (controllerView != null)
                        controllerView.hideCompletionView();
                }
            });
        } else {
            seekTo(0);
            start();
            if (controllerView != null)
                controllerView.hideCompletionView();
        }
    }

    /**
     * Guards in order: no video or no surface yet means wait; READY waits for an explicit start; a
     * youth-pest video shows the intro first and then re-enters this method.
     */
    public void startVideo() {
        if (video == null || surfaceHolder == null) {
            return;
        } else if (currentState == PlayerView.STATE_READY) {
            return;
        } else if (video.isYouthPest() && !checkedYouthPest) {
            showYouthPestView(new Runnable() {
                @Override
                public void run() {
                    startVideo();
                }
            });
        } else {
            // 외부에서 음악을 재생하고 있는 경우, 비디오를 재생하면 음악을 일시 중지시키기
            Intent i = new Intent("com.android.music.musicservicecommand");
            // Broadcasts a pause command to the music service so that outside music stops before
            // the video plays.
            i.putExtra("command", "pause");
            getContext().sendBroadcast(i);

            // Keeps the resume point across a rebuild: a profile change at 42000 ms stores 42000
            // here, the old player is released, and the new onPrepared seeks to 42000. Ads are
            // excluded, so their position never lands in the content slot.
            if (isInPlaybackState() && getCurrentPosition() > 0 && isNotAdPlay()) {
                seekWhenPrepared = getCurrentPosition();
            }

            release();
            try {
                mp = new MediaPlayer();
                mp.setDisplay(surfaceHolder);

                mp.setOnPreparedListener(this);
                mp.setOnCompletionListener(this);
                mp.setOnBufferingUpdateListener(this);
                mp.setOnInfoListener(this);
                mp.setOnVideoSizeChangedListener(this);
                mp.setAudioStreamType(AudioManager.STREAM_MUSIC); //STREAM_MUSIC
                mp.setOnErrorListener(this);
                mp.setScreenOnWhilePlaying(true);

                setDataSource();
                // State stays PREPARING until onPrepared. If any step above throws, the catch sets
                // ERROR through onPlayError instead.
                mp.prepareAsync();
                currentState = STATE_PREPARING;
            } catch (Exception e) {
                onPlayError();
            }

            if (controllerView != null) {
                controllerView.showComponents();
                controllerView.showLoadingView();

                PlayerClipListView clipListView = controllerView.getClipListView();
                if (clipListView != null && clipListView.isShown())
                    clipListView.hide();
            }
        }
    }

    public void openVideo(VideoBean video) {
        // Resets the running-time counter so running-time tracking counts from 0 for each opened
        // video, and stops the old poll.
        mRunningTimeMilliseconds = -PROGRESS_INTERVAL;
        stopSeekBarUpdatingRunnable();

        if (video != null) {

            VideoBean oldVideo = this.video;
            // Counts as a switch only when both vids are non-empty and differ. For example, old
            // "a" and new "b" go to changeVideo, while the same vid, or no earlier video, takes
            // the start path, which stores the bean, checks the network and starts.
            if (oldVideo != null && !TextUtils.isEmpty(video.getVid()) && !TextUtils.isEmpty(oldVideo.getVid()) && !oldVideo.getVid().equals(video.getVid()))   // ChangeVideo
            {
                changeVideo(video);
                // Tracking maps are rebuilt for the new video, so no entries from an earlier video
                // remain.
                initTracking(video);

            } else // Start Video
            {
                this.video = video;
                if (checkNetwork())
                    startVideo();
                if (controllerView != null)
                    controllerView.setVideo(video);
                initTracking(video);
            }
        }
    }

    /**
     * Clears both maps, then files each item under its second: sec is multiplied by 1000 here and
     * divided back in addTracking. Items of type "running_time" go to the running map and all
     * other types to the offset map.
     */
    private void initTracking(VideoBean video) {
        trackingOffsetMap.clear();
        trackingRunningMap.clear();
        List<IntegratedMovieData.Tracking.TrackingItem> trackingList = video.getTracking();
        if (trackingList != null) {
            for (IntegratedMovieData.Tracking.TrackingItem item : trackingList) {
                addTracking(item.getSec() * 1000, item.getUrl(), "running_time".equals(item.getType()));
            }
        }
    }

    public void changeVideo(VideoBean video) {
        // IDLE makes the new video start as soon as it is prepared.
        willState = STATE_IDLE;

        release();

        if (surfaceView != null) {
            surfaceView.refreshDrawableState();
        }

        // 이전 영상이 광고가 아닌 경우에만 재생 위치를 초기화
        if (this.video == null || !this.video.isAd()) {
            seekWhenPrepared = 0;
        }

        if (video != null)
            this.video = video;

        startVideo();


        if (controllerView != null) {
            controllerView.setSeekerPosition(0);
            controllerView.setVideo(video);
        }
    }

    /**
     * willState PLAYING makes onPrepared call startWillState, which starts playback; startVideo
     * first saves the current content position so the new profile resumes there.
     */
    public void changeProfile(VideoBean video) {
        if (video != null)
            this.video = video;

        setWillstate(STATE_PLAYING);
        startVideo();
    }

    public VideoBean getVideo() {
        return video;
    }

    public ClipBean getClip() {
        return clip;
    }

    public void setClip(ClipBean clip) {
        this.clip = clip;
        if (controllerView != null) {
            controllerView.setClip(clip);
        }
    }

    /**
     * Only URL sources are set here. Paths starting with "/data" are opened as a file descriptor,
     * and closing the stream after setDataSource returns is fine because the player has its own
     * reference by then. Other strings are passed through as URLs.
     */
    private void setDataSource() throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
        VideoBean.SourceType sourceType = video.getSourceType();
        Object source = video.getSource();

        if (sourceType == VideoBean.SourceType.URL) {
            String videoUrl = (String) source;
            if (!TextUtils.isEmpty(videoUrl)) {
                if (videoUrl.startsWith("/data")) {
                    FileInputStream fis = new FileInputStream(new File(videoUrl));
                    FileDescriptor fd = fis.getFD();
                    mp.setDataSource(fd);
                    fis.close();
                } else {
                    // The marker is appended only when the URL lacks it and contains the host at
                    // an index above 0.
                    if (videoUrl.indexOf("tk=off") < 0 && videoUrl.indexOf("videofarm.daum.net") > 0) {
                        videoUrl += "&tk=off";
                    }
                    mp.setDataSource(videoUrl);
                }

            } else {
                // An empty URL is reported as a play error only when the context is an Activity.
                if (getContext() instanceof Activity) {
                    onPlayError();
                }
            }
        }

        // Local files show a full secondary bar at once: 1000 is the top of the 0 to 1000 scale
        // that onBufferingUpdate fills as percent * 10.
        if (isLocalFilePlay()) {
            if (controllerView != null) {
                controllerView.setSecondaryProgress(1000);
            }
        }
    }

    //SurfaceView 생성 -> SurfaceView 에 콜백을 붙여주고 SurfaceHolder 를 통해 컨트롤
    private void initSurfaceView() {
        // The local surfaceHolder shadows the field; the field is set only when surfaceCreated
        // reports a usable surface.
        surfaceView = (SurfaceView) findViewById(R.id.surface);

        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setKeepScreenOn(true);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    //비디오의 크기가 변경 될 때 마다 호출. 초기엔 실행 안될 수가 있다.
    @TargetApi(9)
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The fields are stored first because changeVideoSize computes the ratio from these
        // fields, not from its parameters.
        videoWidth = width;
        videoHeight = height;

        changeVideoSize(width, height);
        if (playerListener != null) {
            playerListener.onVideoSizeChanged(this, width, height);
        }
    }

    /**
     * Before any size is reported both values are 0, so this returns false.
     */
    public boolean isPortraitVideo() {
        return videoHeight > videoWidth;
    }

    public void checkClipListEnabled() {
        // The clip list needs both a non-empty adapter and fullscreen.
        isClipListEnabled = (clipListAdapter != null && clipListAdapter.getCount() > 0) && isFullscreen;
        if (controllerView != null) {
            controllerView.checkClipListVisible();
        }
    }

    /**
     * Returns on a zero dimension. Example: a 1080x608 view (ratio 1.78) and a 640x480 video
     * (1.33) scale by height, 608/480 = 1.267, giving 810x608 with side bars. With isFitScreen the
     * choice flips and the video scales by width, 1080/640 = 1.6875, giving 1080x810, which fills
     * the width and overflows vertically.
     */
    public void changeVideoSize(int width, int height) {
        if (width == 0 || height == 0) {
            return;
        }

        playerWidth = getWidth();
        playerHeight = getHeight();

        float playerRatio = (float) playerWidth / (float) playerHeight;
        float videoRatio = (float) videoWidth / (float) videoHeight;

        // true 이면 비디오의 가로 길이를 기준으로 크기를 맞춘다.
        boolean shouldResetVideoSize = (videoRatio > playerRatio);
        if (isFitScreen) {
            shouldResetVideoSize = !shouldResetVideoSize;
        }

        float toWidth = 0, toHeight = 0;
        if (shouldResetVideoSize) {
            float scalePercent = (float) playerWidth / (float) videoWidth;

            toWidth = videoWidth * scalePercent;
            toHeight = videoHeight * scalePercent;
        } else {
            float scalePercent = (float) playerHeight / (float) videoHeight;

            toWidth = videoWidth * scalePercent;
            toHeight = videoHeight * scalePercent;
        }

        if (surfaceView != null) {
            ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
            lp.width = (int) toWidth;
            lp.height = (int) toHeight;

            surfaceView.setLayoutParams(lp);
        }
    }

    /**
     * requestLayout is posted with a delay after size changes so the surface's new layout params
     * are measured in a later pass.
     */
    private Runnable requestLayoutRunnable = new Runnable() {

        @Override
        public void run() {
            requestLayout();
        }
    };

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int width = r - l;
        int height = b - t;

        // changeVideoSize stores the new view size in playerWidth and playerHeight, so the next
        // layout pass at the same size does not rescale or post again.
        if (changed) {
            if (playerWidth != width || playerHeight != height) {
                changeVideoSize(videoWidth, videoHeight);
                postDelayed(requestLayoutRunnable, DELAY_REQUEST_LAYOUT);
            }
        }
    }

    //surface view holder 객체가 등록되면 호출
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Reopens unless the video is READY or finished. After surfaceDestroyed, content resumes
        // at the position stopPlayback saved, and because pause set willState to PAUSED,
        // startWillState keeps it paused rather than starting.
        surfaceHolder = holder;
        if (video != null && currentState != STATE_READY && currentState != STATE_PLAYBACK_COMPLETED) {
            openVideo(video);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }

    //surface view holder 객체가 파괴될 때 호출 root viewgroup 제거시 호출
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The position is read before release, which zeroes what getCurrentPosition can report;
        // the holder is cleared first so startVideo cannot build a player on a dead surface.
        savedPosition = getCurrentPosition();
        if (surfaceView != null) {
            surfaceView.destroyDrawingCache();
        }
        surfaceHolder = null;
        pause();
        release();
    }

    //재생 종료될 때 호출
    @Override
    public void onCompletion(MediaPlayer mp) {
        // The soft keys are shown again at every completion, including after errors.
        if (getContext() instanceof Activity)
            UIUtils.showSoftKey((Activity) getContext());

        // Ignores a second completion, and the one that follows an error already handled by
        // onPlayError.
        if (currentState == STATE_ERROR || currentState == STATE_PLAYBACK_COMPLETED) {
            return;
        }

        final NetworkUtil.NETWORK_STATUS networkStatus = NetworkUtil.getNetworkStatus(getContext());
        // End-of-stream with the network down is treated as a network error, not as a finished
        // video.
        if (networkStatus == NetworkUtil.NETWORK_STATUS.ERROR && !isLocalFilePlay()) {
            release();
            onNetworkError();
        } else {
            currentState = STATE_PLAYBACK_COMPLETED;

            // Only content rewinds to 0; an ad keeps its separate position.
            if (!isAdPlay()) {
                seekWhenPrepared = 0;
            }

            if (adControllerView != null && isAdPlay()) {
                adControllerView.onComplete();
            } else {
                // The listener returning true means it took over, for example by moving to another
                // video, and the state becomes IDLE. Otherwise the controls are shown and
                // willState is set to PLAYING, so the next start reopens and plays the video from
                // 0.
                if (playerListener != null && playerListener.onPlayCompletion(PlayerView.this)) {
                    currentState = STATE_IDLE;
                } else {
                    if (controllerView != null && isInPlaybackState()) {
                        controllerView.showComponents();
                        pause();
                        setWillstate(PlayerView.STATE_PLAYING);
                    }
                }
            }
        }
    }

    //버퍼링에 관해서 호출 e.g 버퍼 퍼센테이지
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Only URL sources update the buffer bar, scaled to 0 to 1000: 45 percent gives 450.
        if (video != null && video.getSourceType() == VideoBean.SourceType.URL) {
            if (controllerView != null) {
                controllerView.setSecondaryProgress(percent * 10);
            }
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // controllerView must still exist here. Start of buffering shows the spinner and sends a
        // buffering statistic. Every case returns false.
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                controllerView.showLoadingView();
                PlayerStatisticsAccess.buffering(getContext().getApplicationContext(), getVideo());
                break;

            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                controllerView.hideLoadingView();
                break;
        }
        return false;
    }

    //MediaPlayer 객체 생성하면서 prepared 되었으면
    @Override
    public void onPrepared(MediaPlayer mp) {
        // PREPARED is set first because seekTo and getDuration act only in a playback state. Ads
        // and content each restore their own saved position.
        currentState = STATE_PREPARED;
        PlayerLog.d("TvpotPlayer", "on prepared " + seekWhenPrepared);

        if (isAdPlay() && seekWhenAdPrepared > 0) {
            PlayerLog.d("TvpotPlayer", "ad seek " + seekWhenAdPrepared);
            seekTo(seekWhenAdPrepared);
        } else if (isNotAdPlay() && seekWhenPrepared > 0) {
            PlayerLog.d("TvpotPlayer", "seek " + seekWhenPrepared);
            seekTo(seekWhenPrepared);
        }

        if (controllerView != null) {
            controllerView.setDuration(getDuration());
            controllerView.hideLoadingView();
            if (controllerView.isShownComponents()) {
                controllerView.startTimer();
            }
            controllerView.checkClipListVisible();
        }

        if (adControllerView != null) {
            adControllerView.setDuration(getDuration());
        }

        // IDLE means autostart. Any other willState goes through startWillState, which starts only
        // for PLAYING and otherwise leaves the player prepared.
        if (willState == STATE_IDLE) {
            start();
        } else {
            PlayerLog.d("TvpotPlayer", "start will state " + willState);
            startWillState();
        }

        sendClipStart();

        if (playerListener != null) {
            playerListener.onPrepared(PlayerView.this);
        }

        try {
            // The ad controller is dropped once a content video is prepared; any failure is only
            // logged so that preparation is not interrupted.
            if (isNotAdPlay() && adControllerView != null) {
                detachAdControllerView();
            }
        } catch (Exception e) {
            PlayerLog.print(e);
        }
    }

    private void sendClipStart() {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // While the network is down, returning false lets MediaPlayer call onCompletion, which
        // reports a network error; a failed ad also goes on there to the content video. Other
        // errors are reported here as play errors.
        if (isAdPlay() || NetworkUtil.getNetworkStatus(getContext()) == NetworkUtil.NETWORK_STATUS.ERROR && !isLocalFilePlay()) {
            return false;
        }
        // Returning true stops MediaPlayer from calling onCompletion, and ERROR makes onCompletion
        // return early in any case.
        onPlayError();
        if (errorListener != null) {
            errorListener.onPlayError(new Exception("play error"));
        }
        return true;
    }

    /**
     * Uses -1 as the error code when none is given.
     */
    public void onError(String message) {
        onError(message, -1);
    }

    public void onError(String message, int errorCode) {
        currentState = STATE_ERROR;
        if (controllerView != null)
            controllerView.showErrorView(message, errorCode);
    }

    /**
     * Sets ERROR even without a controller, so isInPlaybackState is false until a new prepare.
     */
    public void onPlayError() {
        currentState = STATE_ERROR;
        if (controllerView != null) {
            String errorMessage = getContext().getString(R.string.player_play_problem);
            controllerView.showErrorView(errorMessage);
        }
    }

    public void onNetworkError() {
        // Local files never report network errors.
        if (!isLocalFilePlay()) {
            currentState = STATE_ERROR;
            if (controllerView != null) {
                String errorMessage = getContext().getString(R.string.player_network_problem);
                controllerView.showErrorView(errorMessage);
            }
        }
    }

    /**
     * Three cases. From PLAYBACK_COMPLETED, willState becomes PLAYING and the same video is
     * reopened. With a usable player, it plays and the tracking poll begins. From READY, the state
     * is set to IDLE and it loads by vid when no bean exists, otherwise calls startVideo; both
     * return before the controller updates.
     */
    public void start() {
        PlayerLog.d("TvpotPlayer", "player start " + currentState);
        if (currentState == STATE_PLAYBACK_COMPLETED) {
            PlayerLog.d("TvpotPlayer", "player start - completed");
            willState = STATE_PLAYING;
            openVideo(video);
        } else if (isInPlaybackState()) {
            PlayerLog.d("TvpotPlayer", "player start - mp.start");
            mp.start();
            currentState = STATE_PLAYING;

            if (playerStateListener != null)
                playerStateListener.onPlayerStart(this);

            startSeekBarUpdatingRunnable();
        } else if (currentState == STATE_READY) {
            currentState = STATE_IDLE;
            if (video == null) {
                load(currentVid, currentProfile);
                return;
            } else {
                startVideo();
                return;
            }
        }

        if (controllerView != null) {
            controllerView.updatePausePlay();
            controllerView.hideComponentsDelay();
        }

        if (adControllerView != null) {
            adControllerView.start();
        }
    }


    public void pause() {
        // PAUSED also covers a player still preparing: onPrepared then leaves it paused instead of
        // starting.
        willState = STATE_PAUSED;
        pauseProc();
    }

    public void pauseWillState() {
        // Remembers the current state so that startWillState later resumes only if the video was
        // PLAYING.
        willState = this.getCurrentState();
        pauseProc();
    }

    private void pauseProc() {
        // After completion nothing is paused or saved, so the rewind to 0 set in onCompletion is
        // kept.
        if (currentState != STATE_PLAYBACK_COMPLETED) {
            if (isInPlaybackState()) {
                if (mp.isPlaying()) {
                    mp.pause();

                    // The listener is told only on a move into PAUSED, not on repeated pauses.
                    if (playerStateListener != null && currentState != STATE_PAUSED)
                        playerStateListener.onPlayerPause(this);

                    currentState = STATE_PAUSED;

                    stopSeekBarUpdatingRunnable();
                }

                // The position is saved even when the player was not playing, into the ad or
                // content slot to match the current video.
                if (isAdPlay()) {
                    seekWhenAdPrepared = getCurrentPosition();
                } else {
                    seekWhenPrepared = getCurrentPosition();
                }
            }

            if (controllerView != null) {
                controllerView.updatePausePlay();
                controllerView.showComponentsForceAndHideDelay();
            }

            if (adControllerView != null) {
                adControllerView.pause();
            }
        }
    }

    public void startWillState() {
        // After acting, willState mirrors the current state, so a later prepare does not repeat
        // the start.
        if (isInPlaybackState() && currentState != STATE_PLAYBACK_COMPLETED) {
            if (willState == STATE_PLAYING)
                start();

            willState = this.getCurrentState();
        }

    }

    public void stopPlayback() {
        if (mp != null) {
            // Content saves its position before stopping so the next prepare resumes there; ads
            // rely on seekWhenAdPrepared set in pauseProc.
            if (isNotAdPlay())
                seekWhenPrepared = getCurrentPosition();
            mp.stop();
            mp.release();
            mp = null;

            // PLAYBACK_COMPLETED is kept so that start reopens the video and surfaceCreated does
            // not restart it; every other state drops to IDLE.
            if (currentState != STATE_PLAYBACK_COMPLETED) {
                currentState = STATE_IDLE;
            }
        }
    }

    /**
     * The controller timer stops before the player goes away, since the timer reads positions from
     * this view.
     */
    public void release() {
        if (controllerView != null)
            controllerView.stopTimer();
        stopPlayback();
    }

    public int getDuration() {
        // Returns -1 while no player is usable.
        return isInPlaybackState() ? mp.getDuration() : -1;
    }

    public int getCurrentPosition() {
        // Returns 0 without a usable player and after completion.
        return (isInPlaybackState() && currentState != STATE_PLAYBACK_COMPLETED) ? mp.getCurrentPosition() : 0;
    }

    public int getSavedPosition() {
        return isInPlaybackState() ? getCurrentPosition() : savedPosition;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mp.isPlaying();
    }

    /**
     * With a usable player it seeks now and clears the pending value; otherwise it stores the
     * position for onPrepared. For example, seekTo(5000) while PREPARING makes onPrepared seek to
     * 5000.
     */
    public void seekTo(int pos) {
        if (isInPlaybackState()) {
            if (controllerView != null) {
                controllerView.hideLoadingView();
            }

            if (mp != null) {
                mp.seekTo(pos);
            }

            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = pos;
        }
    }

    public boolean isInPlaybackState() {
        // A player exists and is prepared, playing, paused or completed.
        return (mp != null && currentState != STATE_ERROR && currentState != STATE_IDLE && currentState != STATE_PREPARING && currentState != STATE_READY);
    }

    public boolean isBlindState() {
        // True for states where no picture is being played: error or finished.
        return currentState == STATE_ERROR || currentState == STATE_PLAYBACK_COMPLETED;
    }

    public boolean isInScrollGestureState() {
        return isInPlaybackState() && getCurrentState() != STATE_PLAYBACK_COMPLETED;
    }

    public int getCurrentState() {
        return currentState;
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    public void setFullscreen(boolean isFullscreen) {
        setFullscreen(isFullscreen, false);
    }

    /**
     * The window flag follows the new value, and leaving fullscreen brings back hidden soft keys.
     * The listener hears only a real change, and a relayout is posted so the surface is rescaled
     * for the new size.
     */
    public void setFullscreen(boolean isFullscreen, boolean isButtonTouch) {
        boolean prevFullscreen = this.isFullscreen;

        this.isFullscreen = isFullscreen;

        PlayerManager.getInstance().setCurrentFullscreen(isFullscreen);

        // Flags and the clip-list check apply only for an Activity context.
        if (getContext() instanceof Activity) {
            if (isFullscreen) {
                ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (PlayerManager.getInstance().hasSoftKey(getContext())) {
                    if (!UIUtils.isShownSoftKey((Activity) getContext()))
                        UIUtils.showSoftKey((Activity) getContext());
                }
            }
            checkClipListEnabled();
        }

        if (controllerView != null) {
            controllerView.changeFullscreen();
        }

        if (playerListener != null && prevFullscreen != isFullscreen) {
            playerListener.onChangedFullscreen(isFullscreen, isButtonTouch);
        }

        postDelayed(requestLayoutRunnable, DELAY_REQUEST_LAYOUT);
    }

    public boolean isInlineFullscreen() {
        return isInlineFullscreen;
    }

    public void setInlineFullscreen(boolean isInlineFullscreen) {
        this.isInlineFullscreen = isInlineFullscreen;
    }

    public void setSeekWhenPrepared(int position) {
        this.seekWhenPrepared = position;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public boolean isTouchLock() {
        return isTouchLock;
    }

    /**
     * Unlocking after completion shows the controls again so the user can replay.
     */
    public void setTouchLock(boolean isTouchLock) {
        this.isTouchLock = isTouchLock;

        if (controllerView != null) {
            controllerView.showTouchLockBtn();
            if (!isTouchLock && currentState == STATE_PLAYBACK_COMPLETED)
                controllerView.showComponentsForceAndHideDelay();
        }

        if (playerListener != null) {
            playerListener.onChangedTouchLock(isTouchLock);
        }
    }

    public boolean isRotationLock() {
        return isRotationLock;
    }

    public void setRotationLock(boolean isRotationLock) {
        setRotationLock(isRotationLock, true);
    }

    /**
     * Works only for an Activity and only when the manager allows neither auto nor button
     * rotation; otherwise the call is ignored and isRotationLock is unchanged. Locking pins the
     * activity to its current orientation and enables the sensor listener so that turning the
     * device brings up the lock button.
     */
    public void setRotationLock(boolean isRotationLock, boolean isSetOrientation) {
        if (getContext() instanceof Activity) {
            if (!PlayerManager.getInstance().isUseAutoRotation(getContext()) && !PlayerManager.getInstance().isUseButtonRotation(getContext())) {
                Activity activity = (Activity) getContext();
                if (isRotationLock) {
                    orientationEventListener.enable();
                    if (isSetOrientation) {
                        activity.setRequestedOrientation(getScreenOrientation());
                    }
                } else {
                    orientationEventListener.disable();
                }

                controllerView.setSelectedRotationLockBtn(isRotationLock);
                controllerView.showRotationLockBtn();

                this.isRotationLock = isRotationLock;

                PlayerManager.getInstance().setCurrentRotationLock(isRotationLock);

                if (playerListener != null) {
                    playerListener.onChangedRotationLock(isRotationLock);
                }
            }
        }
    }

    /**
     * Maps display rotation and UI orientation to a requested-orientation value: rotation 0 or 90
     * gives plain portrait or landscape, and 180 or 270 gives the reverse ones. For example,
     * rotation 270 in landscape gives reverse landscape. Any other combination gives UNSPECIFIED.
     */
    @TargetApi(9)
    public int getScreenOrientation() {
        Activity activity = (Activity) getContext();
        int uiOrientation = getResources().getConfiguration().orientation;
        int naturalOrientation = activity.getWindowManager().getDefaultDisplay().getRotation();

        int SCREEN_ORIENTATION_REVERSE_LANDSCAPE = 8;
        int SCREEN_ORIENTATION_REVERSE_PORTRAIT = 9;

        // Up to SDK 8 the reverse values are replaced by plain landscape (0) and portrait (1).
        if (android.os.Build.VERSION.SDK_INT <= 8) {
            SCREEN_ORIENTATION_REVERSE_LANDSCAPE = 0;
            SCREEN_ORIENTATION_REVERSE_PORTRAIT = 1;
        }

        if (naturalOrientation == Surface.ROTATION_0 || naturalOrientation == Surface.ROTATION_90) {
            if (uiOrientation == Configuration.ORIENTATION_PORTRAIT) {
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            } else if (uiOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
        } else if (naturalOrientation == Surface.ROTATION_180 || naturalOrientation == Surface.ROTATION_270) {
            if (uiOrientation == Configuration.ORIENTATION_PORTRAIT) {
                return SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            } else if (uiOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                return SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            }
        }

        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public void setWillstate(int willState) {
        this.willState = willState;
    }

    /**
     * Any earlier ad view is removed first. The new view is inserted at the controller's child
     * index when that index is above 0, and otherwise appended on top. The clip is cleared while
     * the ad is attached.
     */
    public void attachAdControllerView(AdVideoBean adVideo) {
        if (adControllerView != null) {
            detachAdControllerView();
        }

        adControllerView = new PlayerAdControllerView(getContext());
        adControllerView.setAdVideo(adVideo);
        adControllerView.setPlayerView(PlayerView.this);

        try {
            int viewIndex = indexOfChild(controllerView);
            if (viewIndex <= 0)
                throw new Exception();
            controllerContainer.addView(adControllerView, viewIndex, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } catch (Exception e) {
            controllerContainer.addView(adControllerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        // The ad view matches the controller's visibility when it is attached.
        if (controllerView != null && controllerView.isShownComponents()) {
            adControllerView.onShowControllerView();
        }

        setClip(null);
    }

    public void detachAdControllerView() {
        if (adControllerView != null) {
            controllerContainer.removeView(adControllerView);
            adControllerView = null;
        }
    }

    public boolean isAdPlay() {
        return video != null && video.isAd();
    }

    public boolean isNotAdPlay() {
        return video != null && !video.isAd();
    }

    /**
     * With a listener, the activity leaves fullscreen and the listener decides what finishing
     * means; the context must then be an Activity. Without a listener, playback is only paused and
     * released.
     */
    public void finish() {
        if (playerListener != null) {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            playerListener.onPlayerFinish();
        } else {
            pause();
            release();
        }

    }

    /**
     * Returns the controller's scroll view, or null once the controller is gone.
     */
    public HorizontalAdapterScrollView setClipListAdapter(BaseAdapter adapter) {
        PlayerLog.d("TvpotPlayer", "player set clip list adapter");
        clipListAdapter = adapter;
        checkClipListEnabled();
        if (controllerView != null) {
            return controllerView.setClipListAdapter(adapter);
        }
        return null;
    }


    public boolean isClipListEnabled() {
        // Ads never show the clip list, and neither does a view with no video.
        return video != null && !video.isAd() ? isClipListEnabled : false;
    }

    @Override
    public void onShowControllerView() {
        if (adControllerView != null) {
            adControllerView.onShowControllerView();
        }

        // Showing the controls cancels the pending soft-key re-hide.
        if (hideSoftKeyRunnable != null)
            hideSoftKeyHandler.removeCallbacks(hideSoftKeyRunnable);
    }

    @Override
    public void onHideControllerView() {
        if (adControllerView != null) {
            adControllerView.onHideControllerView();
        }

        // The navigation bar is hidden only in fullscreen content while the clip list is not
        // showing.
        if (isFullscreen && !(isAdPlay()) && controllerView != null && controllerView.getClipListView() != null && !controllerView.getClipListView().isShown()) {
            hideSoftKey();
        }
    }

    private Handler hideSoftKeyHandler = new Handler();
    private Runnable hideSoftKeyRunnable = null;

    /**
     * Sets HIDE_NAVIGATION, which the system clears on the next user interaction, then checks
     * again every 1000 ms. While the soft keys are visible and the controls hidden, it hides them
     * again and reposts; showing the controls removes the pending check. Errors are only logged.
     */
    @TargetApi(11)
    public void hideSoftKey() {
        try {
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                if (PlayerManager.getInstance().hasSoftKey(activity)) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                    if (hideSoftKeyRunnable == null) {
                        hideSoftKeyRunnable = new Runnable() {
                            @Override
                            public void run() {
                                if (getContext() instanceof Activity) {
                                    Activity activity = (Activity) getContext();
                                    if (UIUtils.isShownSoftKey(activity) && controllerView != null && !controllerView.isShownComponents())
                                        hideSoftKey();
                                }
                            }
                        };
                    }

                    // 소프트키가 다시 나타나면 1초 후 다시 숨긴다.
                    hideSoftKeyHandler.postDelayed(hideSoftKeyRunnable, 1000);

                    PlayerLog.d("TvpotPlayer", "hideSoftKey");
                }
            }
        } catch (Exception e) {
            PlayerLog.e("TvpotPlayer", "hideSoftKey Error", e);
        }
    }

    public boolean isSkipAd() {
        return isSkipAd;
    }

    public void setSkipAd(boolean isSkipAd) {
        this.isSkipAd = isSkipAd;
    }

    public void setUnlockRotationHandelr(UnlockRotationHandler unlockRotation) {
        unlockRotationHandler = unlockRotation;
    }

    //Tracking 관련
    //===========================================================================


    private boolean isLastTrackingTime(int sec) {
        // Compares boxed Integer lastKey() to an int, so this unboxes and compares by value. An
        // empty offset map means no second is treated as the last one, and so does a pending
        // running-time entry.
        return !trackingOffsetMap.isEmpty() ? trackingOffsetMap.lastKey() < sec && trackingRunningMap.isEmpty() : false;
    }

    //running type + offset type 두가지 모두 지원
    private void onUpdateTracking(int currentPosition, int runningTime) {

        // Truncates ms to whole seconds: 12345 ms gives second 12.
        int sec = (int) (currentPosition * 0.001);
        // Tracking stops once the playback second passes the highest pending offset key and no
        // running-time entry is left, so the entry at that last key is still sent.
        if ((!trackingOffsetMap.isEmpty() || !trackingRunningMap.isEmpty()) && !isLastTrackingTime(sec)) {
            // Each second spans about five 200 ms ticks, but the entry is removed on its first
            // send, so it fires once. An offset second skipped by a seek keeps its entry pending.
            int runningSec = (int) (runningTime * 0.001);

            List<String> urlList = trackingRunningMap.get(runningSec);
            if (urlList != null) {
                StatisticsAccess.sendTracking(getContext(), urlList);
                trackingRunningMap.remove(runningSec);
            }

            urlList = trackingOffsetMap.get(sec);
            if (urlList != null) {
                StatisticsAccess.sendTracking(getContext(), urlList);
                trackingOffsetMap.remove(sec);
            }
        }
    }

    /**
     * URLs at the same second share one list, in the order added. Example: two offset items at
     * 10000 ms give key 10 with a two-element list.
     */
    private void addTracking(int trackingTime, String trackingUrl, boolean isRunningType) {

        int sec = (int) (trackingTime * 0.001);

        List<String> urlList = null;
        urlList = isRunningType ? trackingRunningMap.get(sec) : trackingOffsetMap.get(sec);
        if (urlList == null) {
            urlList = new ArrayList<String>();
            if (isRunningType) {
                trackingRunningMap.put(sec, urlList);
            } else {
                trackingOffsetMap.put(sec, urlList);
            }
        }
        urlList.add(trackingUrl);
    }

    /**
     * Offset only. When the second is free, the given list object itself is stored, so later
     * additions at that second go into the caller's list; otherwise its URLs are appended.
     */
    private void addTracking(int trackingTime, List<String> trackingUrl) {

        int sec = (int) (trackingTime * 0.001);

        List<String> urlList = null;
        urlList = trackingOffsetMap.get(sec);
        if (urlList == null) {
            trackingOffsetMap.put(sec, trackingUrl);
        } else {
            urlList.addAll(trackingUrl);
        }
    }

    public void setPopupPlayWorker(PopupPlayWorker popupPlayWorker) {
        this.popupPlayWorker = popupPlayWorker;
    }

    public boolean hasPopupPlayWorker() {
        return popupPlayWorker != null;
    }

    public PopupPlayWorker getPopupPlayWorker() {
        return popupPlayWorker;
    }

    public String getTouchLockString() {
        // Returns the label of the opposite action: "unlock" while locked and "lock" while
        // unlocked.
        return isTouchLock ? getResources().getString(R.string.player_menu_touch_unlock) : getResources().getString(R.string.player_menu_touch_lock);
    }

    public String getRotationLockString() {
        return isRotationLock ? getResources().getString(R.string.player_menu_rotation_unlock) : getResources().getString(R.string.player_menu_rotation_lock);
    }

    public boolean isLocalFilePlay() {
        // False without a video or a profile.
        return video != null && video.getProfile() != null && video.getProfile().isLocalFile();
    }

    public void onRiseup() {
        if (playerListener != null) {
            playerListener.onRiseup();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 터치 잠금 상태에서는 컨트롤러 뷰에만 터치 이벤트를 전달한다.
        return isTouchLock() ? (controllerView != null ? controllerView.dispatchTouchEvent(ev) : true) : super.dispatchTouchEvent(ev);
    }

    public void setControllerContainerSize(int width, int height) {
        ViewGroup.LayoutParams params = controllerContainer.getLayoutParams();
        params.width = width;
        params.height = height;
        controllerContainer.setLayoutParams(params);
    }

    public void setControllerContainerPaddingTop(int paddingTop) {
        // Left, right and bottom come from this view's own padding, not the container's.
        controllerContainer.setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), getPaddingBottom());
    }

    public PlayerListener getPlayerListener() {
        return playerListener;
    }

    public boolean isFitScreen() {
        return isFitScreen;
    }

    public void setFitScreen(boolean isFitScreen) {
        // Rescales with the stored video size, then asks for a new layout so the surface change
        // takes effect.
        this.isFitScreen = isFitScreen;
        changeVideoSize(videoWidth, videoHeight);
        requestLayout();
    }

    public void download() {
        if (controllerView != null) {
            controllerView.startDownload();
        }
    }

    public boolean isUseFullscreenBtn() {
        // True when the manager allows button rotation or the configuration asks for the button;
        // false with neither.
        return PlayerManager.getInstance().isUseButtonRotation(getContext()) || (configuration != null ? configuration.isUseFullscreenBtn() : false);
    }

    public boolean isNotUseGesture() {
        // Gestures are turned off only outside fullscreen, and only when the configuration asks
        // for it.
        return configuration != null ? (configuration.isNotUseGesture() && !isFullscreen()) : false;
    }

    public boolean isHiddenBackBtn() {
        return configuration != null ? configuration.isHiddenBackBtn() : false;
    }

    public void setPlayerStateListener(PlayerStateListener playerStateListener) {
        this.playerStateListener = playerStateListener;
    }
}
