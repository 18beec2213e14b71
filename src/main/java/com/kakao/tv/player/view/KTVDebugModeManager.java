/*
 * Refreshes a player view's debug text every 500 ms while debugging is on. startDebugging posts a
 * runnable to the main looper; each run updates the text only when the view is on screen, then
 * reposts itself while still started. The view is held weakly, and the loop stops itself once the
 * view has been collected. getPlayerState turns numeric player states into labels for that text.
 */
package com.kakao.tv.player.view;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * @class   KTVDebugModeManager
 * @brief   현재 영상의 제반 상태를 텍스트로 화면에 표기하는 디버그모드 관리
 */
public class KTVDebugModeManager {

    /* INTERVAL MILLS */
    private static final long INTERVAL_DEFAULT = 500;


    /* Variable */
    private int displayWidth;
    /**
     * Display size is read once at construction and not refreshed afterwards, for example after a
     * rotation.
     */
    private int displayHeight;
    private Handler handler;
    /**
     * Weak so that the repeating loop does not keep a detached player view alive.
     */
    private WeakReference<KakaoTVPlayerView> ref;
    private Runnable runnableUpdate;
    private boolean isStarted = false;

    public KTVDebugModeManager(KakaoTVPlayerView view) {
        displayWidth = view.getContext().getResources().getDisplayMetrics().widthPixels;
        displayHeight = view.getContext().getResources().getDisplayMetrics().heightPixels;
        ref = new WeakReference<>(view);
        handler = new Handler(Looper.getMainLooper());
        runnableUpdate = new Runnable() {
            @Override
            public void run() {
                update();
            }
        };
    }

    /* startDebugging */
    public void startDebugging() {

        /* already started */
        if (isStarted) {
            return;
        }

        /* set is started */
        isStarted = true;

        /* start debug */
        startDebuggingInternal();
    }

    /* stopDebugging */
    public void stopDebugging() {
        isStarted = false;
        // Cancels the pending run; together with the flag this ends the loop even if a run is
        // already executing.
        handler.removeCallbacks(runnableUpdate);
    }

    /* start debugging internal */
    private void startDebuggingInternal() {
        handler.postDelayed(runnableUpdate, INTERVAL_DEFAULT);
    }

    /**
     * @method update
     * @brief  상태값 업데이트
     */
    private void update() {
        KakaoTVPlayerView view = ref.get();
        if (view != null) {
            if (isPlayerDisplayed()) {
                view.updateDebugText();
            }
            // Reposting only while started lets stopDebugging, called during updateDebugText, end
            // the loop.
            if (isStarted) {
                startDebuggingInternal();
            }
        }

        /* Player view가 null인 경우 제거한다. */
        else {
            stopDebugging();
        }
    }

    /**
     * @method isPlayerDisplayed
     * @return 플레이어가 현재 보여지고 있는지 여부 리턴
     */
    private boolean isPlayerDisplayed() {
        KakaoTVPlayerView view = ref.get();
        if (view != null) {
            Rect scrollBounds = new Rect();
            view.getGlobalVisibleRect(scrollBounds);
            // Hidden when the visible rectangle lies wholly left of the screen (right at or below
            // 0) or wholly right of it (left at or beyond displayWidth).
            if (!(scrollBounds.right > 0 && scrollBounds.left < displayWidth)) {
                return false;
            } else if (((scrollBounds.right - scrollBounds.left) * (scrollBounds.bottom - scrollBounds.top) <= 0)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * @method getPlayerState
     * @param state
     * @brief  state 값을 사용자가 읽을 수 있는 문자열로 리턴
     */
    public static String getPlayerState(int state) {
        // Unknown codes, for example 7, yield an empty string rather than an error.
        switch (state) {
            case 0:
                return "IDLE";
            case 1:
                return "PREPARING";
            case 2:
                return "PREPARED";
            case 3:
                return "PLAYING";
            case 4:
                return "PAUSED";
            case 5:
                return "COMPLETED";
            case -1:
                return "ERROR";
            default:
                return "";
        }
    }


}
