package net.daum.android.tvpot.player.model.api.tvpot.apps;

import java.util.List;

import net.daum.android.tvpot.player.model.ClipBean;
import net.daum.android.tvpot.player.model.api.tvpot.CommonResult;

/**
 * The tvpot clip API's (v1.1 get_relate_clip) answer: the clips related to a clip, one page.
 */
public class Clip_v1_1_get_relate_clip extends CommonResult {
    private List<ClipBean> clip_list;

    public List<ClipBean> getClip_list() {
        return clip_list;
    }

    public void setClip_list(List<ClipBean> clip_list) {
        this.clip_list = clip_list;
    }
}
