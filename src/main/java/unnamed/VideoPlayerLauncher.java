/*
 * Opens a video by its service code and id: only the code "MY" is handled, and it goes to the
 * YouTube app or, failing that, to the YouTube web page. Empty arguments and other codes are
 * logged with a stack dump, and nothing is opened. play and playYoutube apply the same checks in
 * the same order.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import net.daum.android.cafe.log.Logger;

public abstract class VideoPlayerLauncher {
    public static void play(Context context, String serviceCode, String videoId) {
        // The service code is checked before the video id, so when both are empty only the service
        // code error is logged.
        if (TextUtils.isEmpty(serviceCode)) {
            Logger.e("VIDEO serviceCode is empty.");
            Thread.dumpStack();
        } else if (TextUtils.isEmpty(videoId)) {
            Logger.e("VIDEO videoId is empty.");
            Thread.dumpStack();
        } else {
            if (serviceCode.equals("MY")) {
                openYoutubeApp(context, videoId);
            } else {
                Logger.e("VIDEO serviceCode %s is not supported.", serviceCode);
                Thread.dumpStack();
            }
        }
    }

    public static void playYoutube(Context context, String serviceCode, String videoId) {
        if (TextUtils.isEmpty(serviceCode)) {
            Logger.e("VIDEO serviceCode is empty.");
            Thread.dumpStack();
        } else if (TextUtils.isEmpty(videoId)) {
            Logger.e("VIDEO videoId is empty.");
            Thread.dumpStack();
        } else if (serviceCode.equals("MY")) {
            openYoutubeApp(context, videoId);
        } else {
            Logger.e("VIDEO serviceCode %s is not supported.", serviceCode);
            Thread.dumpStack();
        }
    }

    // Tries the YouTube app first, then falls back to the web page
    public static void openYoutubeApp(Context context, String videoId) {
        try {
            // The vnd.youtube scheme targets an installed YouTube app; if no activity handles it,
            // startActivity throws ActivityNotFoundException and the web page is tried.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:" + videoId)));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=".concat(String.valueOf(videoId)))));
            } catch (ActivityNotFoundException e2) {
                // If no browser handles it either, the failure is only logged and the call returns
                // normally.
                Logger.e("VIDEO no activity to handle youtube video.");
            }
        }
    }
}
