/*
 * Runs the overlay shown while an ad video plays: a countdown that turns into a skip button, and a
 * banner that opens the ad's click URL. It sends the ad's tracking URLs at quartile points, at
 * second offsets, and on skip, click and completion, then hands playback to the content video when
 * the ad ends or is skipped. The nested AdPlayHandler polls the PlayerView every AD_HANDLER_DELAY
 * ms, updates the countdown, enables skipping once the skip time passes, and calls
 * checkCurrentPosition on each tick. setAdVideo must come before setPlayerView, which reads the
 * skip time from the ad, and setPlayerView must come before start, which does nothing without a
 * handler. Each tracking list is removed from the ad's maps once sent, so each event is reported
 * at most once per ad.
 */
package net.daum.android.tvpot.player.ad;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

import net.daum.android.tvpot.player.R;
import net.daum.android.tvpot.player.access.AdAccess;
import net.daum.android.tvpot.player.access.callbacks.AccessCallback;
import net.daum.android.tvpot.player.fragment.PlayerAdBrowserFragment;
import net.daum.android.tvpot.player.listener.PlayerControllerViewListener;
import net.daum.android.tvpot.player.model.AdVideoBean;
import net.daum.android.tvpot.player.ui.PlayerView;
import net.daum.android.tvpot.player.utils.PlayerLog;
import net.daum.android.tvpot.player.utils.TimeUtil;
import net.daum.android.tvpot.player.utils.UIUtils;

/**
 * 광고 관련 컨트롤러 뷰 (중단바)
 * 광고 클릭, 스킵 두가지 버튼을 가지고 있으며, 스킵 활성화 및 이녀석을 관리하는 헨들러가 있다.
 *
 */
