/*
 * Reports an ad start by sending only a videofarm ad log of type start; with no overrides, a
 * thrown exception reaches BaseCommand.onError, which forwards it to any CommandCallback and logs
 * it.
 */
package net.daum.android.tvpot.player.command.ad;

import android.content.Context;

import net.daum.android.tvpot.player.access.AdAccess;
import net.daum.android.tvpot.player.command.base.AdBaseCommand;
import net.daum.android.tvpot.player.model.AdStatisticsBean;

/**
 * 광고 시작시 필요한 정보들을 서버로 전송하는 클래스
 */
public class AdStartCommand extends AdBaseCommand {
    public AdStartCommand(Context context, AdStatisticsBean bean) {
        super(context, bean);
    }

    @Override
    protected void process() throws Exception {
        sendAdLog(AdAccess.AdType.start);
    }
}
