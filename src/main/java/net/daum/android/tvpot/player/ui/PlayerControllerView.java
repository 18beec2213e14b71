/*
 * Builds and drives the controls drawn over a PlayerView: play and pause, a seek bar with time
 * labels, a quality chooser, lock buttons, error and completion overlays, and clip tools. No child
 * view exists until setPlayerView supplies the PlayerView. That call inflates the layout and
 * registers this view as the click, seek-bar and profile listener. User actions are forwarded to
 * the PlayerView, and the PlayerView calls back into the public show, hide and update methods. Two
 * timed jobs share the UI thread: a one-second refresh of the position and a delayed auto-hide of
 * the controls.
 */
package net.daum.android.tvpot.player.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.List;

import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.PlayerViewConfiguration;
import net.daum.android.tvpot.player.R;
import net.daum.android.tvpot.player.access.PlayerStatisticsAccess;
import net.daum.android.tvpot.player.command.callback.CommandCallback;
import net.daum.android.tvpot.player.command.clip.ClipRiseUpCommand;
import net.daum.android.tvpot.player.custom.HorizontalAdapterScrollView;
import net.daum.android.tvpot.player.model.ClipBean;
import net.daum.android.tvpot.player.model.VideoBean;
import net.daum.android.tvpot.player.model.VideoProfileBean;
import net.daum.android.tvpot.player.model.api.tvpot.CommonResult;
import net.daum.android.tvpot.player.utils.PlayerLog;
import net.daum.android.tvpot.player.utils.Recycle;
import net.daum.android.tvpot.player.utils.TimeUtil;
import net.daum.android.tvpot.player.utils.UIUtils;

/**
 * One onClick serves every wired button and dispatches on the view id. Seek-bar and
 * quality-profile callbacks arrive here directly as well.
 */
public class PlayerControllerView extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ProfileChooserView.OnProfileChangeListener {

    /**
     * Auto-hide delay passed to postDelayed, so the controls leave 3000 ms after the last
     * interaction that schedules a hide.
     */
    private static final int DEFAULT_DELAY = 3 * 1000;
    /**
     * Fade length for the normal show and hide; the force variants pass 0 instead.
     */
    private static final int DEFAULT_FADE_DURATION = 300;

    private ViewGroup contentView;
    private SeekBar seeker;
    private View componentsView;
    private ImageView playBtn;
    private View replayBtn;
    private TextView positionText;
    private TextView durationText;
    private View downloadBtn;
    private TextView downloadTextView;
    private TextView profileBtn;
    private ImageView profileArrow;
    private ProfileChooserView profileChooserView;
    private ImageView touchLockBtn;
    private View fullscreenBtn;
    private View clipListBtn;
    private View favoriteBtn;
    private View blindView;
    private View loadingView;
    private View downloadLoadingView;
    private TextView titleText;
    private HideComponentsRunnable hideComponentsRunnable;
    private PlayerClipListView clipListView;
    private PlayerView playerView;
    private ImageView rotationLockBtn;
    private View errorView;
    private TextView errorTextView;
    private TextView playerText;
    private ImageView errorReplayBtn;
    /**
     * Target of a pending seek, in the same units as PlayerView.getDuration(). It is set from the
     * seek bar or from setSeekerPosition(int), and reset to 0 once the seek is issued.
     */
    int toPosition;
    /**
     * Adapter stored by setClipListAdapter. It is attached to the clip list lazily, the first time
     * the list is shown or scrolled.
     */
    private BaseAdapter playerClipListAdapter;
    private VideoBean video;
    /**
     * True while the user drags the seek bar. While it is set, processInterval stops rescheduling
     * the one-second refresh, so the refresh cannot pull the thumb back to the playing position.
     */
    private boolean isDragging;
    private ClipBean clip;
    /**
     * Set once a formatted duration is longer than five characters and never cleared in this
     * class. Position strings are then formatted with the same hour flag as the duration.
     */
    private boolean isShowHour;
    /**
     * Records whether positionText has already been widened to match durationText. setDuration
     * resets it because a new duration string can have a different width.
     */
    private boolean isCaculatedDurationWidth;
    /**
     * Caches whether playerText currently carries the volume drawable, so setPlayerText touches
     * compound drawables only when that flag changes.
     */
    private boolean isShownVolumeIcon;
    private DibsOnWorker dibsOnWorker;
    private DownloadWorker downloadWorker;
    /**
     * Runs the position refresh loop. destroy sets it to null, and startTimer, stopTimer and
     * processInterval all check for null, so the loop cannot reschedule after destroy.
     */
    private Handler handler = new Handler();
    private View clipToolsView;

    private View additionMenuView;
    private View additionMenuBtn;
    private TextView additionMenuTouchLockBtn;
    private TextView additionMenuRotationLockBtn;
    private View additionMenuPopupPlayBtn;
    private View bottomComponents;
    private int currentSystemUiVisibility = -1;
    /**
     * Carries both the rotation-lock and the touch-lock hide runnables. Each show removes its own
     * pending runnable before reposting it, which restarts the 3000 ms countdown.
     */
    private Handler hideRotationLockBtnHandler = new Handler();
    private Runnable hideRotationLockBtnRunnable = new Runnable() {
        @Override
        public void run() {
            hideRotationLockBtn();
        }
    };
    private Runnable hideTouchLockBtnRunnable = new  Runnable() {

        @Override
        public void run() {
            hideTouchLockBtn();
        }
    };
    private View prevBtn;
    private View youthpestErrorView;
    private ImageView youthpestErrorCheckBtn;

    /**
     * Neither constructor builds children; the control views exist only after setPlayerView runs
     * init.
     */
    public PlayerControllerView(Context context) {
        super(context);
    }

    public PlayerControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call this once, with a non-null PlayerView, before any other method. initView reads
     * playerView.isFullscreen() and hands the player to the clip list. A second call would inflate
     * and add another copy of the layout.
     */
    public void setPlayerView(PlayerView playerView) {
        this.playerView = playerView;
        init();
    }

    private void init() {
        initView();
    }

