/*
 * Takes the per-channel maximum of texOrigin and texBlend and fades from the original toward it by
 * an "alpha" option, default 1.0. The option is read in initialize and printed into the GLSL, and
 * the output alpha is always 1.0.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class LightenShader extends BasicShader {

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
        // Origin 0.3 with blend 0.7 gives a max of 0.7, and with alpha 0.5 the channel becomes 0.3
        // + 0.5*0.4 = 0.5. Where origin is already the brighter input, the channel stays as it is
        // for any alpha.
        return String.format(Locale.US, ""
                + "\nprecision mediump float;                                       \n" +
                "uniform sampler2D texOrigin;\t\t\t\t\t\t\t\t\t\n" +
                "uniform sampler2D texBlend;                                    \n" +
                "varying vec2 v_texCoord;                                       \n" +
                "                                                               \n" +
                "void main()                                                    \n" +
                "{                                                              \n" +
                "\tvec4 origin = texture2D(texOrigin, v_texCoord);             \n" +
                "\tvec4 blend = texture2D(texBlend, v_texCoord);               \n" +
                "                                                               \n" +
                "  vec3 maxColor = max( origin.rgb, blend.rgb );                \n" +
                "\tgl_FragColor = vec4(mix( origin.rgb, maxColor.rgb, %f), 1.0);   \n" +

                "}\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n"
                , alpha);
    }
}
