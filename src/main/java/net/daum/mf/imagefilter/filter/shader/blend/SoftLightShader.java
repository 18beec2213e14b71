/*
 * Produces GLSL ES fragment-shader source that soft-light blends the texOrigin texture with
 * texBlend per colour channel, then fades that result back toward the original by a strength
 * factor. initialize must be called first: it records the image size and reads the optional
 * "alpha" parameter, which getFragmentShader writes into the source text. The output alpha is
 * always 1.0.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class SoftLightShader extends BasicShader {
    /**
     * Blend strength, used as the third argument of GLSL mix: 1.0 (the default) outputs the pure
     * soft-light result, 0.0 the original, and 0.5 the average of the two.
     */
    private float alpha = 1.0f;

    @Override
    public void initialize(Map<String, String> params, int size,
            int origWidth, int origHeight) {
        this.width = origWidth;
        this.height = origHeight;

        // Only a missing key keeps the default; params itself must be non-null, and text that
        // Float.parseFloat cannot read throws NumberFormatException.
        String _alpha = params.get("alpha");
        if (_alpha != null) {
            alpha = Float.parseFloat(_alpha);
        }
    }

    @Override
    public String getFragmentShader() {
        // Locale.US keeps the decimal separator a dot, as GLSL requires, and %f writes six
        // decimals, so alpha 0.5 becomes 0.500000. Both branches of getValue return the original
        // when b is 0.5, so the curve has no jump there. For example, ori 0.5 with b 0.25 gives
        // 0.25 + 0.25 - 0.125 = 0.375, and ori 0.25 with b 1.0 gives 1.0 - 0.5 + 0.5 - 0.5 = 0.5.
        String shader = String.format(Locale.US, "\n"
                + "precision mediump float;                                  \n"
                + "uniform sampler2D texOrigin;                              \n"
                + "uniform sampler2D texBlend;                               \n"
                + "varying vec2 v_texCoord;                                  \n"
                + "                                                          \n"
                + "float getValue(float ori, float b) {                      \n"
                + "  if (b < 0.5) {                                          \n"
                + "      return 2.0 * ori * b + ori*ori - 2.0 * ori*ori*b;   \n"
                + "  } else {                                                \n"
                + "      float sqori = sqrt(ori);                            \n"
                + "      return 2.0*sqori*b - sqori + 2.0*ori - 2.0*ori*b;   \n"
                + "  }                                                       \n"
                + "}                                                         \n"
                + "                                                          \n"
                + "void main()                                               \n"
                + "{                                                         \n"
                + "  vec4 original = texture2D(texOrigin, v_texCoord);       \n"
                + "  vec4 blend = texture2D(texBlend, v_texCoord);           \n"
                + "  vec4 result = vec4(1.0);                                \n"
                + "  result.r = getValue(original.x, blend.x);               \n"
                + "  result.g = getValue(original.y, blend.y);               \n"
                + "  result.b = getValue(original.z, blend.z);               \n"
                + "                                                          \n"
                + "  gl_FragColor = vec4(mix(original.rgb,result.rgb,%f),1.0);     \n"
                + "}                                                         \n"
                , alpha);
        return shader;
    }
}
