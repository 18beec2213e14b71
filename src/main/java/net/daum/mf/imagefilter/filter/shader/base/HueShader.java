/*
 * Builds a GLSL fragment shader that rotates each pixel's hue. initialize parses the angle from
 * the options and getFragmentShader formats it into the source as a constant, so initialize must
 * come first.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Hue adjustment: "hue" (degrees, 0 when absent) rotates each pixel's hue, keeping its luminance
 * (a rotation of the chroma plane in YIQ space).
 */
public class HueShader extends BasicShader {
    private float hue;

    @Override
    public void initialize(Map<String, String> options, int index, int w, int h) {
        width = w;
        height = h;

        String value = options == null ? null : options.get("hue");
        // In degrees; the shader's radians() converts it. A non-numeric value throws
        // NumberFormatException.
        hue = value == null ? 0f : Float.parseFloat(value);
    }

    @Override
    public String getFragmentShader() {
        // y is luminance and i, q are the chroma axes. Rotating (i, q) keeps y and the chroma
        // length, so only the hue moves: 180 negates i and q, sending a colour toward its
        // complement. At 0 the inverse matrix returns roughly the input, since its coefficients
        // are rounded. The clamp catches rotated colours that leave 0..1, and alpha passes
        // through.
        return String.format(Locale.US, "\n"
                + "precision mediump float;                                        \n"
                + "uniform sampler2D texOrigin;                                    \n"
                + "varying vec2 v_texCoord;                                        \n"
                + "void main() {                                                   \n"
                + "  vec4 color = texture2D(texOrigin, v_texCoord);                \n"
                + "  float y = dot(color.rgb, vec3(0.299, 0.587, 0.114));          \n"
                + "  float i = dot(color.rgb, vec3(0.596, -0.274, -0.322));        \n"
                + "  float q = dot(color.rgb, vec3(0.211, -0.523, 0.312));         \n"
                + "  float angle = radians(%f);                                    \n"
                + "  float ri = i * cos(angle) - q * sin(angle);                   \n"
                + "  float rq = i * sin(angle) + q * cos(angle);                   \n"
                + "  vec3 rgb = vec3(y + 0.956 * ri + 0.621 * rq,                  \n"
                + "                  y - 0.272 * ri - 0.647 * rq,                  \n"
                + "                  y - 1.106 * ri + 1.703 * rq);                 \n"
                + "  gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), color.a);           \n"
                + "}                                                               \n", hue);
    }
}
