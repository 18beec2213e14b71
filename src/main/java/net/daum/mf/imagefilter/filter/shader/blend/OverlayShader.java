/*
 * Applies an overlay of texBlend onto texOrigin: each channel is multiplied where the original is
 * dark and screened where it is bright. The result is faded in by an "alpha" option with default
 * 1.0. initialize reads the option before getFragmentShader prints it into the GLSL, and the
 * output alpha is always 1.0.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class OverlayShader extends BasicShader {

    /**
     * Weight of the final mix, where 0 keeps texOrigin and 1 gives the full overlay.
     */
    private float alpha = 1.0f;

    @Override
    public void initialize(Map<String, String> shaderOptions, int pixelSize, int width, int height) {
        this.width = width;
        this.height = height;
        // Needs a non-null map. A missing key keeps 1.0, and a non-numeric value throws
        // NumberFormatException.
        String val = shaderOptions.get("alpha");
        if (val != null) {
            alpha = Float.parseFloat(val);
        }
    }


    @Override
    public String getFragmentShader() {
        // Each of r, g and b has its own branch on the origin channel. Origin 0.75 with blend 0.6
        // takes the bright branch: 1 - 2*0.25*0.4 = 0.8. Origin 0.25 with blend 0.6 takes the dark
        // branch: 2*0.25*0.6 = 0.3. At exactly 0.5 the else branch gives the blend value itself,
        // and the bright formula gives the same value there, so the two branches meet without a
        // jump.
        return String.format(Locale.US, ""
                + "\nprecision mediump float;                              \t\t\t\t\n" +
                "uniform sampler2D texOrigin;\t\t\t\t\t\t\t\t\t\t\n" +
                "uniform sampler2D texBlend;                                    \t\n" +
                "varying vec2 v_texCoord;                                       \t\n" +
                "                                                               \t\n" +
                "void main()                                                    \t\n" +
                "{                                                              \t\n" +
                "\tvec4 origin = texture2D(texOrigin, v_texCoord);              \t\n" +
                "\tvec4 blend = texture2D(texBlend, v_texCoord);               \t\n" +
                "\tvec3 result;\t\t\t\t\t\t\t\t\t\t\t\t\t\n" +
                "                                                               \t\n" +
                "\tif (origin.r > 0.5) {                                        \t\n" +
                "\t\tresult.r = 1.0-2.0*(1.0-origin.r)*(1.0-blend.r);   \t\t\t\n" +
                "\t} else {                                                    \t\n" +
                "\t\tresult.r = (2.0 * origin.r) * blend.r;                     \t\n" +
                "\t}                                                           \t\n" +
                "                                                               \t\n" +
                "\tif (origin.g > 0.5) {                                        \t\n" +
                "\t\tresult.g = 1.0-2.0*(1.0-origin.g)*(1.0-blend.g);   \t\t\t\n" +
                "\t} else {                                                    \t\n" +
                "\t\tresult.g = (2.0 * origin.g) * blend.g;                     \t\n" +
                "\t}\t                                                        \t\n" +
                "                                                               \t\n" +
                "\tif (origin.b > 0.5) {                                        \t\n" +
                "\t\tresult.b = 1.0-2.0*(1.0-origin.b)*(1.0-blend.b);   \t\t\t\n" +
                "\t} else {                                                    \t\n" +
                "\t\tresult.b = (2.0 * origin.b) * blend.b;                     \t\n" +
                "\t}                                                           \t\n" +
                "                                                               \t\n" +
                "\tgl_FragColor = vec4( mix( origin.rgb, result.rgb, %f), 1.0); \t\n" +
                "}\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n"

                , alpha);
    }
}
