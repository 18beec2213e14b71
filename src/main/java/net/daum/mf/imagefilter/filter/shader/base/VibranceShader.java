/*
 * Boosts color saturation by a "vibrance" amount read from the options. It weights the boost so
 * that pixels already far from gray are pushed less. initialize must run before getFragmentShader,
 * because the amount is printed into the GLSL source as a literal. The shader reads only the
 * texOrigin texture.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class VibranceShader extends BasicShader {
    /**
     * Stays 0.0 when the option is absent, which makes the mix factor exactly 1.0 and returns each
     * sampled color unchanged.
     */
    private float vibrance;

    @Override
    public void initialize(Map<String, String> shaderOptions, int picSize, int width, int height) {
        this.width = width;
        this.height = height;
        // The map must not be null, and Float.parseFloat throws NumberFormatException for text
        // that is not a number.
        String vibranceStr = shaderOptions.get("vibrance");
        if (vibranceStr != null) {
            vibrance = Float.parseFloat(vibranceStr);
        }
    }

    @Override
    public String getFragmentShader() {
        // Locale.US keeps the printed decimal point a '.', as GLSL requires. Worked pixel (0.8,
        // 0.4, 0.2) with vibrance 0.5: luma is 0.4968, the clamped mask's red is 0.3032, lumaMask
        // is 1 - 0.299*0.3032 = 0.9093, the factor is 1.4547, and red becomes 0.4968 +
        // 1.4547*0.3032 = 0.938. The mix runs on all four components, so alpha moves too.
        return String.format(Locale.US, "" +
                "precision mediump float;                                         \n" +
                "varying vec2 v_texCoord;                                         \n" +
                "uniform sampler2D texOrigin;                                     \n" +
                "const vec4 lumcoeff = vec4(0.299,0.587,0.114, 0.0);              \n" +
                "void main()                                                      \n" +
                "{                                                                \n" +
                "    vec4 color = texture2D(texOrigin, v_texCoord);               \n" +
                "    float luma = dot(color, lumcoeff);                           \n" +
                "    vec4 mask = (color - vec4(luma));                            \n" +
                "    mask = clamp(mask, 0.0, 1.0);                                \n" +
                "   float lumaMask = dot(lumcoeff, mask);                         \n" +
                "   lumaMask = 1.0 - lumaMask;                                    \n" +
                "    vec4 vibrance = mix(vec4(luma), color, 1.0 + %f * lumaMask); \n" +
                "    gl_FragColor = vibrance;                                     \n" +
                "}                                                                \n", vibrance);
    }
}
