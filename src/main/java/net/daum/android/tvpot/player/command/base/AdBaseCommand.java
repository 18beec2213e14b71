/*
 * Shared base for the ad report commands: it copies the ad statistics out of an AdStatisticsBean
 * at construction and offers sendAdLog, which posts those values with an ad type through AdAccess.
 * Subclasses call sendAdLog from process(), either alone or after their own URL request.
 */
package net.daum.android.tvpot.player.command.base;

import android.content.Context;

import net.daum.android.tvpot.player.access.AdAccess;
import net.daum.android.tvpot.player.access.callbacks.AccessCallback;
import net.daum.android.tvpot.player.model.AdStatisticsBean;
import net.daum.android.tvpot.player.utils.PlayerLog;

/**
 * 광고 정보 전송을 위해 필요한정보들을 저장한 템플릿 클래스
 */
public abstract class AdBaseCommand extends BaseCommand<String> {
    protected String vid;
    protected String ownerid;
    protected int time;
    protected String adVid;
    protected String secid;
    protected String playLoc;

    /**
     * The bean must be non-null; its six values are copied here, so the log carries what the bean
     * held when the command was built.
     */
    public AdBaseCommand(Context context, AdStatisticsBean bean) {
        super(context);

        this.vid = bean.getVid();
        this.ownerid = bean.getOwnerid();
        this.time = bean.getTime();
        this.adVid = bean.getAdVid();
        this.secid = bean.getSecid();
        this.playLoc = bean.getPlayLoc();
    }

    protected void sendAdLog(AdAccess.AdType type) throws Exception {
        // The anonymous callback, not this command, receives the result, so the ad log's success
        // or failure is only written to the log and is not forwarded to a CommandCallback.
        AdAccess.sendAdLog(context, type, vid, ownerid, time, adVid, secid, playLoc, new AccessCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // time is an int, matching the %d placeholder; the other values use %s, which
                // prints a null value as the text null.
                PlayerLog.d("TvpotAd", String.format("send videofarm ad log success - " +
                                "vid : %s, ownerid : %s, time : %d, adVid : %s, secid : %s, playLoc : %s, adType : %s / " +
                                "result : %s",
                        vid, ownerid, time, adVid, secid, playLoc,
                        type.toString(),
                        result
                ));
            }

            @Override
            public void onError(Exception e) {
                PlayerLog.e("TvpotAd", "send ad log error", e);
            }
        });
    }
}
