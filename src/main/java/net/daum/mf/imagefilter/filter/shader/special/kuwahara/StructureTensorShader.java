/*
 * Supplies a GLSL shader pair that turns the image in texOrigin into a per-pixel structure tensor.
 * The vertex shader computes the eight neighbour coordinates of a 3x3 block, one texel apart, from
 * the inherited width and height. The fragment shader samples those eight texels, forms
 * Sobel-style derivatives cu and cv, and writes their products into the colour channels. Both
 * methods return source text, so the vertex source uses the values that width and height hold at
 * the moment it is called.
 */
package net.daum.mf.imagefilter.filter.shader.special.kuwahara;

import java.util.Locale;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class StructureTensorShader extends BasicShader {
    /**
     * Locale.US keeps the decimal separator a period when width and height are formatted into the
     * GLSL source, because a comma would give text GLSL cannot parse; with width 640 the x offset
     * is written as 1.0 / 640.000000, one texel.
     */
    @Override
    public String getVertexShader() {
        // offsetY is negated, so indices 0-2 sit one row toward lower t, 5-7 one row toward higher
        // t, and 3 and 4 beside the centre texel, which is itself never sampled.
        return String.format(Locale.US,
                "\n" +
                        "attribute vec4 a_position;\n" +
                        "attribute vec2 a_texCoord;\n" +
                        "\n" +
                        "const int SOBEL_SAMPLE_COUNT = 8;\n" +
                        "\n" +
                        "varying vec2 v_texCoords[SOBEL_SAMPLE_COUNT];\n" +
                        "\n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = a_position;\n" +
                        "\n" +
                        "    vec2 offsetX = vec2(1.0 / %f, 0.0);\n" +
                        "    vec2 offsetY = vec2(0.0, -1.0 / %f);\n" +
                        "\n" +
                        "    vec2 coordinate = a_texCoord + offsetY;\n" +
                        "    v_texCoords[0] = coordinate - offsetX;\n" +
                        "    v_texCoords[1] = coordinate;\n" +
                        "    v_texCoords[2] = coordinate + offsetX;\n" +
                        "\n" +
                        "    coordinate = a_texCoord;\n" +
                        "    v_texCoords[3] = coordinate - offsetX;\n" +
                        "    v_texCoords[4] = coordinate + offsetX;\n" +
                        "\n" +
                        "    coordinate = a_texCoord - offsetY;\n" +
                        "    v_texCoords[5] = coordinate - offsetX;\n" +
                        "    v_texCoords[6] = coordinate;\n" +
                        "    v_texCoords[7] = coordinate + offsetX;\n" +
                        "}\n"
                , width, height);
    }

    /**
     * cu subtracts the left column from the right column, and cv subtracts samples 5-7 from
     * samples 0-2, each with weights 1, 2, 1 scaled by 0.25, so each channel lies in [-1, 1]; a
     * black-to-white step from left to right gives cu = (1,1,1) and cv = 0, hence R = 3, G = 0, B
     * = 0.5.
     */
    @Override
    public String getFragmentShader() {
        // rangeNormalize computes (x + 1) / 2, mapping -1 to 0, 0 to 0.5 and 1 to 1; the text
        // holds no % sign, so String.format returns it unchanged.
        return String.format("\n" +
                "precision mediump float;\n" +
                "uniform sampler2D texOrigin;\n" +
                "\n" +
                "const int SOBEL_SAMPLE_COUNT = 8;\n" +
                "varying vec2 v_texCoords[SOBEL_SAMPLE_COUNT];\n" +
                "\n" +
                "float rangeNormalize(float edge0, float edge1, float x)\n" +
                "{\n" +
                "    return (x - edge0) / (edge1 - edge0);\n" +
                "}\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    vec3 c00 = texture2D(texOrigin, v_texCoords[0]).rgb;\n" +
                "    vec3 c01 = texture2D(texOrigin, v_texCoords[1]).rgb;\n" +
                "    vec3 c02 = texture2D(texOrigin, v_texCoords[2]).rgb;\n" +
                "\n" +
                "    vec3 c10 = texture2D(texOrigin, v_texCoords[3]).rgb;\n" +
                "    vec3 c12 = texture2D(texOrigin, v_texCoords[4]).rgb;\n" +
                "\n" +
                "    vec3 c20 = texture2D(texOrigin, v_texCoords[5]).rgb;\n" +
                "    vec3 c21 = texture2D(texOrigin, v_texCoords[6]).rgb;\n" +
                "    vec3 c22 = texture2D(texOrigin, v_texCoords[7]).rgb;\n" +
                "\n" +
                "    vec3 cu = 0.25 * (-1.0*c20 + -2.0*c10 + -1.0*c00 +\n" +
                "                      +1.0*c22 + +2.0*c12 + +1.0*c02);\n" +
                "\n" +
                "    vec3 cv = 0.25 * (-1.0*c20 + -2.0*c21 + -1.0*c22 +\n" +
                "                      +1.0*c00 + +2.0*c01 + +1.0*c02);\n" +
                "\n" +
                "    // dot(cu, cv)의 범위는 [-1,1]이다. 이걸 [0,1]로 정규화한다.\n" +
                "    float normalizedF = dot(cu, cv);\n" +
                "    normalizedF = rangeNormalize(-1.0, 1.0, normalizedF);\n" +
                "\n" +
                "    gl_FragColor = vec4(dot(cu, cu), dot(cv, cv), normalizedF, 1.0);\n" +
                "}\n" +
                "\n");
    }
}
