package net.daum.android.tvpot.player.command.clip;

import android.content.Context;

import net.daum.android.tvpot.player.access.ClipAccess;
import net.daum.android.tvpot.player.command.base.TvpotBaseCommand;
import net.daum.android.tvpot.player.model.api.tvpot.apps.Clip_v1_1_get_relate_clip;

/**
 * 관련 클립 정보를 가져오는 클래스.
 */
public class ClipRelateListCommand extends TvpotBaseCommand<Clip_v1_1_get_relate_clip> {
    private int clipid;
    private int page = 1;

    /**
     * With this constructor, page keeps its default of 1, the first page.
     */
    public ClipRelateListCommand(Context context, int clipid) {
        super(context);
        this.clipid = clipid;
    }

    public ClipRelateListCommand(Context context, int clipid, int page) {
        super(context);
        this.clipid = clipid;
        this.page = page;
    }

    /**
     * The request sends clipid and page.
     */
    @Override
    protected void process() throws Exception {
        ClipAccess.getRelateClip(context, clipid, page, this);
    }
}
