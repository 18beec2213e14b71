/*
 * Builds a GLSL fragment shader that blends two textures by colour. initialize reads the fade
 * amount, and getFragmentShader writes it into the source as a constant. The shader samples
 * texOrigin and texBlend at the same coordinate, so both must be bound by the caller under those
 * names.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * "Color" blend: the hue and saturation of texBlend with the luminosity of texOrigin, faded back
 * toward the original by "alpha" (1.0 when absent), as the other blend shaders take it.
 */
public class ColorBlendShader extends BasicShader {
    /**
     * 1.0 shows the full blend result; 0.0 leaves the original.
     */
    private float alpha = 1.0f;

    /**
     * Only "alpha" is read; size is ignored.
     */
    @Override
    public void initialize(Map<String, String> params, int size, int origWidth, int origHeight) {
        this.width = origWidth;
        this.height = origHeight;

        String value = params == null ? null : params.get("alpha");
        // A missing key keeps the current value, which starts at 1.0; a non-numeric value throws
        // NumberFormatException.
        if (value != null) {
            alpha = Float.parseFloat(value);
        }
    }

    @Override
    public String getFragmentShader() {
        // Adding one luminance difference to every blend channel keeps the blend's hue and
        // saturation but takes the original's luminosity. clipColor pulls out-of-range channels
        // toward that luminosity without changing it: (1.2, 0.5, 0.4) has l = 0.699 and max 1.2,
        // so each channel becomes l + (c - l) * 0.301 / 0.501, giving about (1.0, 0.579, 0.519).
        // Output alpha comes from the original.
        return String.format(Locale.US, "\n"
                + "precision mediump float;                                            \n"
                + "uniform sampler2D texOrigin;                                        \n"
                + "uniform sampler2D texBlend;                                         \n"
                + "varying vec2 v_texCoord;                                            \n"
                + "float lum(vec3 c) { return dot(c, vec3(0.3, 0.59, 0.11)); }         \n"
                + "vec3 clipColor(vec3 c) {                                            \n"
                + "  float l = lum(c);                                                 \n"
                + "  float n = min(min(c.r, c.g), c.b);                                \n"
                + "  float x = max(max(c.r, c.g), c.b);                                \n"
                + "  if (n < 0.0) c = l + ((c - l) * l) / (l - n);                     \n"
                + "  if (x > 1.0) c = l + ((c - l) * (1.0 - l)) / (x - l);             \n"
                + "  return c;                                                         \n"
                + "}                                                                   \n"
                + "void main() {                                                       \n"
                + "  vec4 original = texture2D(texOrigin, v_texCoord);                 \n"
                + "  vec4 blend = texture2D(texBlend, v_texCoord);                     \n"
                + "  vec3 result = clipColor(blend.rgb + (lum(original.rgb) - lum(blend.rgb))); \n"
                + "  gl_FragColor = vec4(mix(original.rgb, result, %f), original.a);   \n"
                + "}                                                                   \n", alpha);
    }
}
