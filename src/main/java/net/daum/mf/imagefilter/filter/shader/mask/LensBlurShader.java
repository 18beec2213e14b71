/*
 * Applies a lens-style blur that leaves a band of the image sharp and blurs both sides of it more
 * strongly the farther a pixel lies from the band. initialize reads the band axis and its two
 * pixel edges from the parameter map, with defaults for missing keys. getFragmentShader then
 * writes those fields, together with the inherited width and height, into the GLSL source as
 * literal constants. initialize must therefore run before getFragmentShader, and a parameter
 * change reaches the GPU only through a fresh call to getFragmentShader. In the shader, fragments
 * strictly inside the band copy the original texel, and every other fragment picks one of six
 * fixed kernels by its distance from the band.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * The three fields below are the only values this class adds to the base shader, and only
 * initialize writes them. Each blurred fragment fetches all 25 neighbours whatever its level; the
 * 3x3 kernels simply give the outer ring a weight of 0.
 */
public class LensBlurShader extends BasicShader {

    /**
     * Axis selector written into the shader. With 1 the band is measured along the horizontal
     * texture coordinate x and the pixel edges are divided by the width; with 2 it is measured
     * along y and divided by the height. initialize sets 1 when the key is missing.
     */
    private int type;
    /**
     * Lower pixel edge of the sharp band. A fragment at or below it is on the blurred low side, so
     * a fragment exactly on the edge gets level 0 rather than the pass-through. At coordinate 0
     * the level is (start-0)/(start/6) = 6, which the last kernel branch still accepts through its
     * <= 6.0 test.
     */
    private double startPoint;
    /**
     * Upper pixel edge of the sharp band; fragments at or above it fall on the blurred high side,
     * where the level reaches 6 at coordinate 1. Nothing orders it against startPoint. If it is
     * equal to or below startPoint, every coordinate satisfies one of the two side tests, so no
     * pixel passes through unblurred.
     */
    private double endPoint;

    /**
     * Each key is read independently, so any subset of type, start_point and end_point may be
     * given and the rest take their defaults; a null map gives all three defaults. A value that is
     * present but not a number makes Integer.parseInt or Double.parseDouble throw
     * NumberFormatException. That leaves the method before the later fields are assigned.
     */
    @Override
    public void initialize(Map<String, String> effectParams, int index, int width,
                           int height) {
        super.initialize(effectParams, index, width, height);

        // The local has the same name as the field, so the assignments below must go through
        // this.type to reach the field.
        String type = null;
        // The assignment inside the condition fetches the value and tests it for null in one step.
        // The null-map test has to come first so that short-circuit evaluation keeps get from
        // being called on a null map.
        if (effectParams != null && (type = effectParams.get("type")) != null)
            this.type = Integer.parseInt(type);
        else
            this.type = 1;

        // Start and end are in pixels. The shader divides both by the image width for type 1 and
        // by the image height for type 2. With the defaults on a 1000x500 image and type 1,
        // start = 0.14 and end = 0.16.
        String start = null;
        // Parsed as a double, so a fractional pixel position such as 140.5 is kept as given; the
        // default is 140.0.
        if (effectParams != null && (start = effectParams.get("start_point")) != null)
            this.startPoint = Double.parseDouble(start);
        else
            this.startPoint = 140.0;

        // Same lookup pattern as start_point, with its own local so each key is tested separately.
        String end = null;
        // The default of 160.0 leaves a sharp band 20 pixels wide above the default start.
        if (effectParams != null && (end = effectParams.get("end_point")) != null)
            this.endPoint = Double.parseDouble(end);
        else
            this.endPoint = 160.0;
    }

