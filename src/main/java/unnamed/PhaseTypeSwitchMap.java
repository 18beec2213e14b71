/*
 * Maps PhaseType ordinals to switch case numbers: beta to 1, sandbox to 2, alpha to 3. A constant
 * missing at run time raises NoSuchFieldError, which is caught, so its slot stays 0.
 */
package unnamed;

import com.kakao.emoticon.constant.PhaseType;

public abstract class PhaseTypeSwitchMap {
    /**
     * The array is sized from the enum's current values, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$kakao$emoticon$constant$PhaseType = new int[PhaseType.values().length];

    static {
        try {
            $SwitchMap$com$kakao$emoticon$constant$PhaseType[PhaseType.beta.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kakao$emoticon$constant$PhaseType[PhaseType.sandbox.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kakao$emoticon$constant$PhaseType[PhaseType.alpha.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
