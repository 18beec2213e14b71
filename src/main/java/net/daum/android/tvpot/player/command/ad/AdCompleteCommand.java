/*
 * Reports ad completion in two steps: run() calls process(), which requests completeUrl with this
 * command as the callback and then sends a videofarm ad log of type complete. The URL request's
 * outcome comes back through onSuccess and onError, which forward it to any CommandCallback before
 * trace-logging it.
 */
package net.daum.android.tvpot.player.command.ad;

import android.content.Context;

import net.daum.android.tvpot.player.access.AdAccess;
import net.daum.android.tvpot.player.command.base.AdBaseCommand;
import net.daum.android.tvpot.player.model.AdStatisticsBean;
import net.daum.android.tvpot.player.utils.PlayerLog;

/**
 * 광고 시청 완료시 필요한 정보들을 서버로 전송하는 클래스
 */
public class AdCompleteCommand extends AdBaseCommand {
    private String completeUrl;

    public AdCompleteCommand(Context context, String completeUrl, AdStatisticsBean bean) {
        super(context, bean);
        this.completeUrl = completeUrl;
    }

    @Override
    protected void process() throws Exception {
        // If this call throws, sendAdLog is skipped and run() passes the exception to onError.
        AdAccess.sendUrl(context, completeUrl, this);
        sendAdLog(AdAccess.AdType.complete);
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        PlayerLog.t("[AD] complete success");
        PlayerLog.d("TvpotAd", "send ams ad complete log success - " + result);
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        PlayerLog.t("[AD] complete error");
        PlayerLog.e("TvpotAd", "send ams ad complete log error", e);
    }
}
