/*
 * Replaces each pixel with the median of its 3x3 neighbourhood, which suppresses single-pixel
 * outliers. initialize only records the image size. getFragmentShader writes the reciprocal of
 * that size into the GLSL as the one-pixel step, so initialize must run before the source is
 * built. The shader reads the nine neighbours, bubble-sorts them by colour and outputs the middle
 * entry.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Declares no fields of its own; the inherited width and height are the only state the generated
 * source depends on.
 */
public class MedianShader extends BasicShader {
    /**
     * Unlike LensBlurShader, this does not call super.initialize; it ignores effectParams and
     * index, so no map key changes this filter.
     */
    @Override
    public void initialize(Map<String, String> effectParams, int index, int width,
                           int height) {
        // Kept so getFragmentShader can turn one pixel into a texture-coordinate step of 1.0 /
        // width, for example 0.001 on an image 1000 pixels wide.
        this.width = width;
        // Gives the vertical step of 1.0 / height in the same way.
        this.height = height;
    }

    /**
     * The nine offsets run row by row from (-1,-1) to (+1,+1), and the sort makes 8+7+...+1 = 36
     * compare-and-swap steps. A swap moves whole vec4 values, so alpha travels with the colour it
     * belongs to, although alpha never affects the order. If the nine red values are 0.1 to 0.9 in
     * any arrangement, the sort leaves them ascending and color[4] is the pixel whose red is 0.5.
     * Green and blue matter only when reds tie.
     */
    @Override
    public String getFragmentShader() {
        // The sort compares r, then g, then b, moving on to g only when r is equal and to b only
        // when r and g are both equal, so the result is a strict lexicographic order. color[4] is
        // the lexicographic median, which is not always the per-channel median. The inner loop
        // bound 8-i shrinks as the largest entries settle at the end.
        // Neighbour coordinates are not clamped here; calcPropSum clamps but is never called.
        return String.format(Locale.US, "\n" +
                "precision mediump float;                                           \n" +
                "uniform sampler2D texOrigin;                                       \n" +
                "uniform sampler2D texBlend;                                        \n" +
                "varying vec2 v_texCoord;                                           \n" +
                "                                                                   \n" +
                "vec2 calcPropSum(vec2 c1, vec2 c2) {                               \n" +
                "   float x = c1.x + c2.x;                                          \n" +
                "   float y = c1.y + c2.y;                                          \n" +
                "                                                                   \n" +
                "   if (x < 0.0) x = 0.0; if (x > 1.0) x = 1.0;                     \n" +
                "   if (y < 0.0) y = 0.0; if (y > 1.0) y = 1.0;                     \n" +
                "                                                                   \n" +
                "   return vec2(x, y);                                              \n" +
                "}                                                                  \n" +
                "                                                                   \n" +
                "void main() {                                                      \n" +
                "                                                                   \n" +
                "   float pixelOffsetX = 1.0 / %f;                                  \n" +
                "   float pixelOffsetY = 1.0 / %f;                                  \n" +
                "                                                                   \n" +
                "   vec2 offset[9];                                                 \n" +
                "   offset[0] = vec2(-pixelOffsetX,     -pixelOffsetY);             \n" +
                "   offset[1] = vec2(0.0,               -pixelOffsetY);             \n" +
                "   offset[2] = vec2(pixelOffsetX,      -pixelOffsetY);             \n" +
                "   offset[3] = vec2(-pixelOffsetX,     0.0);                       \n" +
                "   offset[4] = vec2(0.0,               0.0);                       \n" +
                "   offset[5] = vec2(pixelOffsetX,      0.0);                       \n" +
                "   offset[6] = vec2(-pixelOffsetX,     pixelOffsetY);              \n" +
                "   offset[7] = vec2(0.0,               pixelOffsetY);              \n" +
                "   offset[8] = vec2(pixelOffsetX,      pixelOffsetY);              \n" +
                "                                                                   \n" +
                "   vec4 color[9];                                                  \n" +
                "                                                                   \n" +
                "   for (int i=0; i<9; i++) {                                       \n" +
                "       color[i] = texture2D(texOrigin, v_texCoord + offset[i]);    \n" +
                "   }                                                               \n" +
                "                                                                   \n" +
                "   for (int i=0; i<9; i++) {                                       \n" +
                "       for (int j=0; j<8-i; j++) {                                 \n" +
                "           vec4 c1 = color[j];                                     \n" +
                "           vec4 c2 = color[j+1];                                   \n" +
                "           bool needChange = false;                                \n" +
                "           if (c1.x > c2.x) {                                      \n" +
                "               needChange = true;                                  \n" +
                "           } else if (c1.x == c2.x && c1.y > c2.y) {               \n" +
                "               needChange = true;                                  \n" +
                "           } else if (c1.x == c2.x && c1.y == c2.y && c1.z > c2.z) {\n" +
                "               needChange = true;                                  \n" +
                "           }                                                       \n" +
                "                                                                   \n" +
                "           if(needChange) {                                        \n" +
                "               vec4 tmp = c1;                                      \n" +
                "               color[j] = c2;                                      \n" +
                "               color[j+1] = c1;                                    \n" +
                "           }                                                       \n" +
                "       }                                                           \n" +
                "   }                                                               \n" +
                "                                                                   \n" +
                "   vec4 resultColor = color[4];                                    \n" +
                "                                                                   \n" +
                "   gl_FragColor = resultColor;                                     \n" +
                "}                                                                  \n", width, height);
    }
}
