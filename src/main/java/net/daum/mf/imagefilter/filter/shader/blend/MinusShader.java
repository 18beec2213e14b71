/*
 * Subtracts texOrigin from texBlend per channel, clamps the result to [0, 1], and fades from the
 * original toward that difference by an alpha option. With no map alpha is 0, with a map lacking
 * "alpha" it is 1, otherwise the parsed value is used. The resolved value is printed into the
 * shader source.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class MinusShader extends BasicShader {

    private float alpha;

    @Override
    public void initialize(Map<String, String> shaderOptions, int pixelSize, int width, int height) {
        this.width = width;
        this.height = height;
        // Alpha 0.0 for a null map means the output is texOrigin's color with alpha 1.0.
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
        // The operand order is blend minus origin. Blend 0.7 with origin 0.3 gives 0.4, while
        // blend 0.3 with origin 0.7 gives -0.4, which is clamped to 0. With alpha 0.5 the first
        // case becomes 0.3 + 0.5*(0.4 - 0.3) = 0.35.
        return String.format(Locale.US, ""
                + "\nprecision mediump float;                              \t\t\t\t \n" +
                "uniform sampler2D texOrigin;\t\t\t\t\t\t\t\t\t\t \n" +
                "uniform sampler2D texBlend;                                \t\t \n" +
                "varying vec2 v_texCoord;                                   \t\t \n" +
                "                                                           \t\t \n" +
                "void main()                                                \t\t \n" +
                "{                                                          \t\t \n" +
                "\tvec4 origin = texture2D(texOrigin, v_texCoord);          \t\t \n" +
                "\tvec4 blend = texture2D(texBlend, v_texCoord);           \t\t \n" +
                "\t                                                        \t\t \n" +
                "  vec3 minusColor = blend.rgb - origin.rgb;\t\t\t\t\t\t \n" +
                "  vec3 resultColor = min( max(minusColor, 0.0 ), 1.0 );\t\t\t \n" +
                "                                                           \t\t \n" +
                "\tgl_FragColor = vec4(mix( origin.rgb, resultColor.rgb, %f), 1.0); \n" +
                "}\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t \n"

                , alpha);
    }
}
