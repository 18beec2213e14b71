/*
 * Translates a Compose blend mode, passed as its packed int value, into the matching
 * android.graphics.BlendMode constant. It works through a chain of value comparisons against each
 * Compose constant. The first equal constant decides the result, so each Compose mode maps to the
 * framework mode of the same name, with Hardlight and Softlight becoming HARD_LIGHT and
 * SOFT_LIGHT. Any int that matches none of the listed constants falls through to SRC_IN instead of
 * failing. android.graphics.BlendMode exists only from API level 29, so callers must run on such a
 * device.
 */
package unnamed;

import android.graphics.BlendMode;

public abstract class ComposeBlendModeMapper {
    /**
     * The parameter is the raw int inside the Compose value class, so the equality tests use
     * equals_impl0 rather than object equality. For example, the int held by Compose's Clear
     * constant returns BlendMode.CLEAR at the first test, and no later test runs.
     */
    public static final BlendMode toAndroidBlendMode_s9anfk8(int i) {
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getClear_0nO6VwU())) {
            return BlendMode.CLEAR;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getColor_0nO6VwU())) {
            return BlendMode.COLOR;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getColorBurn_0nO6VwU())) {
            return BlendMode.COLOR_BURN;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getColorDodge_0nO6VwU())) {
            return BlendMode.COLOR_DODGE;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getDarken_0nO6VwU())) {
            return BlendMode.DARKEN;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getDifference_0nO6VwU())) {
            return BlendMode.DIFFERENCE;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getDst_0nO6VwU())) {
            return BlendMode.DST;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getDstAtop_0nO6VwU())) {
            return BlendMode.DST_ATOP;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getDstIn_0nO6VwU())) {
            return BlendMode.DST_IN;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getDstOut_0nO6VwU())) {
            return BlendMode.DST_OUT;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getDstOver_0nO6VwU())) {
            return BlendMode.DST_OVER;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getExclusion_0nO6VwU())) {
            return BlendMode.EXCLUSION;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getHardlight_0nO6VwU())) {
            return BlendMode.HARD_LIGHT;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getHue_0nO6VwU())) {
            return BlendMode.HUE;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getLighten_0nO6VwU())) {
            return BlendMode.LIGHTEN;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getLuminosity_0nO6VwU())) {
            return BlendMode.LUMINOSITY;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getModulate_0nO6VwU())) {
            return BlendMode.MODULATE;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getMultiply_0nO6VwU())) {
            return BlendMode.MULTIPLY;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getOverlay_0nO6VwU())) {
            return BlendMode.OVERLAY;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getSaturation_0nO6VwU())) {
            return BlendMode.SATURATION;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getScreen_0nO6VwU())) {
            return BlendMode.SCREEN;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getSoftlight_0nO6VwU())) {
            return BlendMode.SOFT_LIGHT;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getSrc_0nO6VwU())) {
            return BlendMode.SRC;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getSrcAtop_0nO6VwU())) {
            return BlendMode.SRC_ATOP;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getSrcIn_0nO6VwU())) {
            return BlendMode.SRC_IN;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getSrcOut_0nO6VwU())) {
            return BlendMode.SRC_OUT;
        }
        if (BlendMode2.equals_impl0(i, BlendMode2.Companion.getSrcOver_0nO6VwU())) {
            return BlendMode.SRC_OVER;
        }
        // This is reached only when none of the 27 comparisons above matched. Such an int yields
        // SRC_IN, with no exception or log.
        return BlendMode.SRC_IN;
    }
}
