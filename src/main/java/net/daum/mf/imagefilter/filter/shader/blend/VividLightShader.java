/*
 * Produces GLSL ES fragment-shader source for a vivid-light blend. Each RGB channel of texOrigin
 * is brightened by a colour-dodge formula where the matching texBlend channel is above 0.5, and
 * darkened by a colour-burn formula otherwise. The result is then mixed with the original by an
 * alpha factor. initialize has to run before getFragmentShader, because it supplies the alpha
 * value that is formatted into the source. The output alpha is always 1.0.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class VividLightShader extends BasicShader {
    /**
     * Mix factor between the original (0.0) and the vivid-light result (1.0, the default). The
     * parsed value is written into the shader text as given.
     */
    private float alpha = 1.0f;

    @Override
    public void initialize(Map<String, String> params, int size,
            int origWidth, int origHeight) {
        this.width = origWidth;
        this.height = origHeight;

        // An absent key keeps 1.0; params must be non-null, and unparsable text throws
        // NumberFormatException.
        String _alpha = params.get("alpha");
        if (_alpha != null) {
            alpha = Float.parseFloat(_alpha);
        }
    }

    @Override
    public String getFragmentShader() {
        // Tracing one channel: origin 0.4 with blend 0.75 takes the dodge branch and gives 0.4 /
        // (1 - 0.5) = 0.8. Origin 0.6 with blend 0.25 takes the burn branch and gives 1 - 0.4 /
        // 0.5 = 0.2. A blend of exactly 0.5 falls into the burn branch, where the divisor is 1.0
        // and the channel stays unchanged. min and max hold each channel within [0, 1]. Locale.US
        // keeps the dot that GLSL needs in the formatted alpha.
        String shader = String.format(Locale.US, "\n"
                + "precision mediump float;                                                           \n"
                + "uniform sampler2D texOrigin;                                                       \n"
                + "uniform sampler2D texBlend;                                                        \n"
                + "varying vec2 v_texCoord;                                                           \n"
                + "void main()                                                                        \n"
                + "{                                                                                  \n"
                + "   vec4 origin = texture2D(texOrigin, v_texCoord);                                 \n"
                + "   vec4 blend = texture2D(texBlend, v_texCoord);                                   \n"
                + "   float mid = 0.5;                                                                \n"
                + "   float resultR, resultG, resultB, resultA;                                       \n"
                + "   if (blend.x > mid) {                                                            \n"
                + "    resultR = min(1.0, origin.x / (1.0 - ((blend.x - mid) * 2.0)));                \n"
                + "   } else {                                                                        \n"
                + "    resultR = max(0.0, 1.0 - (1.0 - origin.x) / (blend.x * 2.0));                  \n"
                + "   }                                                                               \n"
                + "                                                                                   \n"
                + "   if (blend.y > mid) {                                                            \n"
                + "    resultG = min(1.0, origin.y / (1.0 - ((blend.y - mid) * 2.0)));                \n"
                + "   } else {                                                                        \n"
                + "    resultG = max(0.0, 1.0 - (1.0 - origin.y) / (blend.y * 2.0));                  \n"
                + "   }                                                                               \n"
                + "                                                                                   \n"
                + "   if (blend.z > mid) {                                                            \n"
                + "    resultB = min(1.0, origin.z / (1.0 - ((blend.z - mid) * 2.0)));                \n"
                + "   } else {                                                                        \n"
                + "    resultB = max(0.0, 1.0 - (1.0 - origin.z) / (blend.z * 2.0));                  \n"
                + "   }                                                                               \n"
                + "   gl_FragColor = vec4(mix(origin.rgb, vec3(resultR, resultG, resultB), %f), 1.0); \n"
                + "}                                                                                  \n"
                , alpha);
        return shader;
    }
}
