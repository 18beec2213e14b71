package net.daum.android.tvpot.player.model.api.tvpot.apps;

import net.daum.android.tvpot.player.model.ClipBean;
import net.daum.android.tvpot.player.model.api.tvpot.CommonResult;

/**
 * The tvpot clip API's (v1.1 get) answer: the clip of a vid.
 */
public class Clip_v1_1_get extends CommonResult {
    private ClipBean clip_bean;

    public ClipBean getClip_bean() {
        return clip_bean;
    }

    public void setClip_bean(ClipBean clip_bean) {
        this.clip_bean = clip_bean;
    }

    @Override
    public String toString() {
        return "Clip_v1_1_get{status=" + getStatus() + ", clip_bean=" + clip_bean + "}";
    }
}
