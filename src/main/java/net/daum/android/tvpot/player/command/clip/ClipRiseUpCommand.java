/*
 * Sends a riseUp request for clipid through ClipAccess with this command as the callback; the
 * response is a CommonResult, and TvpotBaseCommand reads only its status and message before
 * passing it to any CommandCallback.
 */
package net.daum.android.tvpot.player.command.clip;

import android.content.Context;

import net.daum.android.tvpot.player.access.ClipAccess;
import net.daum.android.tvpot.player.command.base.TvpotBaseCommand;
import net.daum.android.tvpot.player.model.api.tvpot.CommonResult;

public class ClipRiseUpCommand extends TvpotBaseCommand<CommonResult> {
    private int clipid;

    public ClipRiseUpCommand(Context context, int clipid) {
        super(context);
        this.clipid = clipid;
    }

    @Override
    protected void process() throws Exception {
        ClipAccess.riseUp(context, clipid, this);
    }
}
