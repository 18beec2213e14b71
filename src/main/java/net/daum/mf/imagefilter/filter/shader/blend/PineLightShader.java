/*
 * Blends texBlend onto texOrigin per channel and fades from the original toward the result by an
 * "alpha" option, default 1.0. The blend sample selects the mode: above 0.5 it can only raise the
 * channel, and at or below 0.5 it can only lower it. initialize must run first, because the option
 * is printed into the shader source. The output alpha is always 1.0.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

// 밝은색은 연하게 어두운색은 진하게
public class PineLightShader extends BasicShader {

    /**
     * Weight of the final mix, where 0 keeps texOrigin and 1 gives the full per-channel result.
     */
    private float alpha = 1.0f;

    @Override
    public void initialize(Map<String, String> shaderOptions, int pixelSize, int width, int height) {
        this.width = width;
        this.height = height;
        // Needs a non-null map. A missing key keeps 1.0, and a non-numeric value throws
        // NumberFormatException.
        String val = shaderOptions.get("alpha");
        if (val != null) {
            alpha = Float.parseFloat(val);
        }
    }

    @Override
    public String getFragmentShader() {
        // For a bright blend the channel becomes max((b - 0.5) * 2, o), so blend 0.8 over origin
        // 0.4 gives max(0.6, 0.4) = 0.6. For a dark blend it becomes min(b * 2, o), so blend 0.3
        // over origin 0.4 gives min(0.6, 0.4) = 0.4, unchanged, and blend 0.1 gives 0.2. At
        // exactly 0.5 the else branch yields min(1.0, o), which leaves the origin as it is. Before
        // the mix, a blend of 1.0 sets the channel to 1.0 and a blend of 0.0 sets it to 0.0.
        return String.format(Locale.US, ""
                + "\nprecision mediump float;                                                           \n" +
                "uniform sampler2D texOrigin;                                                       \n" +
                "uniform sampler2D texBlend;                                                        \n" +
                "varying vec2 v_texCoord;                                                           \n" +
                "                                                                                   \n" +
                "void main()                                                                        \n" +
                "{                                                                                  \n" +
                "   vec4 origin = texture2D(texOrigin, v_texCoord);                                 \n" +
                "   vec4 blend = texture2D(texBlend, v_texCoord);                                   \n" +
                "                                                                                   \n" +
                "   float mid = 0.5;                                                                \n" +
                "   float resultR, resultG, resultB, resultA;                                       \n" +
                "   if (blend.x > mid) {                                                            \n" +
                "       resultR = max((blend.x - mid) * 2.0, origin.x);                             \n" +
                "   } else {                                                                        \n" +
                "       resultR = min(blend.x * 2.0, origin.x);                                     \n" +
                "   }                                                                               \n" +
                "                                                                                   \n" +
                "   if (blend.y > mid) {                                                            \n" +
                "       resultG = max((blend.y - mid) * 2.0, origin.y);                             \n" +
                "   } else {                                                                        \n" +
                "       resultG = min(blend.y * 2.0, origin.y);                                     \n" +
                "   }                                                                               \n" +
                "                                                                                   \n" +
                "   if (blend.z > mid) {                                                            \n" +
                "       resultB = max((blend.z - mid) * 2.0, origin.z);                             \n" +
                "   } else {                                                                        \n" +
                "       resultB = min(blend.z * 2.0, origin.z);                                     \n" +
                "   }                                                                               \n" +
                "   gl_FragColor = vec4(mix(origin.rgb, vec3(resultR, resultG, resultB), %f), 1.0); \n" +
                "}                                                                                  \n"

                , alpha);
    }
}
