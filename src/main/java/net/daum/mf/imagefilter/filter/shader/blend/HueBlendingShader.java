/*
 * Replaces each pixel's hue in texOrigin with the hue of the matching texBlend pixel, keeping
 * texOrigin's saturation and value. It then fades between the original and the re-hued color by an
 * alpha option. The GLSL converts both samples to HSV, takes the blend hue with the origin
 * saturation and value, converts back to RGB and mixes. initialize must run first, because the
 * alpha it resolves is printed into the shader source. The output alpha is always 1.0.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * convertRGBtoHSV keeps hue in degrees within [0, 360), while saturation and value stay in the 0
 * to 1 range of the sampled channels.
 */
public class HueBlendingShader extends BasicShader {

    /**
     * Mix weight between the original color at 0.0 and the hue-replaced color at 1.0.
     */
    private float alpha;

    @Override
    public void initialize(Map<String, String> shaderOptions, int pixelSize, int width, int height) {
        // The shader text does not read width or height; they are only stored in the inherited
        // fields.
        this.width = width;
        this.height = height;
        // A null map resolves to 0.0, so the shader returns texOrigin's color. A map without
        // "alpha" resolves to 1.0 and gives the full hue swap.
        if(shaderOptions == null){
            this.alpha = 0.0f;
        } else {
            // The value found under "alpha" becomes the third argument of the final mix call in
            // main.
            final String alpha = shaderOptions.get("alpha");
            if(alpha == null){
                this.alpha = 1.0f;
            } else {
                // Float.parseFloat throws NumberFormatException when the option is not a number.
                this.alpha = Float.parseFloat(alpha);
            }
        }
    }

