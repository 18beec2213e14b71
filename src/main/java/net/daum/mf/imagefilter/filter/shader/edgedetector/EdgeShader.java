/*
 * Produces a GLSL ES fragment shader that finds edges in texOrigin with the Sobel operator and
 * writes their strength as per-channel brightness, leaving flat areas black. initialize stores the
 * image width and height, and getFragmentShader formats them into the source so that each sample
 * offset is exactly one texel; initialize must therefore be called first. texBlend is declared in
 * the shader, but main samples only texOrigin.
 */
package net.daum.mf.imagefilter.filter.shader.edgedetector;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class EdgeShader extends BasicShader {

    /**
     * Only the image dimensions are kept; params and size are not read, so this filter takes no
     * options.
     */
    @Override
    public void initialize(Map<String, String> params, int size,
            int origWidth, int origHeight) {
        this.width = origWidth;
        this.height = origHeight;
    }

    /**
     * Per pixel, the shader samples the 3×3 neighbourhood, forms the two Sobel sums, takes their
     * magnitude, drops tiny values and amplifies the rest.
     */
    @Override
    public String getFragmentShader() {
        // width and height fill the two %f slots in that order, with Locale.US so the decimal
        // point stays a dot; a width of 640 gives pixelOffsetX = 1 / 640 = 0.0015625. calcPropSum
        // clamps each neighbour coordinate to [0, 1], so border pixels reuse edge texels. Offsets
        // 0–2 are the row above, 3–5 the current row and 6–8 the row below. sobel_v compares the
        // left and right columns, and sobel_h compares the rows above and below.
        String shader = String.format(Locale.US,
            "\n" +
            "precision mediump float;                                       \n" +
            "uniform sampler2D texOrigin; uniform sampler2D texBlend;       \n" +
            "varying vec2 v_texCoord;                                       \n" +
            "vec2 calcPropSum(vec2 c1, vec2 c2) {                           \n" +
            "   float x = c1.x + c2.x;                                      \n" +
            "   if (x < 0.0) x = 0.0;       if (x > 1.0) x = 1.0;           \n" +
            "   float y = c1.y + c2.y;                                      \n" +
            "   if (y < 0.0) y = 0.0;       if (y > 1.0) y = 1.0;           \n" +
            "   return vec2(x, y);                                          \n" +
            "}                                                              \n" +
            "void main() {                                                  \n" +
            "float pixelOffsetX = 1.0 / %f;                                 \n" +
            "float pixelOffsetY = 1.0 / %f;                                 \n" +
            "                                                               \n" +
            "vec2 offset[9];                                                \n" +
            "offset[0] = vec2(-pixelOffsetX,        -pixelOffsetY);         \n" +
            "offset[1] = vec2(0.0,              -pixelOffsetY);             \n" +
            "offset[2] = vec2(pixelOffsetX,         -pixelOffsetY);         \n" +
            "offset[3] = vec2(-pixelOffsetX,        0.0);                   \n" +
            "offset[4] = vec2(0.0,              0.0);                       \n" +
            "offset[5] = vec2(pixelOffsetX,         0.0);                   \n" +
            "offset[6] = vec2(-pixelOffsetX,        pixelOffsetY);          \n" +
            "offset[7] = vec2(0.0,              pixelOffsetY);              \n" +
            "offset[8] = vec2(pixelOffsetX,         pixelOffsetY);          \n" +
            "                                                               \n" +
            "float sobel_v[9];                                              \n" +
            "sobel_v[0] = -1.0;                                             \n" +
            "sobel_v[1] = 0.0;                                              \n" +
            "sobel_v[2] = 1.0;                                              \n" +
            "sobel_v[3] = -2.0;                                             \n" +
            "sobel_v[4] = 0.0;                                              \n" +
            "sobel_v[5] = 2.0;                                              \n" +
            "sobel_v[6] = -1.0;                                             \n" +
            "sobel_v[7] = 0.0;                                              \n" +
            "sobel_v[8] = 1.0;                                              \n" +
            "                                                               \n" +
            "float sobel_h[9];                                              \n" +
            "sobel_h[0] = -1.0;                                             \n" +
            "sobel_h[1] = -2.0;                                             \n" +
            "sobel_h[2] = -1.0;                                             \n" +
            "sobel_h[3] = 0.0;                                              \n" +
            "sobel_h[4] = 0.0;                                              \n" +
            "sobel_h[5] = 0.0;                                              \n" +
            "sobel_h[6] = 1.0;                                              \n" +
            "sobel_h[7] = 2.0;                                              \n" +
            "sobel_h[8] = 1.0;                                              \n" +
            "                                                               \n" +
            "vec4 colorH = vec4(0.0);                                       \n" +
            "vec4 colorV = vec4(0.0);                                       \n" +
            "                                                               \n" +
            "int i;                                                         \n" +
            "for (i=0; i<9; i++) {                                          \n" +
            "   vec2 pos = calcPropSum(v_texCoord, offset[i]);              \n" +
            "   vec4 color = texture2D(texOrigin, pos);                     \n" +
            "   colorH += color * sobel_h[i];                               \n" +
            "   colorV += color * sobel_v[i];                               \n" +
            "}                                                              \n" +
            "                                                               \n" +
            "vec4 rColor = sqrt( colorH * colorH + colorV * colorV) / 8.0;  \n" +
            "float t = 255.0;                                               \n" +
            "rColor.x = rColor.x > 1.0 / t ? rColor.x : 0.0;                \n" +
            "rColor.y = rColor.y > 1.0 / t ? rColor.y : 0.0;                \n" +
            "rColor.z = rColor.z > 1.0 / t ? rColor.z : 0.0;                \n" +
            "                                                               \n" +
            "rColor.x *= 4.0;                                               \n" +
            "rColor.y *= 4.0;                                               \n" +
            "rColor.z *= 4.0;                                               \n" +
            "                                                               \n" +
            "float r = min(1.0, max(0.0, rColor.x));                        \n" +
            "float g = min(1.0, max(0.0, rColor.y));                        \n" +
            "float b = min(1.0, max(0.0, rColor.z));                        \n" +
            "                                                               \n" +
            "vec4 resultColor = vec4(r, g, b, 1.0);                         \n" +
            "gl_FragColor = resultColor;                                    \n" +
            "}                                                              \n"
            , width, height);

        // Example: with a black left column and white centre and right columns, colorV = 1 + 2 + 1
        // = 4 and colorH = -3 + 3 = 0. The magnitude is then 4 / 8 = 0.5, which times 4 is 2.0 and
        // is clamped to 1.0. Channels at or below 1/255 after the division are set to 0 to
        // suppress noise, and the output alpha is fixed at 1.0.
        return shader;
    }
}
