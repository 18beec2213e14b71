/*
 * Builds a GLSL fragment shader that scales each pixel's distance from its grey level. initialize
 * parses the amount, and getFragmentShader turns it into a mix factor and writes it into the
 * source, so initialize must come first.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Saturation adjustment: "saturation" (-100..100, 0 when absent) moves each pixel away from (plus)
 * or toward (minus) its luminance grey; -100 gives a grey image.
 */
public class SaturationShader extends BasicShader {
    private float saturation;

    @Override
    public void initialize(Map<String, String> options, int index, int w, int h) {
        width = w;
        height = h;

        String value = options == null ? null : options.get("saturation");
        // Not range-checked; a non-numeric value throws NumberFormatException.
        saturation = value == null ? 0f : Float.parseFloat(value);
    }

    @Override
    public String getFragmentShader() {
        // mix(grey, c, s) equals grey + (c - grey) * s, with s = 1 + saturation / 100. For
        // example, 30 gives 1.3, moving 30% further from grey; -20 gives 0.8; -100 gives 0, pure
        // grey. The clamp keeps large factors in range.
        return String.format(Locale.US, "\n"
                + "precision mediump float;                                        \n"
                + "uniform sampler2D texOrigin;                                    \n"
                + "varying vec2 v_texCoord;                                        \n"
                + "void main() {                                                   \n"
                + "  vec4 color = texture2D(texOrigin, v_texCoord);                \n"
                + "  float luminance = dot(color.rgb, vec3(0.299, 0.587, 0.114));  \n"
                + "  color.rgb = clamp(mix(vec3(luminance), color.rgb, %f), 0.0, 1.0); \n"
                + "  gl_FragColor = color;                                         \n"
                + "}                                                               \n", 1f + saturation / 100f);
    }
}
