/*
 * Screens texBlend onto texOrigin, which can only brighten each channel, and fades from the
 * original toward the result by an "alpha" option, default 1.0. The output alpha is always 1.0.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class ScreenShader extends BasicShader {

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
        // Per channel the result is 1 - (1 - o)(1 - b). For example, o 0.5 with b 0.5 gives 0.75,
        // a black blend leaves the origin unchanged, and a white blend gives 1.0. Locale.US keeps
        // the printed alpha's decimal point a '.'.
        return String.format(Locale.US, ""
                + "\nprecision mediump float;                                           \n" +
                "uniform sampler2D texOrigin;                                       \n" +
                "uniform sampler2D texBlend;                                        \n" +
                "varying vec2 v_texCoord;                                           \n" +
                "                                                                   \n" +
                "void main()                                                        \n" +
                "{                                                                  \n" +
                "   vec4 origin = texture2D(texOrigin, v_texCoord);                 \n" +
                "   vec4 blend = texture2D(texBlend, v_texCoord);                   \n" +
                "   vec4 resultColor = 1.0 - (1.0 - origin) * (1.0 - blend);        \n" +
                "   gl_FragColor = vec4(mix(origin.rgb, resultColor.rgb, %f), 1.0); \n" +
                "}                                                                  \n"

                , alpha);
    }
}
