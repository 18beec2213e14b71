/*
 * Sends player usage statistics as fire-and-forget GET requests. Each public method picks one
 * fixed combination of action, event type and target and passes it, with the current video, to the
 * private send overloads. The five-argument overload adds a null previous profile, the
 * six-argument one checks the video and builds the query URL, and the URL overload issues the
 * request and drops both its result and any error. Nothing is returned to callers, and no failure
 * reaches them.
 */
package net.daum.android.tvpot.player.access;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.net.URLEncoder;

import net.daum.android.tvpot.player.access.base.BaseAccess;
import net.daum.android.tvpot.player.access.callbacks.AccessCallback;
import net.daum.android.tvpot.player.model.VideoBean;
import net.daum.android.tvpot.player.model.VideoProfileBean;
import net.daum.android.tvpot.player.utils.PlayerLog;

public class PlayerStatisticsAccess extends BaseAccess {
    
    /**
     * The constant names in these three enums are written as they stand into the act, type and
     * target query parameters.
     */
    public enum Act {
        click,
        change,
        reload,
        auto,
        buffered,
        reconnect,
        buffering,
        longpress,
        drag,
        cancel,
        doubleclick
    }
    
    public enum Type {
        play,
        stop,
        playing,
        played,
        resolution,
        postrolling,
        postrolled,
        seeking,
        recommend,
        snsshare,
        urlcopy,
        iframesourcecopy,
        objectsourcecopy,
        detailoption,
        relateclips,
        fullscreen,
        normalscreen,
        lock,
        up,
        down,
        dibson,
        touchlock,
        rotationlock
    }
    
    public enum Target {
        control,
        playview,
        viewbtn,
        title,
        source,
        related,
        player,
        repeat,
        capture,
        share,
        rotation,
        touch,
        volumekey,
        popupplayer,
        menukey
    }

    /**
     * Reports an up press on the volume key. Like every wrapper below, it sends nothing unless the
     * video passes the checks in the six-argument send.
     */
    public static void clickUpVolumekey(Context context, VideoBean videoBean){
        send(context, Act.click, Type.up, Target.volumekey, videoBean);
    }
    public static void clickDownVolumekey(Context context, VideoBean videoBean){
        send(context, Act.click, Type.down, Target.volumekey, videoBean);
    }
    
    public static void clickPlayControl(Context context, VideoBean videoBean){
        send(context, Act.click, Type.play, Target.playview, videoBean);
    }
    
    public static void clickStopControl(Context context, VideoBean videoBean){
        send(context, Act.click, Type.stop, Target.playview, videoBean);
    }
    
    public static void clickRecommendControl(Context context, VideoBean videoBean){
        send(context, Act.click, Type.recommend, Target.control, videoBean);
    }
    
    public static void clickDibsonControl(Context context, VideoBean videoBean){
        send(context, Act.click, Type.dibson, Target.control, videoBean);
    }
    
    public static void cancelDibsonControl(Context context, VideoBean videoBean){
        send(context, Act.cancel, Type.dibson, Target.control, videoBean);
    }
    
    public static void clickShareControl(Context context, VideoBean videoBean){
        send(context, Act.click, Type.snsshare, Target.control, videoBean);
    }
    
    public static void clickDownControl(Context context, VideoBean videoBean){
        send(context, Act.click, Type.down, Target.control, videoBean);
    }
    
    public static void clickResolutionControl(Context context, VideoBean videoBean){
        send(context, Act.click, Type.resolution, Target.control, videoBean);
    }
    
    public static void clickRelateclipsControl(Context context, VideoBean videoBean){
        send(context, Act.click, Type.relateclips, Target.control, videoBean);
    }
    
    public static void clickRelateclipsRelated(Context context, VideoBean videoBean){
        send(context, Act.click, Type.relateclips, Target.related, videoBean);
    }
    
    public static void buffering(Context context, VideoBean videoBean){
        send(context, Act.buffering, Type.playing, Target.player, videoBean);
    }
    
    public static void dragSeekingControl(Context context, VideoBean videoBean){
        send(context, Act.drag, Type.seeking, Target.control, videoBean);
    }
    
    public static void dragSeekingPlayview(Context context, VideoBean videoBean){
        send(context, Act.drag, Type.seeking, Target.playview, videoBean);
    }
    
    public static void clickLockRotation(Context context, VideoBean videoBean){
        send(context, Act.click, Type.rotationlock, Target.control, videoBean);
    }
    
