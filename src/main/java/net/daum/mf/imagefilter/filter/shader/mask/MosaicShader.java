/*
 * Pixelates the image into square blocks, each filled with the colour of one texel from that
 * block. initialize records the size and a level from the parameter map. getFragmentShader writes
 * width, height and level into the GLSL as literals, and the level there picks the block side in
 * pixels.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Adds only the level field; width and height are inherited.
 */
public class MosaicShader extends BasicShader {

    /**
     * Block size selector: 1 gives 5-pixel blocks, 2 gives 7, and every other value, including 0
     * or a negative one, falls through to 9.
     */
    private int level;

    /**
     * Like MedianShader, this sets the size directly without calling super.initialize; index is
     * not used.
     */
    @Override
    public void initialize(Map<String, String> effectParams, int index, int width, int height) {
        this.width = width;
        this.height = height;

        // A null map and a map without "level" both give level 1. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException after the size has already been stored.
        if (effectParams == null) {
            level = 1;
        } else {
            String levelStr = effectParams.get("level");
            if (levelStr == null) {
                level = 1;
            } else {
                level = Integer.parseInt(levelStr);
            }
        }
    }

    /**
     * With level 3 on an image 1000 pixels wide, sizeX = 9/1000 = 0.009. A fragment at x = 0.0205
     * gets vx = floor(2.28) = 2 and a remainder of 0.0205 - 0.018 = 0.0025, so it samples x =
     * 0.018, the start of the third block.
     */
    @Override
    public String getFragmentShader() {
        // sizeX is built from offX and sizeY from offY, so each block spans the same number of
        // pixels on both axes. With width 1000 and height 500 at level 1, sizeX = 5/1000 = 0.005
        // and sizeY = 5/500 = 0.01. Subtracting the remainder snaps each coordinate to the start
        // of its block, so every fragment in a block reads the same texel. The while loops and
        // clamps only catch float rounding left after the floor step.
        return String.format(Locale.US, "\n" +
                "precision mediump float;                                   \n" +
                "uniform sampler2D texOrigin; uniform sampler2D texBlend;   \n" +
                "varying vec2 v_texCoord;                                   \n" +
                "void main() {                                              \n" +
                "float imgWidth = %f;                                       \n" +
                "float imgHeight = %f;                                      \n" +
                "float mosaicSize = 9.0;                                    \n" +
                "int level = %d;                                            \n" +
                "if ( level == 1 ) {                                        \n" +
                "  mosaicSize = 5.0;                                        \n" +
                "}                                                          \n" +
                "else if ( level == 2 ) {                                   \n" +
                "  mosaicSize = 7.0;                                        \n" +
                "}                                                          \n" +
                "float offX = 1.0 / imgWidth;                               \n" +
                "float offY = 1.0 / imgHeight;                              \n" +
                "float sizeX = mosaicSize * offX;                           \n" +
                "float sizeY = mosaicSize * offY;                           \n" +
                "float dx = v_texCoord.x;                                   \n" +
                "float dy = v_texCoord.y;                                   \n" +
                "float vx = floor(dx / sizeX);                              \n" +
                "float vy = floor(dy / sizeY);                              \n" +
                "dx -= vx*sizeX;                                            \n" +
                "dy -= vy*sizeY;                                            \n" +
                "while (dx > sizeX) {                                       \n" +
                "  dx -= sizeX;                                             \n" +
                "}                                                          \n" +
                "if (dx < 0.0) dx = 0.0;                                    \n" +
                "while (dy > sizeY) {                                       \n" +
                "  dy -= sizeY;                                             \n" +
                "}                                                          \n" +
                "if (dy < 0.0) dy = 0.0;                                    \n" +
                "dx = v_texCoord.x - dx;                                    \n" +
                "if(dx < 0.0) dx = 0.0; if(dx > 1.0) dx = 1.0;              \n" +
                "dy = v_texCoord.y - dy;                                    \n" +
                "if(dy < 0.0) dy = 0.0; if(dy > 1.0) dy = 1.0;              \n" +
                "vec2 resultPos = vec2(dx, dy);                             \n" +
                "gl_FragColor = texture2D(texOrigin, resultPos);            \n" +
                "}                                                          \n", width, height, level);
    }
}
