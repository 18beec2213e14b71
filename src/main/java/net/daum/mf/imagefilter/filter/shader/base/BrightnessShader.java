/*
 * Builds a GLSL fragment shader that adds a constant offset to each pixel's colour. initialize
 * must run first, because getFragmentShader bakes the parsed value into the source text; without
 * it the offset is 0.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Brightness adjustment: "brightness" (-255..255, 0 when absent) is added to each colour channel on
 * the 0..255 scale, as the filter chains give it (e.g. "10", "20").
 */
public class BrightnessShader extends BasicShader {
    private float brightness;

    @Override
    public void initialize(Map<String, String> options, int index, int w, int h) {
        width = w;
        height = h;

        String value = options == null ? null : options.get("brightness");
        // Float.parseFloat throws NumberFormatException on a non-numeric value; the range is not
        // checked here.
        brightness = value == null ? 0f : Float.parseFloat(value);
    }

    @Override
    public String getFragmentShader() {
        // GLSL colours run 0..1, hence the division. For example, "20" gives 0.078431 added to r,
        // g and b, clamped, with alpha unchanged. Locale.US makes %f print a '.' decimal point,
        // which GLSL requires.
        return String.format(Locale.US, "\n"
                + "precision mediump float;                                   \n"
                + "uniform sampler2D texOrigin;                               \n"
                + "varying vec2 v_texCoord;                                   \n"
                + "void main() {                                              \n"
                + "  vec4 color = texture2D(texOrigin, v_texCoord);           \n"
                + "  color.rgb = clamp(color.rgb + vec3(%f), 0.0, 1.0);       \n"
                + "  gl_FragColor = color;                                    \n"
                + "}                                                          \n", brightness / 255f);
    }
}
