/*
 * Fetches tvpot clip data for a vid through ClipAccess, using itself as the callback so that
 * TvpotBaseCommand filters the response by status before the CommandCallback sees it.
 */
package net.daum.android.tvpot.player.command.clip;

import android.content.Context;

import net.daum.android.tvpot.player.access.ClipAccess;
import net.daum.android.tvpot.player.command.base.TvpotBaseCommand;
import net.daum.android.tvpot.player.model.api.tvpot.apps.Clip_v1_1_get;

/**
 * 티빗&티팟 클립 정보를 가져오는 클래스
 */
public class ClipCommand extends TvpotBaseCommand<Clip_v1_1_get> {
    private String vid;

    public ClipCommand(Context context, String vid) {
        super(context);
        this.vid = vid;
    }

    /**
     * Declared public, so a direct call bypasses run() and its exceptions go to the caller instead
     * of onError.
     */
    @Override
    public void process() throws Exception {
        ClipAccess.getClip(context, vid, this);
    }
}