    public static void cancelLockRotation(Context context, VideoBean videoBean){
        send(context, Act.cancel, Type.rotationlock, Target.control, videoBean);
    }
    
    public static void longpressLockRotation(Context context, VideoBean videoBean){
        send(context, Act.longpress, Type.rotationlock, Target.control, videoBean);
    }
    
    public static void dragRelateclipsPlayer(Context context, VideoBean videoBean){
        send(context, Act.drag, Type.relateclips, Target.playview, videoBean);
    }
    
    public static void clickRotationlockMenukey(Context context, VideoBean videoBean){
        send(context, Act.click, Type.rotationlock, Target.menukey, videoBean);
    }
    
    public static void cancelRotationlockMenukey(Context context, VideoBean videoBean){
        send(context, Act.click, Type.rotationlock, Target.menukey, videoBean);
    }
    
    public static void clickTouchlockMenukey(Context context, VideoBean videoBean){
        send(context, Act.click, Type.touchlock, Target.menukey, videoBean);
    }
    
    public static void cancelTouchlock(Context context, VideoBean videoBean){
        send(context, Act.click, Type.touchlock, Target.control, videoBean);
    }
    
    public static void doubleclickPopupplayer(Context context, VideoBean videoBean){
        send(context, Act.doubleclick, Type.play, Target.popupplayer, videoBean);
    }
    
    /**
     * The only wrapper that passes a previous profile, so only resolution changes carry an xprog
     * parameter.
     */
    public static void changeResolutionControl(Context context, VideoBean videoBean, String prevProfile) {
        send(context, Act.change, Type.resolution, Target.control, videoBean, prevProfile);
    }

    public static void clickPlayPopupplayer(Context context, VideoBean videoBean) {
        send(context, Act.click, Type.play, Target.popupplayer, videoBean);
    }

    public static void cancelPlayPopupplayer(Context context, VideoBean videoBean) {
        send(context, Act.cancel, Type.play, Target.popupplayer, videoBean);
    }
    
    /**
     * Null or empty URLs are skipped. The callback ignores both outcomes and the catch discards
     * exceptions from starting the request, so callers never learn whether a statistic was sent.
     */
    private static void send(Context context, String url) {
        try {

            if (!TextUtils.isEmpty(url)) {
                requestGet(context, url, new AccessCallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onError(Exception e) {
                    }

                });
            }
        } catch (Exception e) {
        }
    }
    
    private static void send(Context context, Act act, Type type, Target target, VideoBean videoBean) {
        
        // Passing null means no xprog parameter is appended.
        send(context, act, type, target, videoBean, null);
    }
    
    private static void send(Context context, Act act, Type type, Target target, VideoBean videoBean, String prevProfile) {
        
        // All of these must hold: a non-empty vid, a non-null and non-empty profile list, and a
        // current profile. Otherwise the event is dropped without logging.
        if (videoBean != null && !TextUtils.isEmpty(videoBean.getVid())
                && videoBean.getProfileList() != null
                && videoBean.getProfileList().size() != 0
                && videoBean.getProfile() != null) {
            try {
                String vid = videoBean.getVid();
                // The first profile's name fills mprog and the current profile's name fills cprog,
                // e.g. list [A, B] with B playing gives mprog=A&cprog=B.
                String mprog = videoBean.getProfileList().get(0).getName();
                String cprog = videoBean.getProfile().getName();
                
                // Only the device model is URL-encoded as UTF-8, so a space becomes +. The enum
                // names, vid and profile names go in as they are, and playloc, devicetype, os and
                // version are fixed literals.
                String url = String.format("http://statistics.videofarm.daum.net/Player?act=%s&type=%s&target=%s&vid=%s&mprog=%s&cprog=%s&playloc=tvpot&devicetype=mobile&os=android&osversion=%s&devicename=%s&version=%s", 
                        act.toString(), type.toString(), target.toString(), vid, mprog, cprog, 
                        Build.VERSION.SDK_INT, URLEncoder.encode(Build.MODEL, "UTF-8"), "1.3.0");
                
                // For example, prevProfile "MAIN" appends &xprog=MAIN, while null or "" adds
                // nothing.
                if (!TextUtils.isEmpty(prevProfile)) {
                    url += ("&xprog=" + prevProfile);
                }
                
                send(context, url);
            } catch (Exception e) {
                // Reached if encoding the model or reading the profiles throws; the error is
                // logged and the event is not sent.
                PlayerLog.print(e);
            }
        }
    }
}
