/*
 * Produces a GLSL ES fragment shader that blurs texOrigin with a weighted kernel whose size
 * depends on a level setting: 3×3 for level 1, 5×5 for level 2 and 7×7 for every other value.
 * initialize reads level from params and stores the image size. getFragmentShader then writes
 * width, height and level into the source, so the choice of branch is fixed in the text but is
 * made when the shader runs. Each kernel's weights add up to 1 (the 7×7 to within rounding), so
 * flat regions keep their colour, and the output alpha is always 1.0.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class GaussianBlurShader extends BasicShader {

    /**
     * Kernel selector, 1 when absent. Any value other than 1 or 2, including 0 and negatives,
     * selects the 7×7 kernel.
     */
    private int level;

    /**
     * Unlike the blend shaders, this accepts a null params map and treats it like a missing key;
     * size is not used.
     */
    @Override
    public void initialize(Map<String, String> params, int size,
            int origWidth, int origHeight) {
        // Kept in fields inherited from BasicShader and read later by getFragmentShader to size
        // the texel step.
        this.width = origWidth;
        this.height = origHeight;

        if (params == null) {
            level = 1;

        } else {
            String _level = params.get("level");
            if (_level == null) {
                level = 1;
            } else {
                // Integer.parseInt accepts only whole numbers, so text such as "2.0" or " 2"
                // throws NumberFormatException rather than falling back to 1.
                level = Integer.parseInt(_level);
            }
        }

    }

    /**
     * Level 1 weights are 1/16, 2/16 and 4/16 for corner, edge and centre: 4 × 0.0625 + 4 × 0.125
     * + 0.25 = 1.0. In level 2 the weight doubles for each step closer to the centre in grid
     * distance (|dx| + |dy|), from 0.01 at the corners to 0.16 in the middle. Its rows sum to 0.1,
     * 0.2, 0.4, 0.2 and 0.1, giving 1.0. The 7×7 branch follows the same doubling from 0.002066116
     * up to 0.132231405. That base value is 1/484, and the doubled units add up to exactly 64 ×
     * 2.75 × 2.75 = 484.
     */
    @Override
    public String getFragmentShader() {
        // The format arguments fill the %f, %f and %d slots in order with width, height and level;
        // Locale.US keeps decimal points as dots. offX and offY are one texel, e.g. 1 / 1024 ≈
        // 0.000977 for a 1024-pixel width. Each weight vector has 0 in its alpha component, so
        // only RGB accumulates and resColor keeps the 1.0 alpha it started with. Sample
        // coordinates are not clamped, so near the border, texels outside [0, 1] come from the
        // texture's wrap setting.
        String shader = String.format(Locale.US, "\n"
            + "precision mediump float;                                                              \n"
            + "uniform sampler2D texOrigin;                                                           \n"
            + "varying vec2 v_texCoord;                                                              \n"
            + "void main() {                                                                         \n"
            + "float offX = 1.0 / %f;                                                                \n"
            + "float offY = 1.0 / %f;                                                                \n"
            + "int level = %d;                                                                               \n"
            + "                                                                                              \n"
            + "vec4 resColor = vec4(0.0, 0.0, 0.0, 1.0);                                                     \n"
            + "if (level == 1) {                                                                             \n"
            + "vec4 w1 = vec4(0.0625, 0.0625, 0.0625, 0.0);           \n"
            + "vec4 w2 = vec4(0.1250, 0.1250, 0.1250, 0.0);           \n"
            + "vec4 w3 = vec4(0.2500, 0.2500, 0.2500, 0.0);           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -1.0 * offY)) * w1;          \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-0.0 * offX, -1.0 * offY)) * w2;          \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -1.0 * offY)) * w1;          \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  0.0 * offY)) * w2;          \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-0.0 * offX,  0.0 * offY)) * w3;          \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  0.0 * offY)) * w2;          \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  1.0 * offY)) * w1;          \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-0.0 * offX,  1.0 * offY)) * w2;          \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  1.0 * offY)) * w1;          \n"
            + "} else if (level == 2) { // then level 2                                                      \n"
            + "vec4 w1 = vec4(0.01, 0.01, 0.01, 0.0);           \n"
            + "vec4 w2 = vec4(0.02, 0.02, 0.02, 0.0);           \n"
            + "vec4 w3 = vec4(0.04, 0.04, 0.04, 0.0);           \n"
            + "vec4 w4 = vec4(0.08, 0.08, 0.08, 0.0);           \n"
            + "vec4 w5 = vec4(0.16, 0.16, 0.16, 0.0);           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -2.0 * offY)) * w1;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -2.0 * offY)) * w2;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -2.0 * offY)) * w3;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -2.0 * offY)) * w2;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -2.0 * offY)) * w1;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -1.0 * offY)) * w2;               \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -1.0 * offY)) * w3;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -1.0 * offY)) * w4;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -1.0 * offY)) * w3;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -1.0 * offY)) * w2;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  0.0 * offY)) * w3;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  0.0 * offY)) * w4;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  0.0 * offY)) * w5;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  0.0 * offY)) * w4;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  0.0 * offY)) * w3;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  1.0 * offY)) * w2;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  1.0 * offY)) * w3;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  1.0 * offY)) * w4;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  1.0 * offY)) * w3;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  1.0 * offY)) * w2;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  2.0 * offY)) * w1;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  2.0 * offY)) * w2;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  2.0 * offY)) * w3;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  2.0 * offY)) * w2;                \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  2.0 * offY)) * w1;                \n"
            + "} else {                                                                                      \n"
            + "vec4 w1 = vec4(0.002066116, 0.002066116, 0.002066116, 0.0);           \n"
            + "vec4 w2 = vec4(0.004132231, 0.004132231, 0.004132231, 0.0);           \n"
            + "vec4 w3 = vec4(0.008264463, 0.008264463, 0.008264463, 0.0);           \n"
            + "vec4 w4 = vec4(0.016528926, 0.016528926, 0.016528926, 0.0);           \n"
            + "vec4 w5 = vec4(0.033057851, 0.033057851, 0.033057851, 0.0);           \n"
            + "vec4 w6 = vec4(0.066115702, 0.066115702, 0.066115702, 0.0);           \n"
            + "vec4 w7 = vec4(0.132231405, 0.132231405, 0.132231405, 0.0);           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX, -3.0 * offY)) * w1;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -3.0 * offY)) * w2;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -3.0 * offY)) * w3;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -3.0 * offY)) * w4;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -3.0 * offY)) * w3;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -3.0 * offY)) * w2;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX, -3.0 * offY)) * w1;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX, -2.0 * offY)) * w2;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -2.0 * offY)) * w3;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -2.0 * offY)) * w4;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -2.0 * offY)) * w5;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -2.0 * offY)) * w4;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -2.0 * offY)) * w3;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX, -2.0 * offY)) * w2;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX, -1.0 * offY)) * w3;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -1.0 * offY)) * w4;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -1.0 * offY)) * w5;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -1.0 * offY)) * w6;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -1.0 * offY)) * w5;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -1.0 * offY)) * w4;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX, -1.0 * offY)) * w3;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX,  0.0 * offY)) * w4;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  0.0 * offY)) * w5;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  0.0 * offY)) * w6;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  0.0 * offY)) * w7;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  0.0 * offY)) * w6;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  0.0 * offY)) * w5;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX,  0.0 * offY)) * w4;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX,  1.0 * offY)) * w3;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  1.0 * offY)) * w4;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  1.0 * offY)) * w5;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  1.0 * offY)) * w6;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  1.0 * offY)) * w5;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  1.0 * offY)) * w4;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX,  1.0 * offY)) * w3;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX,  2.0 * offY)) * w2;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  2.0 * offY)) * w3;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  2.0 * offY)) * w4;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  2.0 * offY)) * w5;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  2.0 * offY)) * w4;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  2.0 * offY)) * w3;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX,  2.0 * offY)) * w2;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX,  3.0 * offY)) * w1;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  3.0 * offY)) * w2;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  3.0 * offY)) * w3;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  3.0 * offY)) * w4;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  3.0 * offY)) * w3;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  3.0 * offY)) * w2;           \n"
            + "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX,  3.0 * offY)) * w1;           \n"
            + "}                                                                                             \n"
            + "resColor.w = 1.0;                                                                             \n"
            + "gl_FragColor = resColor;                                                                      \n"
            + "}                                                                                             \n"
        , width, height, level);

        // The returned source always contains all three kernel branches; the level embedded above
        // only decides which of them runs for each pixel.
        return shader;
    }
}
