/*
 * Computes the exclusion of texOrigin and texBlend and fades it in by an alpha option. Where one
 * input is 0 the result equals the other input, and where one input is 1 it equals the other input
 * inverted. initialize resolves the option: no map gives 0, a map without "alpha" gives 1,
 * otherwise the parsed value is used.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class ExclusionShader extends BasicShader {

    private float alpha;

    @Override
    public void initialize(Map<String, String> shaderOptions, int pixelSize, int width, int height) {
        this.width = width;
        this.height = height;
        // Alpha 0.0 here means the shader outputs texOrigin's color unchanged, while the output
        // alpha is still set to 1.0.
        if(shaderOptions == null){
            this.alpha = 0.0f;
        } else {
            final String alpha = shaderOptions.get("alpha");
            if(alpha == null){
                this.alpha = 1.0f;
            } else {
                // Float.parseFloat throws NumberFormatException when the option is not a number.
                this.alpha = Float.parseFloat(alpha);
            }
        }
    }

    @Override
    public String getFragmentShader() {
        // Per channel the result is b + o - 2bo. For example, o 1.0 with b 0.3 gives 1.3 - 0.6 =
        // 0.7, and o 0.5 with b 0.5 gives 0.5. resultColor carries origin.a, but only its rgb is
        // used, so the output alpha stays 1.0.
        return String.format(Locale.US, ""
                + "precision mediump float;                                                                       \n" +
                "uniform sampler2D texOrigin;                                                                   \n" +
                "uniform sampler2D texBlend;                                                                    \n" +
                "varying vec2 v_texCoord;                                                                       \n" +
                "                                                                                               \n" +
                "void main()                                                                                    \n" +
                "{                                                                                              \n" +
                "  vec4 origin = texture2D(texOrigin, v_texCoord);                                              \n" +
                "  vec4 blend = texture2D(texBlend, v_texCoord);                                                \n" +
                "                                                                                               \n" +
                "  vec4 resultColor = vec4((blend.rgb + origin.rgb - 2.0 * blend.rgb * origin.rgb), origin.a);  \n" +
                "  gl_FragColor = vec4(mix( origin.rgb, resultColor.rgb, %f), 1.0);                             \n" +
                "}                                                                                              \n"

                , alpha);
    }
}
