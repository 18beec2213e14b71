package com.kakao.tv.player.common.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlayerLifeCycle {

    /**
     * Source-only IntDef; lint restricts KakaoTVLifeCycle values to 1, 2 and 3 as declared below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            KAKAOTV_LIFECYCLE_RESUME,
            KAKAOTV_LIFECYCLE_PAUSE,
            KAKAOTV_LIFECYCLE_DESTROY
    })
    public @interface KakaoTVLifeCycle {
    }

    public static final int KAKAOTV_LIFECYCLE_RESUME = 1; // startMedia 이후 세팅된 setParentLifecycle
    public static final int KAKAOTV_LIFECYCLE_PAUSE = 2; // 상단 Fragement 혹은 activity에서의 onPause
    public static final int KAKAOTV_LIFECYCLE_DESTROY = 3; // 상단 Fragement 혹은 activity에서의 onDestroy

}
