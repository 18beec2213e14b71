/*
 * Holds an animation effect name and whether it is on; the flag starts false, and neither field
 * has a setter.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class EffectSettings implements Serializable {
    private String animationEffect;
    private boolean animationEffectOn = false;

    public String getAnimationEffect() {
        return this.animationEffect;
    }

    public boolean isAnimationEffectOn() {
        return this.animationEffectOn;
    }
}
