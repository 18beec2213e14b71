/*
 * Opens a video by a service code and an id. play rejects an empty code or id, then sends "MY" to
 * the YouTube app or web page, and "MK" and "MD" to KakaoTVPlayerActivity as a clip link id or a
 * vid. Any other code is logged with a stack dump and ignored.
 */
package net.daum.android.cafe.activity.video;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.daum.android.cafe.activity.CafeBaseAppCompatActivity;
import net.daum.android.cafe.log.Logger;

/**
 * Static helper only; the private constructor blocks instances.
 */
public final class CafeVideoPlayer {

    private CafeVideoPlayer() {
    }

    /**
     * Bad input never throws. It logs an error and dumps the current stack so the caller can be
     * traced.
     */
    public static void play(Context context, String serviceCode, String videoId) {
        if (TextUtils.isEmpty(serviceCode)) {
            Logger.e("VIDEO serviceCode is empty.");
            Thread.dumpStack();
            return;
        }
        if (TextUtils.isEmpty(videoId)) {
            Logger.e("VIDEO videoId is empty.");
            Thread.dumpStack();
            return;
        }
        switch (serviceCode) {
            case "MY":
                openYoutube(context, videoId);
                break;
            case "MK":
                openKakaoTV(context, videoId);
                break;
            case "MD":
                openTvpot(context, videoId);
                break;
            default:
                Logger.e("VIDEO serviceCode %s is not supported.", serviceCode);
                Thread.dumpStack();
                break;
        }
    }

    /**
     * Tries the app URI scheme first and falls back to the web watch URL. It only logs when
     * neither has a handler.
     */
    private static void openYoutube(Context context, String videoId) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId)));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId)));
            } catch (ActivityNotFoundException e2) {
                Logger.e("VIDEO no activity to handle youtube video.");
            }
        }
    }

    /**
     * When the context is a CafeBaseAppCompatActivity, skipLockscreenOnce is called before the
     * player starts; other contexts launch without it.
     */
    private static void openKakaoTV(Context context, String videoId) {
        if (context instanceof CafeBaseAppCompatActivity) {
            ((CafeBaseAppCompatActivity) context).skipLockscreenOnce();
        }
        KakaoTVPlayerActivity.startWithClipLinkId(context, videoId);
    }

    /**
     * Same as openKakaoTV, but the id is passed as a vid.
     */
    private static void openTvpot(Context context, String videoId) {
        if (context instanceof CafeBaseAppCompatActivity) {
            ((CafeBaseAppCompatActivity) context).skipLockscreenOnce();
        }
        KakaoTVPlayerActivity.startWithVid(context, videoId);
    }
}