public class PlayerAdControllerView extends RelativeLayout implements
        PlayerControllerViewListener, View.OnClickListener, PlayerAdBrowserFragment.AdBrowserListener {

    /**
     * Fractions of the duration at which quartile tracking fires. checkCurrentPosition walks them
     * in order through currentSeq, so the values must stay ascending and each must match one of
     * the equality checks that turn it into an event name.
     */
    private static final float[] AD_ACTRATE = { 0f, 0.25f, 0.5f, 0.75f };// 추적하고자 하는 분할지점

    /**
     * Pixels, after conversion in init, by which contentView is scrolled while the player's own
     * controller is showing.
     */
    private static final int UP_Y_DP = 30;
    /**
     * Milliseconds between AdPlayHandler ticks.
     */
    private static final int AD_HANDLER_DELAY = 200;// 광고 컨트롤 변경 포지션 핸들러 딜레이

    private int upY;
    private View contentView;
    private View adBannerContainer, adSkipContainer;
    private TextView adSkipTimeText;
    private View adText, adSkipText;

    private PlayerView playerView;
    private AdVideoBean adVideo;
    /**
     * Index in AD_ACTRATE of the next quartile still to be sent. It only grows.
     */
    private int currentSeq;
    private AdPlayHandler adPlayHandler;
    private boolean isStarted;

    public PlayerAdControllerView(Context context) {
        super(context);
        init();
    }

    public PlayerAdControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerAdControllerView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        upY = UIUtils.convertDipToPx(getContext(), UP_Y_DP);
        
        // Inflated without a parent and then added with MATCH_PARENT params so it fills this
        // layout; the show and hide callbacks scroll this inner view.
        contentView = View.inflate(getContext(), R.layout.player_ad_controller,
                null);
        addView(contentView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        adBannerContainer = contentView.findViewById(R.id.player_ad_banner_container);
        adBannerContainer.setOnClickListener(this);
        // The starting state matches setSkipEnabled(false). Because the skip container is not
        // selected, onClick ignores taps on it until the handler enables skipping.
        adBannerContainer.setSelected(true);
        
        adSkipContainer = contentView.findViewById(R.id.player_ad_skip_container);
        adSkipContainer.setOnClickListener(this);
        adSkipContainer.setSelected(false);
        
        adSkipTimeText = (TextView) contentView.findViewById(R.id.player_ad_skip_time);
        
        adText = contentView.findViewById(R.id.player_ad_text);
        adSkipText = contentView.findViewById(R.id.player_ad_skip_text);
    }
    
    @SuppressWarnings("unused")
    private int getAdTimeResource(int adTime) {//아직은 한자리수만 리소스가 있다.

        int resId = 0;
        switch (adTime) {
        case 1:
            resId = R.drawable.player_ad_time_1;
            break;
        case 2:
            resId = R.drawable.player_ad_time_2;
            break;
        case 3:
            resId = R.drawable.player_ad_time_3;
            break;
        case 4:
            resId = R.drawable.player_ad_time_4;
            break;
        case 5:
            resId = R.drawable.player_ad_time_5;
            break;
        default:
            resId = R.drawable.player_ad_time_5;
            break;
            
        }
        
        return resId;
    }

    /**
     * 현재 포지션을 받아 정해진 액션레이트 마다의 트랙킹을 수행한다.
     * start, firstQuartile, midpoint, thirdQuartile 
     */
    public void checkCurrentPosition(int currentPosition, int duration) {

        // For example, 7500 of 30000 ms gives 0.25. With a zero duration the ratio is NaN at
        // position 0, which passes no check, or Infinity after that, which passes every check.
        float actrate = (float) currentPosition / (float) duration;
        
        // At most one quartile is sent per call. If the position jumps from 0.1 to 0.6 with
        // currentSeq at 1, firstQuartile goes out on this tick and midpoint on the next.
        if (currentSeq < AD_ACTRATE.length) {
            if (actrate >= AD_ACTRATE[currentSeq]) {

            	PlayerLog.d("TvpotPlayer", "actrate " + AD_ACTRATE[currentSeq]);
                String trackingKey = "";
                if (AD_ACTRATE[currentSeq] == 0f) {
                    trackingKey = "start";
                } else if (AD_ACTRATE[currentSeq] == 0.25f) {
                    trackingKey = "firstQuartile";
                } else if (AD_ACTRATE[currentSeq] == 0.5f) {
                    trackingKey = "midpoint";
                } else if (AD_ACTRATE[currentSeq] == 0.75f) {
                    trackingKey = "thirdQuartile";
                }

                // The key stays empty only if an AD_ACTRATE entry matches none of the four names.
                // currentSeq would then stop there, and later entries would never be reached.
                if (!TextUtils.isEmpty(trackingKey)) {
                    sendTracking(trackingKey);
                    currentSeq++;
                }
            }
        }
                
                //추가 프로그래스가 있을경우 수행
                if (adVideo.getTrackingMap().get("progress") != null) { 
                	
                	// Offset tracking runs only when the tracking map has a "progress" entry. Its
                	// URLs come from the offset map, keyed by second, and not from that entry.
                	if(adVideo.getOffsetMap().size() > 0) { //별로 일어날 일은 업다고 생각되지만 array 방어코드

                		// The position in seconds, as TimeUtil computes it, is the key looked up
                		// in the offset map.
                		int second = TimeUtil.getSeconds(currentPosition);
                		
                		if(adVideo.getOffsetMap().get(second) != null) { //여기서 offset값으로 처리
                			// The entry is removed after sending, so its urls go once although
                			// the same second is seen on several 200 ms ticks.
                			sendTracking(adVideo.getOffsetMap().get(second));
                			adVideo.getOffsetMap().remove(second);
                		}
                	}
                }              
    }

    /**
     * Reports the skip and then switches straight to the content video. The handler is not stopped
     * here.
     */
    private void skip() {
        sendTracking("skip");
        startContentVideo();
    }

    /** 플레이어 뷰를 지정해준다. 이때 skip time을 맥스로 저장 */
    public void setPlayerView(PlayerView playerView) {
        this.playerView = playerView;
        
        // skiptime 없는 광고의 경우,
        //duration이 skiptime이 되고 skip가능 상태가 false로 세팅되어야함.
        int adSkipTime = adVideo.getSkipTime();
        
        // A skip time of 0 marks the ad as non-skippable. setDuration later replaces that 0 with
        // the ad length, so the countdown runs to the end while skipping stays off.
        adPlayHandler = new AdPlayHandler(this,
                playerView,
                adSkipTime,
                (adSkipTime == 0) ? true : false); // skiptime이 0일경우 넌스킵이다.
        
        // Shows the starting countdown before the first handler tick.
        setSkipTime(adSkipTime);
    }

    /** 광고가 끝까지 완료 되었을때 */
    public void onComplete() {
        // Reported only when the ad reaches its end, as opposed to skip().
        sendTracking("complete");
        startContentVideo();
    }

    /** 광고 컨트롤 뷰 동영상을 중지하고, 콘텐츠 비디오를 시작한다 */
    private void startContentVideo() {
        if (playerView != null) {        	
            // The ad controls are detached first; the next video comes from the player's current
            // video.
            playerView.detachAdControllerView();
            playerView.openVideo(playerView.getVideo()
                    .getNextVideo());
        }
    }

    /** trackingList의 url를 광고 tracking */
    private void sendTracking(final LinkedList<String> trackingList) {
        // A null list means the event has no URLs or was already sent and removed, and nothing is
        // sent.
        if (trackingList != null) {
            for (final String url : trackingList) {
                // Each URL gets its own request and callback. A URL that throws is logged and the
                // rest are still sent; results are only logged.
                try {
                    AdAccess.sendUrl(getContext(), url,
                            new AccessCallback<String>() {

                                @Override
                                public void onSuccess(String responseText) {
                                    PlayerLog.d("TvpotPlayer", "AdLogSuccess" + " url > " + url);
                                }

                                @Override
                                public void onError(Exception e) {
                                    PlayerLog.e("TvpotPlayer", "AdLogError" + " url > " + url, e);
                                }

                            });

                } catch (Exception e) {
                    PlayerLog.e(e);
                } 
            }
        }
    }

    /**
     * 광고 타입에 따른 광고 트랙킹 url list를 가져와서 전송 후, 리스트에서 제거.
     * @see #sendTracking(LinkedList)
     * */
    private void sendTracking(String trackType) {

        // Removing the list after sending means a second banner tap sends no "click" tracking, and
        // a repeated "complete" or "skip" sends nothing.
        if (adVideo != null && adVideo.getTrackingMap() != null) {
            LinkedList<String> list = adVideo.getTrackingMap().get(
                    trackType);
            sendTracking(list);
            adVideo.getTrackingMap().remove(trackType);
        }

    }

    @Override
    public void onShowControllerView() {
        // A positive y scrolls the inner view's content up by upY so the ad controls clear the
        // player controller. onHideControllerView puts it back at 0.
        contentView.scrollTo(0, upY);
    }

    @Override
    public void onHideControllerView() {
        contentView.scrollTo(0, 0);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // Taps are ignored while the player has touch lock on. With no player view set, only the
        // skip tap can act.
        if(playerView == null || !playerView.isTouchLock()) { //널 방어 코드
        	// The skip container is selected only after setSkipEnabled(true), so earlier taps on
        	// it do nothing.
        	if (id == R.id.player_ad_skip_container && view.isSelected()) {
        		skip();
        	} else if (id == R.id.player_ad_banner_container) {
        		if(playerView != null) {//널 방어 코드
              			// The click is tracked and the ad paused before the browser is opened.
              			sendTracking("click");
	            	playerView.pause();
	            	openUrl(adVideo.getClickUrl());
        		}
        	}
        }
        
        
    }

    private void openUrl(String url) {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                .parse(url));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);

            // Chooses an explicit activity only when at least one can handle the URL; otherwise
            // the intent stays implicit.
            if (isIntentSafe(getContext(), intent)) {

                int bestIndex = -1;

                final List<ResolveInfo> infos = getContext()
                        .getPackageManager()
                        .queryIntentActivities(intent, 0);

                int count = infos.size();
                for (int index = 0; index != count; ++index) {

                    ResolveInfo result = infos.get(index);
                    String packageName = result.activityInfo.packageName;
                    boolean isDef = result.isDefault;

                    // && binds tighter than ||, so an entry is taken if it is the default, or if
                    // nothing is chosen yet and its package has one of the two browser strings.
                    // For entries [A, com.android.browser, B default], index 1 is taken, then 2.
                    if (isDef || bestIndex == -1
                            && (packageName.contains("com.android") || packageName.contains("com.google.android.browser"))) {
                        bestIndex = index;
                    }
                }

                if (bestIndex == -1) {
                    // With no default and no browser match, the last resolved activity is used.
                    bestIndex = infos.size() - 1;
                }

                ResolveInfo best = infos.get(bestIndex);
                String bestPackageName = best.activityInfo.packageName;
                String bestClassName = best.activityInfo.name;

                // Naming the component sends the intent straight to the chosen activity without a
                // chooser.
                intent.setComponent(new ComponentName(bestPackageName, bestClassName));
            }
        } catch (Exception e) {
        	// An exception here leaves the intent implicit, and it is still started below.
        	PlayerLog.print(e);
        }

        // This runs even when isIntentSafe returned false. With no matching activity,
        // the ActivityNotFoundException is caught and logged.
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            PlayerLog.print(e);
        }

    }

    /** 해당 intent가 실행 될 수 있는지 확인하여 반환한다.
     * @param context
     * @param intent : 체크할 intent
     * @return 실행 가능 여부
     * */
    private boolean isIntentSafe(Context context, Intent intent) {
        // Returns false when there is no package manager. Otherwise it returns true if any
        // activity resolves the intent.
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            List<ResolveInfo> activities = packageManager
                    .queryIntentActivities(intent,
                            0);
            return activities.size() > 0;
        }
        return false;
    }


    @Override
    public void onAdBrowserDestory() {
        // When the ad browser closes, the player's controller is shown and then hidden after its
        // delay.
        if (playerView != null && playerView.getControllerView() != null) {
            playerView.getControllerView().showComponentsForceAndHideDelay();
        }
    }

    /** 스킵 타임을 명시적으로 바꿔준다 */
    public void setSkipTime(int skipTime) {
        // The number is shown as given. Once it reaches zero, a skippable ad's countdown is hidden
        // by setSkipEnabled(true) on the same tick.
        adSkipTimeText.setText(String.valueOf(skipTime));
    }

    /** 스킵 가능 여부를 설정한다.
     * @param isSkipEnabled true일 경우, 스킵이 가능한 상태로 바뀐다.
     * @see #adBannerContainer
     * @see #adSkipContainer
     * */
    public void setSkipEnabled(boolean isSkipEnabled) {
        
        // Swaps which container is selected and shows either the countdown with the ad label or
        // the skip label.
        if (isSkipEnabled) {
            adBannerContainer.setSelected(false);
            adSkipContainer.setSelected(true);
            adSkipTimeText.setVisibility(View.GONE);
            adText.setVisibility(View.GONE);
            adSkipText.setVisibility(View.VISIBLE);
        } else {
            adBannerContainer.setSelected(true);
            adSkipContainer.setSelected(false);
            adSkipTimeText.setVisibility(View.VISIBLE);
            adText.setVisibility(View.VISIBLE);
            adSkipText.setVisibility(View.GONE);
        }

    }

    /** 광고 비디오 정보를 설정한다. 
     * @param adVideo 광고 아이템 정보
     * */
    public void setAdVideo(AdVideoBean adVideo) {
        this.adVideo = adVideo;
        
        try {
        	// Hiding the banner when there is no click URL keeps onClick from opening an empty
        	// URL.
        	if(TextUtils.isEmpty(adVideo.getClickUrl())) {
        		adBannerContainer.setVisibility(View.GONE);
        	} else {
        		adBannerContainer.setVisibility(View.VISIBLE);
        	}
        } catch (NullPointerException e) {
			// A null adVideo ends up here. The field is still set to null, and the banner keeps
			// its last visibility.
			PlayerLog.e("TvpotPlayer", "click parse exception", e);
		}
    }

    /** 광고의 duration을 설정한다. 
     * @param duration 아이템의 총 재생 시간
     * */
    public void setDuration(int duration) {

        // Has effect only after setPlayerView has created the handler; before that, the duration
        // is dropped.
        if(adPlayHandler != null) {
            adPlayHandler.setDuration(duration);
        }
    }

    public void pause() {
        // Only clears the running flag. A tick already queued still runs once and then does not
        // reschedule.
        adPlayHandler.stop();
    }

    public void start() {
        // Repeated calls are harmless because the handler's own flag stops a second polling loop
        // from starting.
        if(!isStarted) {
            isStarted = true;
        }
        if(adPlayHandler != null) {
            adPlayHandler.start();
        }
    }
    
    /**
     * AdControllerView 를 start/stop 할수 있는 헨들러 
     *
     */
    public static class AdPlayHandler extends Handler {

        private PlayerAdControllerView adControllerView;
        private PlayerView playerView;
        /**
         * Seconds from the ad start after which skipping is allowed. setDuration replaces a 0 here
         * with the ad length.
         */
        private int adSkipTime;
        /**
         * When true, passing the skip time never enables the skip button.
         */
        private boolean isNonSkip;
        /**
         * True while ticks keep rescheduling. It is cleared by stop() or by any exception in
         * handleMessage.
         */
        private boolean isRunning;
        
        /**
         * 생성자. 헨들러 제작 이후 start해주어야 돈다.
         * 
         * @param adControllerView 동작시킬 AdControllerView 
         * @param playerView 플레이어뷰
         * @param adSkipTime 광고 스킵 시간.
         */
        public AdPlayHandler(PlayerAdControllerView adControllerView ,PlayerView playerView, int adSkipTime) {
            // Treats the ad as skippable.
            this(adControllerView, playerView, adSkipTime, false);
        }

        /**
         * @param adControllerView 동작시킬 AdControllerView 
         * @param playerView 플레이어뷰
         * @param adSkipTime  광고 스킵 시간.
         * @param isNonSkip 넌스킵 광고 여부. true일경우 스킵타임이 설정되어 있다해도 넌스킵. 
         */
        public AdPlayHandler(PlayerAdControllerView adControllerView, PlayerView playerView, int adSkipTime, boolean isNonSkip) {
            // The no-argument Handler constructor binds to the calling thread's Looper, so this
            // must be built on a thread that has one.
            super();
            this.adControllerView = adControllerView;
            this.playerView = playerView;
            this.adSkipTime = adSkipTime;
            this.isNonSkip = isNonSkip;
        }
        
        public void start() {
            if(!isRunning) {
                // Sends the first tick immediately; handleMessage schedules each later tick.
                Message msg = obtainMessage();
                sendMessage(msg);
                isRunning = true;
            }
        }
        
        public void stop() {
            isRunning = false;
        }
        
        public void setDuration(int duration) {

            // Only a zero skip time is replaced, so a set skip time wins over the duration.
            if(adSkipTime == 0) {
                adSkipTime = TimeUtil.msToSec(duration);
            }
        }

        @Override
        public void handleMessage(Message msg) {

            try {

                // The reschedule is inside this check, so the loop stops for good once the player
                // is no longer playing an ad, until start() is called again.
                if (adControllerView != null && playerView != null && playerView.isAdPlay()) {
                    
                	int duration = playerView.getDuration();
                	int durationSec = TimeUtil.msToSec(duration);
                    int position = playerView.getCurrentPosition();
                    int currentPositionSec = TimeUtil.msToSec(position);
                    
                    // Countdown updates wait until the duration is known, but rescheduling and
                    // tracking still run.
                    if (durationSec != 0) {
                        
                        // With adSkipTime 5 and the position at 3 seconds, the countdown shows 2.
                        // At 5 seconds it shows 0, and a skippable ad enables skip.
                        int adSkipRemainTime = adSkipTime - TimeUtil.msToSec(position);
                        adControllerView.setSkipTime(adSkipRemainTime);
                        
                        if (currentPositionSec >= adSkipTime) {
                            
                            if (!isNonSkip) {// 광고 스킵이 가능한 광고일 경우에
                                // 광고 스킵으로
                                adControllerView.setSkipEnabled(true);
                            }
                            
                        }
                    }
                   
                    // 동작 중이면 다음 메시지를 예약한다.
                    if (isRunning) {
                        Message obtainMessage = obtainMessage();
                        sendMessageDelayed(obtainMessage, AD_HANDLER_DELAY);
                    }

                    // Runs after the next tick is queued. An exception here clears isRunning, so
                    // the loop ends after that queued tick.
                    adControllerView.checkCurrentPosition(position, duration);
                }

            } catch (Exception e) {
                // Any failure stops the polling quietly; start() can begin it again.
                isRunning = false;
            }
            
        }
    }

}
