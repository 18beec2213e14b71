/*
 * Reports an ad skip: process() requests skipUrl with this command as the callback, then sends a
 * videofarm ad log of type skip. The skip URL's result drives onSuccess and onError, which forward
 * it to any CommandCallback before logging; the ad log's result is only logged inside
 * AdBaseCommand.
 */
package net.daum.android.tvpot.player.command.ad;

import android.content.Context;

import net.daum.android.tvpot.player.access.AdAccess;
import net.daum.android.tvpot.player.command.base.AdBaseCommand;
import net.daum.android.tvpot.player.model.AdStatisticsBean;
import net.daum.android.tvpot.player.utils.PlayerLog;

/**
 * 광고 스킵시 필요한 정보들을 서버로 전송하는 클래스
 */
public class AdSkipCommand extends AdBaseCommand {
    private String skipUrl;

    public AdSkipCommand(Context context, String skipUrl, AdStatisticsBean bean) {
        super(context, bean);
        this.skipUrl = skipUrl;
    }

    @Override
    protected void process() throws Exception {
        // Runs before sendAdLog, so an exception here means the ad log is never sent.
        AdAccess.sendUrl(context, skipUrl, this);
        sendAdLog(AdAccess.AdType.skip);
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        PlayerLog.t("[AD] skip success");
        PlayerLog.d("TvpotAd", "send ams ad skip log success - " + result);
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        PlayerLog.t("[AD] skip error");
        PlayerLog.e("TvpotAd", "send ams ad skip log error", e);
    }
}
