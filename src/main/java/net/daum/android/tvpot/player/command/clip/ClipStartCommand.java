/*
 * Reports the start of clip playback: process() reads the vid and the video's profile names,
 * URL-encodes the referrer, and calls ClipAccess.clipStart with this command as the callback.
 * Results pass through BaseCommand to any CommandCallback and are then logged with playLoc and the
 * unencoded ref.
 */
package net.daum.android.tvpot.player.command.clip;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;

import net.daum.android.tvpot.player.access.ClipAccess;
import net.daum.android.tvpot.player.command.base.BaseCommand;
import net.daum.android.tvpot.player.model.VideoBean;
import net.daum.android.tvpot.player.model.VideoProfileBean;
import net.daum.android.tvpot.player.utils.PlayerLog;

/**
 * 클립 시작시 필요한 정보들을 서버로 전송하는 클래스
 */
public class ClipStartCommand extends BaseCommand<String> {
    private VideoBean video;

    private String playLoc;
    private String ref;

    public ClipStartCommand(Context context, VideoBean video, String playLoc, String ref) {
        super(context);
        this.video = video;
        this.playLoc = playLoc;
        this.ref = ref;
    }

    @Override
    protected void process() throws Exception {
        try {
            String vid = video.getVid();

            // With an empty vid, nothing is sent and neither onSuccess nor onError is called.
            if (!TextUtils.isEmpty(vid)) {
                String cprog = "";
                String mprog = "";

                // cprog is the current profile's name and mprog is the first listed profile's
                // name; both stay empty when there is no current profile or the list is empty.
                if (video.getProfile() != null && video.getProfileList().size() > 0) {
                    cprog = video.getProfile().getName();
                    mprog = video.getProfileList().get(0).getName();
                }

                String newRef = "";
                // A null or empty ref is sent as an empty string; otherwise it is UTF-8
                // URL-encoded, so a b&c becomes a+b%26c.
                if (!TextUtils.isEmpty(ref)) {
                    newRef = URLEncoder.encode(ref, "UTF-8");
                }

                ClipAccess.clipStart(context, vid, playLoc, newRef, cprog, mprog, this);
            }
        } catch (Exception e) {
            // Any exception from reading the video, encoding or sending is routed to onError here,
            // just as run() would route it.
            onError(e);
        }
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        PlayerLog.t("[ClipStart] Success - " + playLoc + " / " + ref);
        PlayerLog.i("TvpotPlayer", "ClipStart Success - " + result);
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        PlayerLog.t("[ClipStart] error");
        PlayerLog.e("TvpotPlayer", "clipStart Error", e);
    }
}
