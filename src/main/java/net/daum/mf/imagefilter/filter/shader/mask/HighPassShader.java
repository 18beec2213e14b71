/*
 * Produces a GLSL ES fragment shader for a high-pass filter. It blurs texOrigin with a fixed 5×5
 * kernel, subtracts that blur from the original pixel and adds 0.5, so flat areas end near
 * mid-grey while detail stands out above or below it. initialize only records the image size,
 * which getFragmentShader writes into the source as the texel step, so it must be called first.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class HighPassShader extends BasicShader {

    /**
     * params and size are ignored, because the kernel has no settings.
     */
    @Override
    public void initialize(Map<String, String> params, int size,
            int origWidth, int origHeight) {
        this.width = origWidth;
        this.height = origHeight;
    }

    @Override
    public String getFragmentShader() {
        // width then height fill the two %f slots under Locale.US. The outer loop steps x and the
        // inner loop steps y, so c[(i+2)*5 + (j+2)] holds the sample at column i, row j. The mask
        // is symmetric, so this ordering still lines up with masks. Coordinates are clamped to [0,
        // 1], so border pixels repeat edge texels. The weights total 0.987, so a flat region of
        // value v ends as v - 0.987v + 0.5; for example, v 0.6 gives 0.5078. Alpha is computed by
        // the same formula, and the final clamp holds every channel within [0, 1].
        String shader = String.format(Locale.US, "\n"
            + "precision highp float;             \n"
            + "uniform sampler2D texOrigin;       \n"
            + "varying vec2 v_texCoord;           \n"
            + "                                   \n"
            + "void main() {                      \n"
            + "                                   \n"
            + "   float pixelOffsetX = 1.0 / %f;  \n"
            + "   float pixelOffsetY = 1.0 / %f;  \n"
            + "   float masks[25];                \n"
            + "   masks[0] = 0.003;               \n"
            + "   masks[1] = 0.013;               \n"
            + "   masks[2] = 0.022;               \n"
            + "   masks[3] = 0.013;               \n"
            + "   masks[4] = 0.003;               \n"
            + "   masks[5] = 0.013;               \n"
            + "   masks[6] = 0.059;               \n"
            + "   masks[7] = 0.097;               \n"
            + "   masks[8] = 0.059;               \n"
            + "   masks[9] = 0.013;               \n"
            + "   masks[10] = 0.022;              \n"
            + "   masks[11] = 0.097;              \n"
            + "   masks[12] = 0.159;              \n"
            + "   masks[13] = 0.097;              \n"
            + "   masks[14] = 0.022;              \n"
            + "   masks[15] = 0.013;              \n"
            + "   masks[16] = 0.059;              \n"
            + "   masks[17] = 0.097;              \n"
            + "   masks[18] = 0.059;              \n"
            + "   masks[19] = 0.013;              \n"
            + "   masks[20] = 0.003;              \n"
            + "   masks[21] = 0.013;              \n"
            + "   masks[22] = 0.022;              \n"
            + "   masks[23] = 0.013;              \n"
            + "   masks[24] = 0.003;              \n"
            + "                                   \n"
            + "   vec4 color;                                                         \n"
            + "   vec4 c[25];                                                         \n"
            + "   vec2 coord;                                                         \n"
            + "   int count = 0;                                                      \n"
            + "   vec4 resultColor = vec4(0.0);                                       \n"
            + "   for (float i=-2.0; i<3.0; i++) {                                    \n"
            + "       for (float j=-2.0; j<3.0; j++) {                                \n"
            + "           coord = v_texCoord + vec2(pixelOffsetX * i, pixelOffsetY * j);    \n"
            + "           coord = clamp(coord, 0.0, 1.0);                             \n"
            + "           c[count]= vec4(texture2D(texOrigin, coord));                \n"
            + "           count++;                                                    \n"
            + "       }                                                               \n"
            + "   }                                                                   \n"
            + "   for ( int i = 0; i < 25; i++ ) { resultColor += c[i] * masks[i]; }  \n"
            + "       vec4 origin = texture2D( texOrigin, v_texCoord );               \n"
            + "       resultColor = origin - resultColor + 0.5;                       \n"
            + "       gl_FragColor = clamp( resultColor, 0.0, 1.0);                   \n"
            + "   }                                                                   \n"
        , width, height);

        // highp precision is requested here, whereas the other shaders in this package use
        // mediump.
        return shader;
    }
}
