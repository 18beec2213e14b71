/*
 * Reports an ad click by sending a videofarm ad log of type click when run() calls process().
 */
package net.daum.android.tvpot.player.command.ad;

import android.content.Context;

import net.daum.android.tvpot.player.access.AdAccess;
import net.daum.android.tvpot.player.command.base.AdBaseCommand;
import net.daum.android.tvpot.player.model.AdStatisticsBean;

/**
 * 광고 클릭시 필요한 정보들을 서버로 전송하는 클래스
 */
public class AdClickCommand extends AdBaseCommand {
    public AdClickCommand(Context context, AdStatisticsBean bean) {
        super(context, bean);
    }

    @Override
    protected void process() throws Exception {
        // sendAdLog uses its own logging callback rather than this command, so the log request's
        // outcome is not passed to onSuccess or onError here; only an exception thrown
        // synchronously reaches onError, through run().
        sendAdLog(AdAccess.AdType.click);
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
    }
}
