/*
 * Linear interpolation: amount 0 yields start, 1 yields stop, and values outside extrapolate.
 */
package com.kakao.adfit.device;

public abstract class AnimationMath {
    public static final float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
