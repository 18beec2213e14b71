/*
 * Provides a pass-through shader pair and lookup-table helpers for subclasses. initialize stores
 * the image size. The vertex shader forwards position and texture coordinate, and the fragment
 * shader outputs texOrigin's colour unchanged. convertColorToRGBA8888 relies on nextPOT to pad its
 * rows.
 */
package net.daum.mf.imagefilter.filter.shader;

import java.util.Map;

/**
 * PixelShader 가장 기본이 되는 클래스
 */
public class BasicShader {
    /**
     * Stored as floats from initialize's int arguments.
     */
    protected float width;
    protected float height;

    public BasicShader() {
    }

    /**
     * 사진의 Width와 Height를 가져옴
     *
     * @param parameters 파라미터 !사용하지 않음!
     * @param textureID  TextureID
     * @param width      사진의 가로
     * @param height     사진의 세로
     */
    @SuppressWarnings("unused")
    public void initialize(Map<String, String> parameters, int textureID, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public String getVertexShader() {
        return "attribute vec4 a_position;                 \n"
                + "attribute vec2 a_texCoord;                 \n"
                + "varying vec2 v_texCoord;                   \n"
                + "void main()                                \n"
                + "{                                          \n"
                + "   gl_Position = a_position;\t\t  \t   \n"
                + "   v_texCoord = a_texCoord;                \n"
                + "}                                          \n";
    }

    public String getFragmentShader() {
        return "precision mediump float;                                         \n"
                + "uniform sampler2D texOrigin;                                     \n"
                + "varying vec2 v_texCoord;                                         \n"
                + "void main() {                                                    \n"
                + "   vec4 colorRgba = texture2D(texOrigin, v_texCoord);            \n"
                + "   gl_FragColor = colorRgba;                                     \n"
                + "}                                                                \n";
    }

    /**
     * Takes the low 8 bits of each entry as gray and copies it into R, G and B with alpha 0xff.
     * Example: 768 entries give 3 rows, nextPOT(3) is 4, so 1024 values return and row 3 repeats
     * row 2. Entries past the last full row of 256 are dropped; fewer than 256 entries give height
     * 0 and an empty array.
     */
    protected int[] convertColorToRGBA8888(int[] _lutColors) {
        int lutImageWidth = 256;
        int lutImageHeight = _lutColors.length / lutImageWidth;

        int newLutImageHeight = nextPOT(lutImageHeight);

        int[] RGBA8888Colors = new int[newLutImageHeight * 256];

        for (int y = 0; y < newLutImageHeight; ++y) {
            for (int x = 0; x < 256; ++x) {
                int RGBA8888Alpha = 0xff000000;
                int gray;

                if (y < lutImageHeight) {
                    gray = _lutColors[y * 256 + x] & 0xff;
                } else {
                    // rows beyond the source height repeat its last row
                    gray = _lutColors[(lutImageHeight - 1) * 256 + x] & 0xff;
                }

                int RGBA8888R = gray << 16;
                int RGBA8888G = gray << 8;
                int RGBA8888B = gray << 0;

                RGBA8888Colors[y * 256 + x] = RGBA8888Alpha | RGBA8888R | RGBA8888G | RGBA8888B;
            }
        }

        return RGBA8888Colors;
    }

    /**
     * 다음 2제곱수를 계산하는 함수
     *
     * @param n 기본 수
     * @return 2의 제곱수
     */
    protected int nextPOT(int n) {
        // Spreads the top set bit of n-1 into every lower bit, then adds 1. For example, n=5 goes
        // 4, then 7, then 8, and n=8 stays 8.
        --n;

        n |= n >> 1;
        n |= n >> 2;
        n |= n >> 4;
        n |= n >> 8;
        n |= n >> 16;

        return n + 1;
    }

    public int[] getLookupData() {
        return null;
    }

    public int getLookupDataWidth() {
        return 256;
    }
}