    /**
     * convertRGBtoHSV takes v as the largest channel and s as (max - min) / max, and returns hue
     * -1.0 with s 0.0 early for a black pixel. Hue depends on which channel is the maximum, with
     * red tested first so ties go to red. It is then scaled by 60 and shifted by 360 when
     * negative. Origin (0.8, 0.4, 0.2) gives v 0.8, delta 0.6, s 0.75 and h (0.4 - 0.2)/0.6 * 60 =
     * 20. Blend (0.2, 0.4, 0.8) gives h (4 + (0.2 - 0.4)/0.6) * 60 = 220.
     */
    @Override
    public String getFragmentShader() {
        // convertHSVtoRGB multiplies h by 1/60 to find the sextant i and the fraction f, then
        // picks one of six channel orders. Continuing the example, (220, 0.75, 0.8) gives h 3.667,
        // i 3, f 0.667, p 0.2, q (1 - 0.5) * 0.8 = 0.4 and t 0.6, and the i <= 3 branch yields
        // (0.2, 0.4, 0.8). A gray origin has s 0, so the early return gives (v, v, v) and the
        // blend hue has no effect. A black blend pixel carries hue -1, which becomes -0.0167;
        // floor then gives i -1 and f 0.983, and the first branch (r = v) is taken.
        return String.format(Locale.US, ""
                + "\nprecision mediump float;                                               \n" +
                "uniform sampler2D texOrigin;                                           \n" +
                "uniform sampler2D texBlend;                                            \n" +
                "varying vec2 v_texCoord;                                               \n" +
                "                                                                       \n" +
                "vec3 convertRGBtoHSV(vec3 rgb) {                                       \n" +
                "   float r = rgb.x;                                                    \n" +
                "   float g = rgb.y;                                                    \n" +
                "   float b = rgb.z;                                                    \n" +
                "   float minValue = min(min(r, g), b);                                 \n" +
                "   float maxValue = max(max(r, g), b);                                 \n" +
                "   float h, s, v;                                                      \n" +
                "                                                                       \n" +
                "   v = maxValue;                                                       \n" +
                "                                                                       \n" +
                "   if (v <= 0.0) {                                                     \n" +
                "       h = -1.0;                                                       \n" +
                "       s = 0.0;                                                        \n" +
                "       v = 0.0;                                                        \n" +
                "                                                                       \n" +
                "       return vec3(h,s,v);                                             \n" +
                "   }                                                                   \n" +
                "                                                                       \n" +
                "   float delta = maxValue - minValue;                                  \n" +
                "   s = delta / maxValue;                                               \n" +
                "                                                                       \n" +
                "   if (r >= maxValue) {                                                \n" +
                "       h = delta <= 0.0 ? 0.0 : (g - b) / delta;                       \n" +
                "   } else if (g >= maxValue) {                                         \n" +
                "       h = delta <= 0.0 ? 2.0 : 2.0 + (b - r) / delta;                 \n" +
                "   } else {                                                            \n" +
                "       h = delta <= 0.0 ? 4.0 : 4.0 + (r - g) / delta;                 \n" +
                "   }                                                                   \n" +
                "                                                                       \n" +
                "   h *= 60.0;                                                          \n" +
                "   if (h < 0.0) {                                                      \n" +
                "       h += 360.0;                                                     \n" +
                "   }                                                                   \n" +
                "   return vec3(h,s,v);                                                 \n" +
                "}                                                                      \n" +
                "                                                                       \n" +
                "vec3 convertHSVtoRGB(vec3 hsv) {                                       \n" +
                "   float h = hsv.x;                                                    \n" +
                "   float s = hsv.y;                                                    \n" +
                "   float v = hsv.z;                                                    \n" +
                "   float r, g, b;                                                      \n" +
                "   float i;                                                            \n" +
                "   float f, p, q, t;                                                   \n" +
                "                                                                       \n" +
                "   if (s <= 0.0) {                                                     \n" +
                "       return vec3(v, v, v);                                           \n" +
                "   }                                                                   \n" +
                "                                                                       \n" +
                "   h *= 0.0166666667;                                                  \n" +
                "   i = floor(h);                                                       \n" +
                "   f = h - i;                                                          \n" +
                "   p = (1.0 - s)*v;                                                    \n" +
                "   q = (1.0 - s*f)*v;                                                  \n" +
                "   t = (1.0 - s*(1.0-f))*v;                                            \n" +
                "                                                                       \n" +
                "   if (i <= 0.0) {                                                     \n" +
                "       r = v;                                                          \n" +
                "       g = t;                                                          \n" +
                "       b = p;                                                          \n" +
                "   } else if (i <= 1.0) {                                              \n" +
                "       r = q;                                                          \n" +
                "       g = v;                                                          \n" +
                "       b = p;                                                          \n" +
                "   } else if (i <= 2.0) {                                              \n" +
                "       r = p;                                                          \n" +
                "       g = v;                                                          \n" +
                "       b = t;                                                          \n" +
                "   } else if (i <= 3.0) {                                              \n" +
                "       r = p;                                                          \n" +
                "       g = q;                                                          \n" +
                "       b = v;                                                          \n" +
                "   } else if (i <= 4.0) {                                              \n" +
                "       r = t;                                                          \n" +
                "       g = p;                                                          \n" +
                "       b = v;                                                          \n" +
                "   } else {                                                            \n" +
                "       r = v;                                                          \n" +
                "       g = p;                                                          \n" +
                "       b = q;                                                          \n" +
                "   }                                                                   \n" +
                "                                                                       \n" +
                "   return vec3(r,g,b);                                                 \n" +
                "}                                                                      \n" +
                "                                                                       \n" +
                "void main()                                                            \n" +
                "{                                                                      \n" +
                "   vec4 origin = texture2D(texOrigin, v_texCoord);                     \n" +
                "   vec4 blend = texture2D(texBlend, v_texCoord);                       \n" +
                "                                                                       \n" +
                "   vec3 hsvOrigin = convertRGBtoHSV(origin.xyz);                       \n" +
                "   vec3 hsvBlend = convertRGBtoHSV(blend.xyz);                         \n" +
                "                                                                       \n" +
                "   vec3 blendedHSV = vec3(hsvBlend.x, hsvOrigin.y, hsvOrigin.z);       \n" +
                "   vec4 resultColor = vec4(convertHSVtoRGB(blendedHSV), 1.0);          \n" +
                "                                                                       \n" +
                "   gl_FragColor = vec4(mix( origin.rgb, resultColor.rgb, %f), 1.0);    \n" +
                "}                                                                      \n"
                , alpha);
    }
}
