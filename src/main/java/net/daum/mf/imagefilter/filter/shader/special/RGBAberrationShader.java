/*
 * Builds a fragment shader that imitates chromatic aberration by reading red, green and blue from
 * three positions shifted along one vector. initialize reads aberrationX (default 0.02) and
 * aberrationY (default 0.0) as texture-coordinate offsets, and getFragmentShader writes them into
 * main.
 */
package net.daum.mf.imagefilter.filter.shader.special;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class RGBAberrationShader extends BasicShader {
    private double aberrationX;
    private double aberrationY;
    
    @Override
    public void initialize(Map<String, String> filterParam, int targetGLViewWidth, int targetGLViewHeight, int srcBitmapOrientation) {
        super.initialize(filterParam, targetGLViewWidth, targetGLViewHeight, srcBitmapOrientation);
        if (filterParam != null && filterParam.get("aberrationX") != null) {
            aberrationX = Double.parseDouble(filterParam.get("aberrationX"));
        } else {
            aberrationX = 0.02;
        }
        if (filterParam != null && filterParam.get("aberrationY") != null) {
            aberrationY = Double.parseDouble(filterParam.get("aberrationY"));
        } else {
            aberrationY = 0.0;
        }
    }
    
    @Override
    public String getFragmentShader() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("precision mediump float;   \n");
        sb.append("uniform sampler2D texOrigin;   \n");
        sb.append("varying vec2 v_texCoord;   \n");
        sb.append("   \n");
        sb.append("void main()    \n");
        sb.append("{  \n");
        sb.append("    vec2 aberration = vec2(%f, %f); // 0.02, 0.0   \n");
        sb.append("       \n");
        // Red is sampled against the vector and blue along it, so the default 0.02 takes them 20
        // pixels to either side on an image 1000 pixels wide.
        sb.append("    vec4 red = texture2D(texOrigin, v_texCoord - aberration);  \n");
        sb.append("    vec4 green = texture2D(texOrigin, v_texCoord); \n");
        sb.append("    vec4 blue = texture2D(texOrigin, v_texCoord + aberration); \n");
        sb.append("       \n");
        // Green and alpha come from the unshifted sample, so transparency follows the original
        // pixel.
        sb.append("    gl_FragColor = vec4(red.r, green.g, blue.b, green.a);  \n");
        sb.append("}  \n");
        sb.append("");
        return String.format(Locale.US, sb.toString(), aberrationX, aberrationY);
    }
}