    /**
     * The kernels reach further as the level rises. Level 0 to 1 is a 3x3 kernel with centre 16
     * out of a total of 28, so about 57 percent of the output is the original pixel, and level 1
     * to 2 drops the centre to 4 of 16. Level 2 to 3 is a 3x3 box. Level 3 to 4 spreads over 5x5
     * with centre 32 of 116, level 4 to 5 lowers that centre to 8 of 92, and level 5 to 6 is a 5x5
     * box. On the high side with end = 0.16, a pixel at x = 0.58 gets (0.58-0.16)/(0.84/6) = 3.
     */
    @Override
    public String getFragmentShader() {
        // String.format is given Locale.US, so %f always writes a dot as the decimal separator, as
        // GLSL requires. The level is the distance from the
        // band edge scaled so the side between the edge and the image border spans 0..6. For type
        // 1 with start = 0.14, a pixel at x = 0.07 gets (0.14-0.07)/(0.14/6) = 3, which selects
        // the full 5x5 kernel. Clamping the sample coordinates to 0..1 repeats edge pixels instead
        // of reading outside the texture. Each mask is normalised by its own sum, so only the
        // relative weights matter; 0.1 everywhere on a ring acts as a plain box average. A level
        // outside 0..6 would match no branch, which leaves mask unset. Alpha is forced to 1.0.
        return String.format(Locale.US, "\n" +
                "precision mediump float;                                                  \n" +
                "uniform sampler2D texOrigin; uniform sampler2D texBlend;                  \n" +
                "varying vec2 v_texCoord;                                                  \n" +
                "void main() {                                                             \n" +
                "  float imgWidth = %f;                                                    \n" +
                "  float imgHeight = %f;                                                   \n" +
                "  int type = %d;                                                          \n" +
                "  float start_point = %f;                                                 \n" +
                "  float end_point = %f;                                                   \n" +
                "                                                                          \n" +
                "  float x = v_texCoord.x;                                                 \n" +
                "  float y = v_texCoord.y;                                                 \n" +
                "  float offsetX = 1.0 / imgWidth;                                         \n" +
                "  float offsetY = 1.0 / imgHeight;                                        \n" +
                "  float start = start_point / (type == 2 ? imgHeight : imgWidth);         \n" +
                "  float end = end_point / (type == 2 ? imgHeight : imgWidth);             \n" +
                "                                                                          \n" +
                "  bool isLeftOrBottom = true;                                             \n" +
                "                                                                          \n" +
                "  if (type == 1) {                                                        \n" +
                "    if (x <= start) {                                                     \n" +
                "        isLeftOrBottom = true;                                            \n" +
                "    } else if (x >= end) {                                                \n" +
                "        isLeftOrBottom = false;                                           \n" +
                "    } else {                                                              \n" +
                "        gl_FragColor = texture2D(texOrigin, v_texCoord.xy);               \n" +
                "        return;                                                           \n" +
                "    }                                                                     \n" +
                "} else if (type == 2) {                                                   \n" +
                "    if (y <= start) {                                                     \n" +
                "        isLeftOrBottom = true;                                            \n" +
                "    } else if (y >= end) {                                                \n" +
                "        isLeftOrBottom = false;                                           \n" +
                "    } else if (y > start && y < end) {                                    \n" +
                "        gl_FragColor = texture2D(texOrigin, v_texCoord.xy);               \n" +
                "        return;                                                           \n" +
                "    }                                                                     \n" +
                "}                                                                         \n" +
                "                                                                          \n" +
                "// detect level                                                           \n" +
                "float level = 0.0;                                                        \n" +
                "                                                                          \n" +
                "if (type == 1) {                                                          \n" +
                "  if (isLeftOrBottom) {                                                   \n" +
                "      level = (start - x) / (start / 6.0);                                \n" +
                "  } else {                                                                \n" +
                "      level = (x - end) / ((1.0 - end) / 6.0);                            \n" +
                "  }                                                                       \n" +
                "} else {                                                                  \n" +
                "    level = isLeftOrBottom ? (start - y) / (start / 6.0) : (y - end) / ((1.0 - end) / 6.0);   \n" +
                "}                                                                         \n" +
                "                                                                          \n" +
                "vec4 colorArray[25];                                                      \n" +
                "                                                                          \n" +
                "float iterX = -2.0;                                                       \n" +
                "float iterY = -2.0;                                                       \n" +
                "                                                                          \n" +
                "for (int j=0; j<5; j++) {                                                 \n" +
                "    for (int i=0; i<5; i++) {                                             \n" +
                "        float colorPosX = v_texCoord.x + iterX * offsetX;                 \n" +
                "        colorPosX = colorPosX < 0.0 ? 0.0 : colorPosX;                    \n" +
                "        colorPosX = colorPosX > 1.0 ? 1.0 : colorPosX;                    \n" +
                "                                                                          \n" +
                "        float colorPosY = v_texCoord.y + iterY * offsetY;                 \n" +
                "        colorPosY = colorPosY < 0.0 ? 0.0 : colorPosY;                    \n" +
                "        colorPosY = colorPosY > 1.0 ? 1.0 : colorPosY;                    \n" +
                "                                                                          \n" +
                "        colorArray[j*5 + i] = texture2D(texOrigin, vec2(colorPosX, colorPosY));   \n" +
                "        iterX += 1.0;                                                     \n" +
                "    }                                                                     \n" +
                "    iterX = -2.0;                                                         \n" +
                "    iterY += 1.0;                                                         \n" +
                "}                                                                         \n" +
                "                                                                          \n" +
                "float mask[25];                                                           \n" +
                "float norm = 0.0;                                                         \n" +
                "                                                                          \n" +
                "                                                                          \n" +
                "if (level >= 0.0 && level < 1.0) {                                        \n" +
                "    mask[0] =0.0; mask[1] =0.0; mask[2] = 0.0; mask[3] =0.0; mask[4] =0.0; \n" +
                "    mask[5] =0.0; mask[6] =1.0; mask[7] = 2.0; mask[8] =1.0; mask[9] =0.0; \n" +
                "    mask[10]=0.0; mask[11]=2.0; mask[12]=16.0; mask[13]=2.0; mask[14]=0.0; \n" +
                "    mask[15]=0.0; mask[16]=1.0; mask[17]= 2.0; mask[18]=1.0; mask[19]=0.0; \n" +
                "    mask[20]=0.0; mask[21]=0.0; mask[22]= 0.0; mask[23]=0.0; mask[24]=0.0; \n" +
                "} else if (level >= 1.0 && level < 2.0) {                                  \n" +
                "    mask[0] =0.0; mask[1] =0.0; mask[2] = 0.0; mask[3] =0.0; mask[4] =0.0; \n" +
                "    mask[5] =0.0; mask[6] =1.0; mask[7] = 2.0; mask[8] =1.0; mask[9] =0.0; \n" +
                "    mask[10]=0.0; mask[11]=2.0; mask[12]= 4.0; mask[13]=2.0; mask[14]=0.0; \n" +
                "    mask[15]=0.0; mask[16]=1.0; mask[17]= 2.0; mask[18]=1.0; mask[19]=0.0; \n" +
                "    mask[20]=0.0; mask[21]=0.0; mask[22]= 0.0; mask[23]=0.0; mask[24]=0.0; \n" +
                "} else if (level >= 2.0 && level < 3.0) {                                  \n" +
                "    mask[0] =0.0; mask[1] =0.0; mask[2] = 0.0; mask[3] =0.0; mask[4] =0.0; \n" +
                "    mask[5] =0.0; mask[6] =0.1; mask[7] = 0.1; mask[8] =0.1; mask[9] =0.0; \n" +
                "    mask[10]=0.0; mask[11]=0.1; mask[12]= 0.1; mask[13]=0.1; mask[14]=0.0; \n" +
                "    mask[15]=0.0; mask[16]=0.1; mask[17]= 0.1; mask[18]=0.1; mask[19]=0.0; \n" +
                "    mask[20]=0.0; mask[21]=0.0; mask[22]= 0.0; mask[23]=0.0; mask[24]=0.0; \n" +
                "} else if (level >= 3.0 && level < 4.0) {                                  \n" +
                "    mask[0] =1.0; mask[1] =2.0; mask[2] = 4.0; mask[3] =2.0; mask[4] =1.0; \n" +
                "    mask[5] =2.0; mask[6] =4.0; mask[7] = 8.0; mask[8] =4.0; mask[9] =2.0; \n" +
                "    mask[10]=4.0; mask[11]=8.0; mask[12]=32.0; mask[13]=8.0; mask[14]=4.0; \n" +
                "    mask[15]=2.0; mask[16]=4.0; mask[17]= 8.0; mask[18]=4.0; mask[19]=2.0; \n" +
                "    mask[20]=1.0; mask[21]=2.0; mask[22]= 4.0; mask[23]=2.0; mask[24]=1.0; \n" +
                "} else if (level >= 4.0 && level < 5.0) {                                  \n" +
                "    mask[0] =1.0; mask[1] =2.0; mask[2] = 4.0; mask[3] =2.0; mask[4] =1.0; \n" +
                "    mask[5] =2.0; mask[6] =4.0; mask[7] = 8.0; mask[8] =4.0; mask[9] =2.0; \n" +
                "    mask[10]=4.0; mask[11]=8.0; mask[12]= 8.0; mask[13]=8.0; mask[14]=4.0; \n" +
                "    mask[15]=2.0; mask[16]=4.0; mask[17]= 8.0; mask[18]=4.0; mask[19]=2.0; \n" +
                "    mask[20]=1.0; mask[21]=2.0; mask[22]= 4.0; mask[23]=2.0; mask[24]=1.0; \n" +
                "} else if (level >= 5.0 && level <= 6.0) {                                 \n" +
                "    mask[0] =0.1; mask[1] =0.1; mask[2] = 0.1; mask[3] =0.1; mask[4] =0.1; \n" +
                "    mask[5] =0.1; mask[6] =0.1; mask[7] = 0.1; mask[8] =0.1; mask[9] =0.1; \n" +
                "    mask[10]=0.1; mask[11]=0.1; mask[12]= 0.1; mask[13]=0.1; mask[14]=0.1; \n" +
                "    mask[15]=0.1; mask[16]=0.1; mask[17]= 0.1; mask[18]=0.1; mask[19]=0.1; \n" +
                "    mask[20]=0.1; mask[21]=0.1; mask[22]= 0.1; mask[23]=0.1; mask[24]=0.1; \n" +
                "}                                                                         \n" +
                "                                                                          \n" +
                "for (int i=0; i<25; i++) {                                                \n" +
                "    norm += mask[i];                                                      \n" +
                "}                                                                         \n" +
                "norm = norm <= 0.0 ? 1.0 : 1.0 / norm;                                    \n" +
                "                                                                          \n" +
                "vec4 resultColor = vec4(0.0, 0.0, 0.0, 0.0);                              \n" +
                "for (int i=0; i<25; i++) {                                                \n" +
                "    resultColor += colorArray[i] * mask[i] * norm;                        \n" +
                "}                                                                         \n" +
                "                                                                          \n" +
                "resultColor.w = 1.0;                                                      \n" +
                "gl_FragColor = resultColor;                                               \n" +
                "}                                                                         \n", width, height, type, startPoint, endPoint);
    }
}