    private void initView() {
        // The layout is inflated with no parent and added with MATCH_PARENT in both directions, so
        // it fills this LinearLayout. Every findViewById that follows searches this inflated tree.
        contentView = (ViewGroup) View.inflate(getContext(), R.layout.player_controller, null);
        addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        componentsView = findViewById(R.id.player_controller_components);
        loadingView = findViewById(R.id.player_progress_bar);
        playerText = (TextView) findViewById(R.id.player_text);
        profileChooserView = (ProfileChooserView) findViewById(R.id.profile_chooser);

        prevBtn = findViewById(R.id.player_prev_btn);
        prevBtn.setOnClickListener(this);
        bottomComponents = findViewById(R.id.player_bottom_components);

        titleText = (TextView) findViewById(R.id.player_title_text);
        titleText.setOnClickListener(this);
        playBtn = (ImageView) findViewById(R.id.player_play_btn);
        replayBtn = findViewById(R.id.player_replay_btn);
        blindView = findViewById(R.id.player_blind_bg);
        clipToolsView = findViewById(R.id.player_tools_container);

        playBtn.setOnClickListener(this);
        replayBtn.setOnClickListener(this);

        positionText = (TextView) findViewById(R.id.current_position_text);
        durationText = (TextView) findViewById(R.id.duration_text);
        profileBtn = (TextView) findViewById(R.id.player_profile_btn);
        profileBtn.setOnClickListener(this);

        profileArrow = (ImageView) findViewById(R.id.player_profile_arrow);
        profileWrapper = findViewById(R.id.player_profile_wrapper);

        rotationLockBtn = (ImageView) findViewById(R.id.player_rotation_lock_btn);
        rotationLockBtn.setOnClickListener(this);
        touchLockBtn = (ImageView) findViewById(R.id.player_touch_lock_btn);
        touchLockBtn.setOnClickListener(this);

        fullscreenBtn = findViewById(R.id.player_fullscreen_btn);
        fullscreenBtn.setOnClickListener(this);
        // Seeds the fullscreen button's selected state from the player, so its icon matches the
        // current mode before any click toggles it.
        fullscreenBtn.setSelected(playerView.isFullscreen());

        errorView = findViewById(R.id.player_error_view);
        errorTextView = (TextView) findViewById(R.id.player_error_text_view);
        errorReplayBtn = (ImageView) findViewById(R.id.player_error_replay_btn);
        
        youthpestErrorView = findViewById(R.id.player_error_youthpest_view);
        youthpestErrorCheckBtn = (ImageView) findViewById(R.id.player_error_youthpest_check_btn);
        youthpestErrorCheckBtn.setOnClickListener(this);

        additionMenuView = findViewById(R.id.player_addition_view);
        seeker = (SeekBar) findViewById(R.id.seek_bar);

        seeker.setOnSeekBarChangeListener(this);
        // The seek bar works in thousandths. Progress 0..1000 maps linearly onto 0..duration in
        // onProgressChanged and in getSeekerPosition.
        seeker.setMax(1000);

        findViewById(R.id.player_like_btn).setOnClickListener(this);
        findViewById(R.id.player_share_btn).setOnClickListener(this);
        findViewById(R.id.player_download_btn).setOnClickListener(this);

        additionMenuBtn = findViewById(R.id.player_addition_btn);
        additionMenuBtn.setOnClickListener(this);

        downloadLoadingView = findViewById(R.id.player_download_loading_view);
        downloadLoadingView.setOnClickListener(this);
        
        downloadTextView = (TextView) findViewById(R.id.player_download_text);

        errorReplayBtn.setOnClickListener(this);

        favoriteBtn = findViewById(R.id.player_favorite_btn);
        favoriteBtn.setOnClickListener(this);

        downloadBtn = findViewById(R.id.player_download_btn);
        downloadBtn.setOnClickListener(this);
        clipListBtn = findViewById(R.id.player_menu_btn);
        clipListBtn.setOnClickListener(this);

        clipListView = (PlayerClipListView) findViewById(R.id.player_cliplist_view);
        clipListView.setPlayerView(playerView);
        
        // A configured typeface is applied to the player text and the download text. Without one,
        // only playerText changes: it gets an explicit pixel size from resources.
        Typeface typeFace = PlayerManager.getInstance().getConfiguration().getTypeface();
        if (typeFace != null) {
            playerText.setTypeface(typeFace);
            downloadTextView.setTypeface(typeFace);
        } else {
            playerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.player_text_size));
        }

        // Runs last because initAdditionMenu needs additionMenuView and additionMenuBtn, which are
        // found above.
        initAdditionMenu();
    }

    private View profileWrapper;

    /**
     * While touch lock is on, only the touch-lock button is handled and every other click is
     * ignored. Branches ending in return skip the final showComponentsForceAndHideDelay because
     * they set visibility themselves or hand off to a listener. The profile chooser, clip list,
     * lock and popup-play branches do this.
     */
    @Override
    public void onClick(View v) {
        if(playerView != null) {
            int id = v.getId();
            
            if (id == R.id.player_touch_lock_btn) {
                // This toggle sits outside the else-if chain below, so toggling the lock from its
                // own button never re-shows the controls.
                playerView.setTouchLock(!playerView.isTouchLock());
            } else if (!playerView.isTouchLock()) {
                if (id == R.id.player_play_btn) {
                    if (playerView.isPlaying()) {
                        // Cancels the pending auto-hide before pausing; the final show at the end
                        // of onClick then schedules a fresh one.
                        clearComponentsRunnable();
                        playerView.pause();
                        PlayerStatisticsAccess.clickStopControl(getContext().getApplicationContext(), playerView.getVideo());
                    } else {
                        playerView.start();
                        PlayerStatisticsAccess.clickPlayControl(getContext().getApplicationContext(), playerView.getVideo());
                    }
                } else if (id == R.id.player_replay_btn) {
                    restart();
                } else if (id == R.id.player_profile_btn) {
                    toggleProfileChooser();
                    PlayerStatisticsAccess.clickResolutionControl(getContext().getApplicationContext(), playerView.getVideo());
                    return;
                } else if (id == R.id.player_share_btn) {
                    share();
                    PlayerStatisticsAccess.clickShareControl(getContext().getApplicationContext(), playerView.getVideo());
                } else if (id == R.id.player_favorite_btn) {
                    // The statistic is chosen from the button state before the worker runs:
                    // unselected reports a registration, selected reports a cancellation. The
                    // worker receives the button itself and the current clip.
                    if (!favoriteBtn.isSelected()) {
                        PlayerStatisticsAccess.clickDibsonControl(getContext().getApplicationContext(), playerView.getVideo());
                    } else {
                        PlayerStatisticsAccess.cancelDibsonControl(getContext().getApplicationContext(), playerView.getVideo());
                    }
                    
                    if (dibsOnWorker != null) {
                        dibsOnWorker.dibsOn(getContext(), favoriteBtn, clip);
                    }
                } else if (id == R.id.player_download_btn || id == R.id.player_download_loading_view) {
                    // Ignored when no DownloadWorker was set. The loading view shares this branch,
                    // so tapping the progress indicator also calls startDownload.
                    if (downloadWorker != null) {
                        startDownload();
                        PlayerStatisticsAccess.clickDownControl(getContext().getApplicationContext(), playerView.getVideo());
                    }
                } else if (id == R.id.player_like_btn) {
                    riseUp();
                    PlayerStatisticsAccess.clickRecommendControl(getContext().getApplicationContext(), playerView.getVideo());
                } else if (id == R.id.player_download_btn) {
                } else if (id == R.id.player_addition_btn) {
                    toggleAdditionMenu();
                } else if (id == R.id.player_menu_btn) {
                    // The controls are hidden with no fade so they do not cover the list. The
                    // return prevents the final re-show.
                    showClipList();
                    hideComponentsForce();
                    PlayerStatisticsAccess.clickRelateclipsControl(getContext().getApplicationContext(), playerView.getVideo());
                    return;
                } else if (id == R.id.player_title_text || id == R.id.player_prev_btn) {
                    playerView.finish();
                } else if (id == R.id.player_rotation_lock_btn) {
                    // The button's selected state is taken as the current lock, and the new lock
                    // is its inverse. The statistic is then chosen from the lock state read back
                    // from the player.
                    playerView.setRotationLock(!v.isSelected());
                    if (playerView.isRotationLock()) {
                        PlayerStatisticsAccess.clickLockRotation(getContext().getApplicationContext(), playerView.getVideo());
                    } else {
                        PlayerStatisticsAccess.cancelLockRotation(getContext().getApplicationContext(), playerView.getVideo());
                    }
                    return;
                } else if (id == R.id.player_fullscreen_btn) {
                    // The button is flipped locally before the player changes mode, and the
                    // listener receives isFullscreen() read after the change.
                    fullscreenBtn.setSelected(!fullscreenBtn.isSelected());
                    playerView.setFullscreen(!playerView.isFullscreen(), true);

                    if(playerView.getPlayerListener() != null) {
                        playerView.getPlayerListener().onClickFullscreenButton(v, playerView.isFullscreen());
                    }
                } else if (id == R.id.player_error_replay_btn) {
                    hideErrorView();
                    playerView.reload();
                } else if (id == R.id.player_addition_touch_lock_btn) {
                    // The controls are hidden immediately before the lock toggles. Only locking,
                    // not unlocking, is reported to statistics.
                    hideComponentsForce();

                    playerView.setTouchLock(!playerView.isTouchLock());
                    if (playerView.isTouchLock()) {
                        PlayerStatisticsAccess.clickTouchlockMenukey(getContext().getApplicationContext(), playerView.getVideo());
                    }
                    return;
                } else if (id == R.id.player_addition_rotation_lock_btn) {
                    hideAdditionMenu();

                    // Unlike the on-screen rotation button, this reads the current lock from the
                    // player rather than from a button's selected state.
                    playerView.setRotationLock(!playerView.isRotationLock());
                    if (playerView.isRotationLock()) {
                        PlayerStatisticsAccess.clickRotationlockMenukey(getContext().getApplicationContext(), playerView.getVideo());
                    } else {
                        PlayerStatisticsAccess.cancelRotationlockMenukey(getContext().getApplicationContext(), playerView.getVideo());
                    }
                    return;
                } else if (id == R.id.player_addition_popup_play_btn) {
                    hideAdditionMenu();
                    // Popup play needs a worker on the player; without one, this item only closes
                    // the menu.
                    if (playerView.hasPopupPlayWorker()) {
                        playerView.getPopupPlayWorker().playPopup(playerView.getVideo());
                        
                        PlayerStatisticsAccess.clickPlayPopupplayer(getContext().getApplicationContext(), playerView.getVideo());
                    }
                    return;
                } else if (id == R.id.player_error_youthpest_check_btn) {
                    if (playerView.getPlayerListener() != null) {
                        playerView.getPlayerListener().onClickCheckAdult(playerView);
                    }
                    return;
                }

                // Reached by every handled click that has no return of its own. Because the chain
                // has no final else, unrecognised ids reach it too.
                showComponentsForceAndHideDelay();
            }
        }
    }

    /**
     * Attaches the stored adapter only if the list has none yet, so later shows or scrolls do not
     * replace it. Does nothing until setClipListAdapter has supplied an adapter.
     */
    private void initClipListAdapter() {
        if (clipListView != null && playerClipListAdapter != null) {
            if (clipListView.getAdapter() == null) {
                clipListView.setAdapter(playerClipListAdapter);
                playerClipListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Attaches the adapter first, then closes the profile chooser so the chooser and the clip list
     * are not open together.
     */
    public void showClipList() {
        initClipListAdapter();

        if (profileChooserView != null && profileChooserView.isShown()) {
            hideProfileChooser();
        }

        if (clipListView != null) {
            clipListView.show();
        }
    }

    /**
     * Forwards a pair of motion events to the clip list, attaching the adapter first so the list
     * has its data before it scrolls.
     */
    public void scrollVertical(MotionEvent e1, MotionEvent e2) {
        initClipListAdapter();

        if (clipListView != null) {
            clipListView.scrollVertical(e1, e2);
        }
    }

    /**
     * Sends a recommendation for the current clip; with no clip, nothing is sent. On success it
     * shows a short toast and calls playerView.onRiseup. The command is built with
     * setHandleError(true), and the local onError body is empty.
     */
    private void riseUp() {
        if (clip != null) {
            ClipRiseUpCommand command = new ClipRiseUpCommand(getContext(), clip.getId());
            command.setHandleError(true);
            command.setCallback(new CommandCallback<CommonResult>() {
                @Override
                public void onSuccess(CommonResult result) {
                    Toast.makeText(getContext(), "추천하셨습니다", Toast.LENGTH_SHORT).show();
                    if (playerView != null) {
                        playerView.onRiseup();
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            }).run();
        }
    }

    /**
     * Builds a plain-text share intent and opens a chooser. The text is the clip title with HTML
     * converted by Html.fromHtml, followed by a link built from the clip's vid. Without a clip,
     * nothing happens.
     */
    private void share() {
        if (clip != null) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(clip.getTitle()) + " - " + String.format("http://tvpot.daum.net/v/%s", clip.getVid()));
            Intent chooserIntent = Intent.createChooser(sharingIntent,"공유");
            getContext().startActivity(chooserIntent);
        }
    }

    /**
     * Only user drags are handled, so setProgress calls from the refresh loop do not feed back
     * here. Example: progress 250 with duration 200000 gives toPosition = 250 * 200000 / 1000 =
     * 50000. The long duration keeps that product from overflowing int. Local files seek on every
     * move; other sources wait for onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            long duration = playerView.getDuration();
            toPosition = (int) (progress * duration / 1000);
            String timeStr = TimeUtil.timeToString(toPosition, isShowHour);

            setPlayerText(timeStr);
            setPositionText(timeStr);

            if (playerView.isLocalFilePlay()) {
                playerView.seekTo(toPosition);
            }
        }
    }

    /**
     * At drag start, pauseWillState is called on the player and the time text replaces the play
     * button. toPosition is seeded with the current position, and auto-hide is cancelled so the
     * controls stay up during the drag. Setting isDragging stops the refresh loop from
     * rescheduling itself.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        playerView.pauseWillState();
        showPlayerText();
        toPosition = playerView.getCurrentPosition();
        isDragging = true;
        clearComponentsRunnable();
        
        PlayerStatisticsAccess.dragSeekingControl(getContext().getApplicationContext(), playerView.getVideo());
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks to the last dragged position before clearing it. toPosition keeps the position
        // from drag start if the user never moved the thumb, so a tap without a drag stays put.
        playerView.seekTo(toPosition);
        toPosition = 0;
        isDragging = false;

        // In state 5 the player is started directly. In any other state startWillState is called,
        // pairing with the pauseWillState made at drag start.
        if (playerView.getCurrentState() == 5) {
            playerView.start();
        } else {
            playerView.startWillState();
        }
        
        // Restarts the one-second refresh, which stopped rescheduling while isDragging was true.
        // Then it restores the overlays, the play button and the 3000 ms auto-hide.
        processInterval();
        checkBlindView();
        hidePlayerText();
        showPlayBtn();
        hideComponentsDelay();
    }

    /**
     * Formats the duration once, settles the hour flag and uses the duration as the initial player
     * text. Example: a formatted string of 7 characters sets isShowHour, while one of 5 characters
     * leaves it unchanged.
     */
    public void setDuration(int duration) {
        String text = TimeUtil.timeToString(duration);
        if (text.length() > 5) {
            isShowHour = true;
        }

        durationText.setText(text);
        isCaculatedDurationWidth = false;
        setPlayerText(text);
    }

    /**
     * Widens positionText to durationText's width plus 2 dp so both labels take the same width.
     * The width is read only once layout has given durationText a non-zero width; until then, each
     * call retries.
     */
    private void setPositionText(String text) {
        if (!isCaculatedDurationWidth) {
            int dtWidth = durationText.getWidth();

            if (dtWidth > 0) {
                positionText.setWidth(UIUtils.convertDipToPx(getContext(), 2) + dtWidth);
                isCaculatedDurationWidth = true;
            }
        }

        positionText.setText(text);
    }

    /**
     * Updates the time label and the thumb. Here position is already in seek-bar units (0..1000),
     * not player time.
     */
    public void setSeekerPosition(int position, String timeStr) {
        PlayerLog.d("TvpotPlayer", "set seeker position2 " + position);
        setPositionText(timeStr);
        seeker.setProgress(position);
    }

    /**
     * When the state is not 5 and the clip list is shown, a tap closes the list. Otherwise the tap
     * toggles the controls, and showing them also schedules the 3000 ms auto-hide.
     */
    public void toggleComponents() {
        if (playerView.getCurrentState() != 5 && clipListView.isShown()) {
            clipListView.hide();
        } else {
            if (componentsView.isShown()) {
                hideComponents();
            } else {
                showComponents();
                hideComponentsDelay();
            }
        }
    }

    public boolean isShownComponents() {
        return componentsView.isShown();
    }

    public void showComponents() {
        showComponents(DEFAULT_FADE_DURATION);
    }

    /**
     * Fades the controls in over the given duration. Under touch lock, only the lock button
     * appears instead. A show cancels any pending auto-hide and restarts the position refresh
     * through startTimer, but schedules no new hide, so callers pair it with hideComponentsDelay.
     * It also fades out the rotation-lock button.
     */
    public void showComponents(int duration) {
        if (playerView != null) {
            if (prevBtn != null && playerView.isHiddenBackBtn()) {
                prevBtn.setVisibility(View.GONE);
            }
            
            checkBlindView();

            if (playerView.isTouchLock()) {
                showTouchLockBtn();
            } else {
                clearComponentsRunnable();
                componentsView.clearAnimation();

                playerView.onShowControllerView();
                Animation anim = new AlphaAnimation(0f, 1f);
                anim.setDuration(duration);
                // Keeps the final alpha once the fade ends, instead of snapping back to the view's
                // state before the animation.
                anim.setFillAfter(true);
                anim.setFillEnabled(true);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }
                });
                // Visibility is set before the animation starts because a GONE view draws nothing,
                // so the fade would not be seen.
                componentsView.setVisibility(View.VISIBLE);
                componentsView.startAnimation(anim);
                startTimer();

                hideRotationLockBtn();
            }
        }
    }

    /**
     * Syncs the overlays with the player's blind state and returns true when blind. Blind in state
     * 5 shows the clip list and the replay button and resets the seek bar to 0. Blind in state -1
     * shows the error view and disables seeking. When not blind, it clears every overlay and
     * brings back the bottom bar hidden by showErrorView(String, int). Seeking is re-enabled only
     * for a known video that is not an ad.
     */
    public boolean checkBlindView() {
        boolean result = true;

        if (playerView.isBlindState()) {
            blindView.setVisibility(View.VISIBLE);
            hidePlayBtn();
            hidePlayerText();
            hideLoadingView();

            if (playerView.getCurrentState() == 5) {
                showClipList();
                replayBtn.setVisibility(View.VISIBLE);

                if (seeker != null) {
                    seeker.setProgress(0);
                }
            } else if (playerView.getCurrentState() == -1) {
                errorView.setVisibility(View.VISIBLE);
                seeker.setEnabled(false);
            }
        } else {
            blindView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            youthpestErrorView.setVisibility(View.GONE);
            replayBtn.setVisibility(View.GONE);

            if (!bottomComponents.isShown()) {
                bottomComponents.setVisibility(View.VISIBLE);
            }
            
            if (video != null && !video.isAd()) {
                seeker.setEnabled(true);
            }

            showPlayBtn();
            result = false;
        }

        return result;
    }

    /**
     * Used after clicks: the controls show with no fade and the 3000 ms hide restarts, so repeated
     * taps keep extending the visible time.
     */
    public void showComponentsForceAndHideDelay() {
        componentsView.clearAnimation();
        showComponents(0);
        hideComponentsDelay();
    }

    /**
     * Uses a zero-length fade, so the end listener still runs. The timer, profile chooser and
     * addition menu are cleaned up just as on a normal hide.
     */
    public void hideComponentsForce() {
        componentsView.clearAnimation();
        hideComponents(0);
    }

    public void hideComponents() {
        hideComponents(DEFAULT_FADE_DURATION);
    }

    /**
     * Skipped while the blind overlay is up unless touch lock is on, so error and completion
     * screens keep their controls. Cleanup waits for onAnimationEnd. There the view becomes GONE,
     * the refresh loop stops, the chooser and addition menu close, and the player is notified.
     */
    public void hideComponents(int duration) {
        if (playerView != null) {
            if (!playerView.isBlindState() || playerView.isTouchLock()) {
                clearComponentsRunnable();
                componentsView.clearAnimation();

                Animation anim = new AlphaAnimation(1f, 0f);
                anim.setDuration(duration);

                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        componentsView.setVisibility(View.GONE);

                        clearComponentsRunnable();
                        stopTimer();
                        hideProfileChooser();

                        hideAdditionMenu();

                        if(playerView != null) {
                            playerView.onHideControllerView();
                        }
                    }
                });

                componentsView.startAnimation(anim);
            }
        }
    }

    public void hideComponentsDelay() {
        hideComponentsDelay(DEFAULT_DELAY);
    }

    /**
     * Keeps at most one hide pending: the previous runnable is removed before a new one is posted
     * on componentsView.
     */
    public void hideComponentsDelay(int delay) {
        clearComponentsRunnable();
        hideComponentsRunnable = new HideComponentsRunnable();
        componentsView.postDelayed(hideComponentsRunnable, delay);
    }

    /**
     * Removing by instance cancels only this hide runnable; other messages queued on
     * componentsView stay queued.
     */
    public void clearComponentsRunnable() {
        if (hideComponentsRunnable != null) {
            componentsView.removeCallbacks(hideComponentsRunnable);
            hideComponentsRunnable = null;
        }
    }

    /**
     * Shows the replay button and the clip list over the blind background, and removes the play
     * button and time text from the center.
     */
    public void showCompletionView() {
        blindView.setVisibility(View.VISIBLE);
        replayBtn.setVisibility(View.VISIBLE);
        showClipList();
        
        hidePlayerText();
        hidePlayBtn();
    }

    public void hideCompletionView() {
        blindView.setVisibility(View.GONE);
        replayBtn.setVisibility(View.GONE);
        clipListView.hide();
        showPlayBtn();
    }

    private void restart() {
        if (playerView != null) {
            playerView.restart();
        }
    }

    /**
     * The play button appears only when no blind overlay, loading spinner or time text is on
     * screen. Its icon is refreshed before it becomes visible.
     */
    public void showPlayBtn() {
        if (!playerView.isBlindState() && !isLoadingViewShown() && !playerText.isShown()) {
            updatePausePlay();
            playBtn.setVisibility(View.VISIBLE);
        }
    }

    public void hidePlayBtn() {
        playBtn.setVisibility(View.GONE);
    }

    public void toggleProfileChooser() {
        if (profileChooserView.isShown()) {
            hideProfileChooser();
        } else {
            showProfileChooser();
        }
    }

    /**
     * Opens the quality chooser only while the player reports a playback state. The addition menu
     * is closed, and the controls are forced visible with a fresh 3000 ms hide. The arrow shrinks
     * vertically to nothing around its center in 100 ms, swaps to the reversed drawable, then
     * grows back in another 100 ms.
     */
    public void showProfileChooser() {
        if (playerView.isInPlaybackState()) {
            hideAdditionMenu();
            showComponentsForceAndHideDelay();
            profileChooserView.setVisibility(View.VISIBLE);

            ScaleAnimation scaleCloseAnim = new ScaleAnimation(
                1.0f, 1.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

            scaleCloseAnim.setDuration(100);
            scaleCloseAnim.setFillAfter(true);

            scaleCloseAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    profileArrow.setImageDrawable(getResources().getDrawable(R.drawable.player_ico_arr_open_rev));
                    
                    ScaleAnimation scaleOpenAnim = new ScaleAnimation(
                            1.0f, 1.0f, 0.0f, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);

                    scaleOpenAnim.setDuration(100);
                    scaleOpenAnim.setFillAfter(true);
                    profileArrow.startAnimation(scaleOpenAnim);
                }
            });

            profileArrow.startAnimation(scaleCloseAnim);            
        }
    }

    /**
     * Always hides the chooser and runs the arrow flip, even if the chooser was already closed. If
     * the controls are up, the auto-hide restarts, so closing the chooser leaves another 3000 ms.
     */
    public void hideProfileChooser() {
        if (isShownComponents()) {
            hideComponentsDelay();
        }

        profileChooserView.setVisibility(View.GONE);

        ScaleAnimation scaleCloseAnim = new ScaleAnimation(
            1.0f, 1.0f, 1.0f, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);

        scaleCloseAnim.setDuration(100);
        scaleCloseAnim.setFillAfter(true);
        scaleCloseAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                profileArrow.setImageDrawable(getResources().getDrawable(R.drawable.player_ico_arr_open));
                
                ScaleAnimation scaleOpenAnim = new ScaleAnimation(
                        1.0f, 1.0f, 0.0f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);

                scaleOpenAnim.setDuration(100);
                scaleOpenAnim.setFillAfter(true);
                profileArrow.startAnimation(scaleOpenAnim);
            }
        });

        profileArrow.startAnimation(scaleCloseAnim);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initAdditionMenu() {
        // Devices without a hardware menu key get the on-screen addition menu button
        boolean hasPermanentMenuKey = true;
        // hasPermanentMenuKey is looked up and called through reflection. Any exception is logged
        // and leaves the default of true, which keeps the on-screen menu hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Method hasPermanentMenuKeyMethod = Class.forName("android.view.ViewConfiguration").getMethod("hasPermanentMenuKey", (Class[]) null);
                hasPermanentMenuKey = (Boolean) hasPermanentMenuKeyMethod.invoke(ViewConfiguration.get(getContext().getApplicationContext()), (Object[]) null);

            } catch (Exception ex) {
                PlayerLog.print(ex);
            }
        }

        additionMenuTouchLockBtn = (TextView) additionMenuView.findViewById(R.id.player_addition_touch_lock_btn);
        additionMenuRotationLockBtn = (TextView) additionMenuView.findViewById(R.id.player_addition_rotation_lock_btn);
        additionMenuPopupPlayBtn = additionMenuView.findViewById(R.id.player_addition_popup_play_btn);

        if (!hasPermanentMenuKey) {
            findViewById(R.id.player_addition_div).setVisibility(View.VISIBLE);
            additionMenuBtn.setVisibility(View.VISIBLE);
            additionMenuTouchLockBtn.setOnClickListener(this);
            additionMenuPopupPlayBtn.setOnClickListener(this);

            // When a fullscreen button is in use, the rotation-lock item is greyed with a fixed
            // colour and gets no listener, so tapping it does nothing.
            if (isUseFullscreenBtn()) {
                additionMenuRotationLockBtn.setTextColor(0xff666666);
            } else {
                additionMenuRotationLockBtn.setOnClickListener(this);
            }
        }
    }

    private void toggleAdditionMenu() {
        if (additionMenuView.isShown()) {
            hideAdditionMenu();
        } else {
            showAdditionMenu();
        }
    }

    /**
     * Closes the profile chooser and reveals the popup-play row and its divider once the player
     * has a popup worker. Both lock labels are read from the player each time the menu opens.
     */
    private void showAdditionMenu() {
        if (playerView != null) {
            hideProfileChooser();
            
            if (!additionMenuPopupPlayBtn.isShown() && playerView.hasPopupPlayWorker()) {
            	findViewById(R.id.player_addition_popup_play_line).setVisibility(View.VISIBLE);
                additionMenuPopupPlayBtn.setVisibility(View.VISIBLE);
            }

            additionMenuTouchLockBtn.setText(playerView.getTouchLockString());
            additionMenuRotationLockBtn.setText(playerView.getRotationLockString());
            additionMenuView.setVisibility(View.VISIBLE);
        }
    }

    private void hideAdditionMenu() {
        additionMenuView.setVisibility(View.GONE);
    }

    /**
     * Picks one of four icons: fullscreen or inline style, each showing pause while playing and
     * play otherwise.
     */
    public void updatePausePlay() {
        if (playerView.isFullscreen()) {
            if (playerView.isPlaying()) {
                playBtn.setImageResource(R.drawable.player_btn_pause);
            } else {
                playBtn.setImageResource(R.drawable.player_btn_play);
            }
        } else {
            if (playerView.isPlaying()) {
                playBtn.setImageResource(R.drawable.player_btn_inline_pause);
            } else {
                playBtn.setImageResource(R.drawable.player_btn_inline_play);
            }
        }
    }

    /**
     * The value goes straight to the seek bar, so it is read against the maximum of 1000 set in
     * initView.
     */
    public void setSecondaryProgress(int percent) {
        seeker.setSecondaryProgress(percent);
    }

    public void setTitle(String title) {
        titleText.setText(Html.fromHtml(title));
    }

    /**
     * Overridden with an empty body, so orientation changes requested through this method leave
     * the layout as it is.
     */
    @Override
    public void setOrientation(int orientation) {
    }

    /**
     * After a configuration change during playback, the rotation-lock button is offered briefly.
     * The title and clip tools are re-checked because the title shows only in landscape.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (playerView != null) {
            if (playerView.isInPlaybackState()) {
                showRotationLockBtn();
            }

            checkClipToolsVisible();
        }
    }

    /**
     * Re-checks the title and clip tools on attach, because the orientation may have changed since
     * they were last set.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        checkClipToolsVisible();
    }

    public void changeFullscreen() {
        checkClipListVisible();
        updatePausePlay();
        fullscreenBtn.setSelected(playerView.isFullscreen());
        checkClipListVisible();
    }

    /**
     * Offered only when touch lock is off, auto-rotation is off in the manager and no fullscreen
     * button is used. It hides the controls at once and fades itself out after 3000 ms, a
     * countdown that restarts on each call.
     */
    public void showRotationLockBtn() {
        if (!playerView.isTouchLock() && !PlayerManager.getInstance().isUseAutoRotation(getContext()) && !isUseFullscreenBtn()) {
            hideComponents(0);
            rotationLockBtn.setVisibility(View.VISIBLE);
            hideRotationLockBtnHandler.removeCallbacks(hideRotationLockBtnRunnable);
            hideRotationLockBtnHandler.postDelayed(hideRotationLockBtnRunnable, 3000);
        }
    }

    /**
     * Fades out over 200 ms and becomes GONE when the fade ends. Does nothing if the button is not
     * on screen.
     */
    public void hideRotationLockBtn() {
        if (rotationLockBtn.isShown()) {
            AlphaAnimation anim = new AlphaAnimation(1f, 0);
            anim.setDuration(200);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    rotationLockBtn.setVisibility(View.GONE);
                }
            });
            rotationLockBtn.startAnimation(anim);
        }
    }

    /**
     * Shown in place of the controls under touch lock. It closes the clip list unless the state is
     * 5, hides the controls and the rotation button, and reflects the lock in its selected state.
     * Its own hide is scheduled after 3000 ms.
     */
    public void showTouchLockBtn() {
        if (playerView != null && clipListView != null) {
            if (playerView.getCurrentState() != 5) {
                clipListView.hide();
            }
            
            hideComponentsForce();
            hideRotationLockBtn();
            touchLockBtn.setVisibility(View.VISIBLE);
            touchLockBtn.setSelected(playerView.isTouchLock());

            hideRotationLockBtnHandler.removeCallbacks(hideTouchLockBtnRunnable);
            hideRotationLockBtnHandler.postDelayed(hideTouchLockBtnRunnable, 3000);
        }
    }

    /**
     * In state 4, the controls are asked to show again before the lock button leaves.
     */
    public void hideTouchLockBtn() {
        if (playerView != null) {
            if (playerView.getCurrentState() == 4) {
                showComponents();
            }

            if (touchLockBtn.isShown()) {
                AlphaAnimation anim = new AlphaAnimation(1f, 0);
                anim.setDuration(200);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        touchLockBtn.setVisibility(View.GONE);
                    }
                });
                touchLockBtn.startAnimation(anim);
            }

            touchLockBtn.setVisibility(View.GONE);
        }
    }

    public void setSelectedRotationLockBtn(boolean isSelected) {
        rotationLockBtn.setSelected(isSelected);
    }

    /**
     * video must be non-null. The quality button and chooser appear only when there is a current
     * profile and a non-empty profile list, and ads disable seeking. The title, clip tools and
     * clip-list buttons are then re-evaluated for the new video.
     */
    public void setVideo(VideoBean video) {
        this.video = video;

        VideoProfileBean profile = video.getProfile();
        List<VideoProfileBean> profileList = video.getProfileList();

        if (profile != null && profileList != null && profileList.size() > 0) {
        	profileWrapper.setVisibility(View.VISIBLE);
            profileBtn.setText(profile.getShortLabel());
            profileChooserView.setProfileList(profile, profileList, this);
        } else {
            profileWrapper.setVisibility(View.GONE);
        }

        if (seeker != null) {
            if (video.isAd()) {
                seeker.setEnabled(false);
            } else {
                seeker.setEnabled(true);
            }
        }

        checkClipToolsVisible();
        checkClipListVisible();
    }

    public boolean isLoadingViewShown() {
        return loadingView.isShown();
    }

    /**
     * The time text takes the play button's place in the center; it is not shown over the blind
     * overlay.
     */
    public void showPlayerText() {
        if (!playerView.isBlindState()) {
            hidePlayBtn();
            playerText.setVisibility(View.VISIBLE);
        }
    }

    public void hidePlayerText() {
        playerText.setVisibility(View.GONE);
    }

    public void setPlayerText(String message) {
        setPlayerText(message, false);
    }

    /**
     * The drawable changes only when the requested icon flag differs from the cached one, with 35
     * dp between icon and text. The message is set on every call.
     */
    public void setPlayerText(String message, boolean isShowVolumeIcon) {
        if (isShownVolumeIcon != isShowVolumeIcon) {
            if (isShowVolumeIcon) {
                playerText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.player_ico_volume_normal, 0, 0, 0);
                playerText.setCompoundDrawablePadding(UIUtils.convertDipToPx(getContext(), 35));
            } else {
                playerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            isShownVolumeIcon = isShowVolumeIcon;
        }

        playerText.setText(message);
    }

    /**
     * The spinner is not shown over the blind overlay, and the play button is removed while it
     * spins. hideLoadingView brings the button back, subject to showPlayBtn's checks.
     */
    public void showLoadingView() {
        if (!playerView.isBlindState()) {
	        loadingView.setVisibility(View.VISIBLE);
	        hidePlayBtn();
        }
    }

    public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
        showPlayBtn();
    }

    /**
     * Stores the adapter for lazy attachment and refreshes button visibility. When clipListView is
     * missing, the adapter is not stored.
     */
    public HorizontalAdapterScrollView setClipListAdapter(BaseAdapter adapter) {
        if (clipListView != null) {
            checkClipListVisible();
            playerClipListAdapter = adapter;
        }

        return null;
    }

    /**
     * Order matters for the clip-list button. It is shown first when enabled, may be hidden for a
     * portrait video that uses the portrait fullscreen button, and is hidden at the end when
     * disabled, so disabled always wins. In fullscreen, state 5 opens the list; outside
     * fullscreen, the list is hidden without animation. The fullscreen button is shown when
     * configured and hidden in landscape. Otherwise it is shown only in that portrait-video case.
     */
    public void checkClipListVisible() {
        if (playerView != null) {
            boolean isClipListEnabled = playerView.isClipListEnabled(); 

            if (isClipListEnabled) {
                clipListBtn.setVisibility(View.VISIBLE);
            }

            if (playerView.isFullscreen()) {
                if (playerView.getCurrentState() == 5) {
                    showClipList();
                }
            } else {
                clipListView.hideNow();
            }

            if (isUseFullscreenBtn()) {
                fullscreenBtn.setVisibility(View.VISIBLE);
            } else if (UIUtils.isLandscape(getContext())) {
                fullscreenBtn.setVisibility(View.GONE);
            } else {
                PlayerViewConfiguration playerViewConfiguration = playerView.getConfiguration();
                if (playerViewConfiguration != null) {
                    if (playerView.isPortraitVideo() && playerViewConfiguration.isUsePortraitFullscreenBtn() && !playerView.isFullscreen()) {
                        clipListBtn.setVisibility(View.GONE);
                        fullscreenBtn.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (!isClipListEnabled) {
                clipListBtn.setVisibility(View.GONE);
            }
        }
    }

    public PlayerClipListView getClipListView() {
        return clipListView;
    }

    /**
     * Stops the refresh loop and closes the chooser. Then it asks the video loader to switch
     * quality and updates the button label. The loop is not restarted here.
     */
    @Override
    public void onProfileChanged(VideoProfileBean profile) {
        stopTimer();
        hideProfileChooser();
        playerView.getVideoLoader().changeProfile(profile);
        profileBtn.setText(profile.getShortLabel());
    }

    /**
     * Under touch lock, any touch reaching this view shows the lock button. The event still goes
     * on to LinearLayout's own handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PlayerLog.d("TvpotPlayer", "on touch event");
        if (playerView != null && playerView.isTouchLock()) {
            PlayerLog.d("TvpotPlayer", "on touch event touch false");
            showTouchLockBtn();
        }

        return super.onTouchEvent(event);
    }

    /**
     * Removes any queued tick before posting, so a repeated start does not queue a second tick.
     * The first tick runs on the next pass of the UI thread, not after a delay.
     */
    public void startTimer() {
        stopTimer();

        if (handler != null && intervalRunnable != null) {
            handler.post(intervalRunnable);
        }
    }
    
	public void stopTimer() {
        if (handler != null && intervalRunnable != null) {
        	handler.removeCallbacks(intervalRunnable);
        }
    }

    /**
     * While playing, each tick converts the current position to seek-bar units and updates the bar
     * and the label. In state 5, the label shows the full duration instead. Exceptions are
     * swallowed, so processInterval still runs and the loop continues once a second.
     */
    private Runnable intervalRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (playerView != null) {
                    if (playerView.isPlaying()) {
                        int pos = getSeekerPosition();
                        String timeStr = TimeUtil.timeToString(playerView.getCurrentPosition(), isShowHour);
                        
                        setSeekerPosition(pos, timeStr);
                    } else if (playerView.getCurrentState() == 5) {
                        setPositionText(durationText.getText().toString());
                    }
                }
            } catch (Exception ignore) {
            }

            processInterval();
        }
    };

    /**
     * Reschedules the tick after 1000 ms unless a drag is in progress or destroy has cleared the
     * handler.
     */
    private void processInterval() {
        if (!isDragging && handler != null) {
        	handler.postDelayed(intervalRunnable, 1000);
        }
    }

    public int getSeekerPosition() {
    	return getSeekerPosition(playerView.getCurrentPosition());
    }
    
    /**
     * Clamps a player position into 0..duration and stores the result in toPosition. Example: with
     * duration 120000, a position of 130000 becomes 120000, shown as the full time at progress
     * 1000, and -500 becomes 0.
     */
    public void setSeekerPosition(int position) {
    	int duration = playerView.getDuration();
    	
    	if (position < 0) {
    		position = 0;
    	} else if (position > duration) {
    		position = duration;
    	}
    	
    	toPosition = position;
    	
    	String timeStr = TimeUtil.timeToString(toPosition, isShowHour);
    	
    	setPlayerText(timeStr);
    	setSeekerPosition(getSeekerPosition(position), timeStr);
    }
    
    /**
     * Converts player time to seek-bar thousandths with long math, so 1000 * position cannot
     * overflow int. Example: 30000 of 120000 gives 250. A duration of 0 or less yields 0 instead
     * of dividing by zero.
     */
    public int getSeekerPosition(int currentPosition) {
    	int duration = playerView.getDuration();
    	long pos = 0;
    	if (duration > 0) {
    		pos = 1000L * currentPosition / duration;
    	}
    	return (int) pos;
    }

    /**
     * A null clip is ignored and the previous clip is kept. A new clip sets the favorite state
     * from its registration flag, hides any download progress indicator, and updates the title and
     * tools.
     */
    public void setClip(ClipBean clip) {
        if (clip != null) {
        	this.clip = clip;
            favoriteBtn.setSelected(clip.isIs_registed_dibs_on());
            downloadLoadingView.setVisibility(View.GONE);
            
            setTitle(clip.getTitle());
            
            checkClipToolsVisible();
        }
    }

    /**
     * The title shows only in landscape, with a clip, and when the video is not an ad. Clip tools
     * need a known non-ad video and a clip. INVISIBLE keeps their space in the layout, unlike
     * GONE.
     */
    private void checkClipToolsVisible() {
        if (clip != null && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && (video == null || !video.isAd())) {
            titleText.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.INVISIBLE);
        }

        if (video != null && !video.isAd() && clip != null) {
            clipToolsView.setVisibility(View.VISIBLE);
        } else {
            clipToolsView.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isDragging() {
        return isDragging;
    }

    public void setDragging(boolean isDragging) {
        this.isDragging = isDragging;
    }

    /**
     * Both timers are stopped before handler is nulled, and afterwards the refresh loop cannot
     * reschedule. Recycle.recursiveRecycle then walks this view tree, and the clip list is
     * destroyed last.
     */
    public void destroy() {
        stopTimer();
        clearComponentsRunnable();
        Recycle.recursiveRecycle(this);
        handler = null;
        clipListView.destroy();
    }

    /**
     * Setting a worker reveals the favorite button and its divider; clicks on that button are
     * passed to the worker.
     */
    public void setDibsOnWorker(DibsOnWorker dibsOnWorker) {
        if (dibsOnWorker != null) {
            findViewById(R.id.player_dibson_div).setVisibility(View.VISIBLE);
            favoriteBtn.setVisibility(View.VISIBLE);
        }

        this.dibsOnWorker = dibsOnWorker;
    }

    /**
     * Does nothing without a worker; otherwise it passes the download button, the current video
     * and the clip.
     */
    public void startDownload() {
        if (downloadWorker != null) {
            downloadWorker.download(getContext(), downloadBtn, video, clip);
        }
    }

    /**
     * Setting a worker reveals the download button and its divider.
     */
    public void setDownloadWorker(DownloadWorker downloadWorker) {
        if (downloadWorker != null) {
            findViewById(R.id.player_download_div).setVisibility(View.VISIBLE);
            downloadBtn.setVisibility(View.VISIBLE);
        }

        this.downloadWorker = downloadWorker;
    }

    public void showErrorView(String message) {
        showErrorView(message, true);
    }

    /**
     * Shows the controls, the blind background and the text error view with the message, and hides
     * the youthpest view. The replay button is optional.
     */
    public void showErrorView(String message, boolean isUseReplayBtn) {
        showComponents();
        blindView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.VISIBLE);
        youthpestErrorView.setVisibility(View.GONE);
        errorTextView.setText(message);

        if (isUseReplayBtn) {
        	errorReplayBtn.setVisibility(View.VISIBLE);
        } else {
        	errorReplayBtn.setVisibility(View.GONE);
        }
    }
    
    /**
     * Code 8001 shows the youthpest view instead of the text error. Both paths hide the replay
     * button and the bottom bar; checkBlindView makes the bottom bar visible again once the blind
     * state ends.
     */
    public void showErrorView(String message, int errorCode) {
        showComponents();
        blindView.setVisibility(View.VISIBLE);
        
        if (errorCode == 8001) {
            errorView.setVisibility(View.GONE);
            youthpestErrorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorTextView.setText(message);
        }
        
        errorReplayBtn.setVisibility(View.GONE);
        bottomComponents.setVisibility(View.GONE);
    }

    /**
     * Does not restore the bottom bar; checkBlindView does that when the player leaves the blind
     * state.
     */
    public void hideErrorView() {
        blindView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        youthpestErrorView.setVisibility(View.GONE);
    }

    /**
     * While the download button is enabled, each call swaps it for the loading view and shows the
     * progress number as is. completeDownload swaps them back.
     */
    public void setDownloadProgress(int progress) {
        if (downloadBtn.isEnabled()) {
            downloadBtn.setVisibility(View.GONE);
            downloadLoadingView.setVisibility(View.VISIBLE);
            downloadTextView.setText(String.valueOf(progress));
        }
    }

    public void completeDownload() {
        downloadBtn.setVisibility(View.VISIBLE);
        downloadLoadingView.setVisibility(View.GONE);
    }

    /**
     * Posted by hideComponentsDelay. It hides with the default fade, and the hide itself already
     * clears the stored reference.
     */
    private class HideComponentsRunnable implements Runnable {
        @Override
        public void run() {
            hideComponents();
            clearComponentsRunnable();
        }
    };

    /**
     * Supplied by the host and called with the favorite button and the current clip on each
     * favorite tap.
     */
    public interface DibsOnWorker {
        void dibsOn(Context context, View btn, ClipBean clip);
    }

    /**
     * Supplied by the host and called with the download button, the current video and the clip on
     * each download tap.
     */
    public interface DownloadWorker {
        void download(Context context, View btn, VideoBean video, ClipBean clip);
    }

    /**
     * Returns false while no PlayerView is set.
     */
    private boolean isUseFullscreenBtn() {
        return playerView != null ? playerView.isUseFullscreenBtn() : false;
    }
}
