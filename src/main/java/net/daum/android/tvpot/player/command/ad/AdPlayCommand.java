/*
 * Reports that an ad began playing by requesting playUrl with this command as the callback; unlike
 * the skip and complete commands, it sends no videofarm ad log. The base class forwards the
 * outcome to any CommandCallback, and it is then logged.
 */
package net.daum.android.tvpot.player.command.ad;

import android.content.Context;

import net.daum.android.tvpot.player.access.AdAccess;
import net.daum.android.tvpot.player.command.base.AdBaseCommand;
import net.daum.android.tvpot.player.model.AdStatisticsBean;
import net.daum.android.tvpot.player.utils.PlayerLog;

/**
 * 광고가 실행될 때 필요한 정보들을 서버로 전송하는 클래스
 */
public class AdPlayCommand extends AdBaseCommand {
    /**
     * Appears only in the trace messages; it is not sent with the request.
     */
    private int seq;
    private String playUrl;

    public AdPlayCommand(Context context, int seq, String playUrl, AdStatisticsBean bean) {
        super(context, bean);
        this.seq = seq;
        this.playUrl = playUrl;
    }

    @Override
    protected void process() throws Exception {
        AdAccess.sendUrl(context, playUrl, this);
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        PlayerLog.t("[AD] playing success" + seq);
        PlayerLog.d("TvpotAd", "send ams ad play log success - " + result);
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        PlayerLog.t("[AD] playing error" + seq);
        PlayerLog.e("TvpotAd", "send ams ad play log error", e);
    }
}
