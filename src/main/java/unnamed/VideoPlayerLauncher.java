package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import net.daum.android.cafe.log.Logger;

public abstract class VideoPlayerLauncher {
    /**
     * Logs and dumps the stack instead of throwing on an empty code or id, or an unsupported code.
     * Only "MY" opens a video.
     */
    public static void play(Context context, String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            Logger.e("VIDEO serviceCode is empty.");
            Thread.dumpStack();
        } else if (TextUtils.isEmpty(str2)) {
            Logger.e("VIDEO videoId is empty.");
            Thread.dumpStack();
        } else {
            if (str.equals("MY")) {
                openYoutubeApp(context, str2);
            } else {
                Logger.e("VIDEO serviceCode %s is not supported.", str);
                Thread.dumpStack();
            }
        }
    }

    /**
     * Behaves exactly like play.
     */
    public static void playYoutube(Context context, String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            Logger.e("VIDEO serviceCode is empty.");
            Thread.dumpStack();
        } else if (TextUtils.isEmpty(str2)) {
            Logger.e("VIDEO videoId is empty.");
            Thread.dumpStack();
        } else if (str.equals("MY")) {
            openYoutubeApp(context, str2);
        } else {
            Logger.e("VIDEO serviceCode %s is not supported.", str);
            Thread.dumpStack();
        }
    }

    // Tries the YouTube app first, then falls back to the web page
    public static void openYoutubeApp(Context context, String str) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:" + str)));
        } catch (ActivityNotFoundException e) {
            // If no app handles the web URL either, the failure is only logged.
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=".concat(String.valueOf(str)))));
            } catch (ActivityNotFoundException e2) {
                Logger.e("VIDEO no activity to handle youtube video.");
            }
        }
    }
}
