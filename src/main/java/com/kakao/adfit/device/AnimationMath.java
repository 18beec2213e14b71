package com.kakao.adfit.device;

import unnamed.FieldToStringHelper;

public abstract class AnimationMath {
    /**
     * The helper takes stop first and start twice; keep this argument order.
     */
    public static final float lerp(float start, float stop, float amount) {
        return FieldToStringHelper.lerp(stop, start, amount, start);
    }
}
