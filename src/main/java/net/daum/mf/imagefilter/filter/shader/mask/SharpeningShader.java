/*
 * Sharpens each pixel by weighting it 1.8 and subtracting 0.1 of each of its eight neighbours,
 * then clamps the result to 0..1 and sets alpha to 1. initialize only stores the size, which
 * getFragmentShader writes into the GLSL as the one-pixel step.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class SharpeningShader extends BasicShader {
    /**
     * Ignores effectParams and index and skips super.initialize, so the strength is fixed in the
     * shader text.
     */
    @Override
    public void initialize(Map<String, String> effectParams, int index, int width,
                           int height) {
        // One pixel in texture coordinates is 1.0 / width, for example 0.002 for an image 500
        // pixels wide.
        this.width = width;
        this.height = height;
    }

    @Override
    public String getFragmentShader() {
        // The weights sum to 1.8 - 8 × 0.1 = 1.0, so flat regions keep their colour: a uniform 0.5
        // gives 0.9 - 0.4 = 0.5. For a pixel of 0.6 among neighbours of 0.5, the result is 1.08 -
        // 0.4 = 0.68, which widens the local difference from 0.1 to 0.18. The clamp keeps the
        // overshoot at bright or dark edges within range.
        return String.format(Locale.US, "\n" +
                "precision highp float;                                                                      \n" +
                "varying vec2 v_texCoord;                                                            \n" +
                "uniform sampler2D texOrigin;                                                                \n" +
                "                                                                                            \n" +
                "                                                                                            \n" +
                "                                                                                            \n" +
                "                                                                                            \n" +
                "void main()                                                                                 \n" +
                "{                                                                                           \n" +
                "    vec4 color = texture2D(texOrigin, v_texCoord);                                  \n" +
                "    float offX = 1.0 / %f; float offY = 1.0 / %f;                                           \n" +
                "    vec4 sample[9];                                                                         \n" +
                "    sample[0] = texture2D( texOrigin, v_texCoord + vec2(offX * -1.0, offY * -1.0) ); \n" +
                "    sample[1] = texture2D( texOrigin, v_texCoord + vec2(offX *  0.0, offY * -1.0) ); \n" +
                "    sample[2] = texture2D( texOrigin, v_texCoord + vec2(offX *  1.0, offY * -1.0) ); \n" +
                "    sample[3] = texture2D( texOrigin, v_texCoord + vec2(offX * -1.0, offY *  0.0) ); \n" +
                "    sample[4] = texture2D( texOrigin, v_texCoord + vec2(offX *  0.0, offY *  0.0) ); \n" +
                "    sample[5] = texture2D( texOrigin, v_texCoord + vec2(offX *  1.0, offY *  0.0) ); \n" +
                "    sample[6] = texture2D( texOrigin, v_texCoord + vec2(offX * -1.0, offY *  1.0) ); \n" +
                "    sample[7] = texture2D( texOrigin, v_texCoord + vec2(offX *  0.0, offY *  1.0) ); \n" +
                "    sample[8] = texture2D( texOrigin, v_texCoord + vec2(offX *  1.0, offY *  1.0) ); \n" +
                "    vec4 resColor = (sample[4] * 1.8)                                                       \n" +
                "                    - (sample[0] * 0.1 + sample[1] * 0.1 + sample[2] * 0.1                  \n" +
                "                    + sample[3] * 0.1 + sample[5] * 0.1 + sample[6] * 0.1                   \n" +
                "                    + sample[7] * 0.1 + sample[8] * 0.1);                                   \n" +
                "                                                                                            \n" +
                "    resColor = clamp(resColor, 0.0, 1.0);                                                   \n" +
                "                                                                                            \n" +
                "    gl_FragColor = vec4(resColor.rgb, 1.0 );                                                \n" +
                "}                                                                                           \n", width, height);
    }
}
