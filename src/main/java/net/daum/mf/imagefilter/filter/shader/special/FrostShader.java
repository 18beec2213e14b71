/*
 * Builds a frosted-glass fragment shader that replaces each pixel with a blend of two nearby
 * samples, chosen by a pseudo-random value read from the image itself. initialize reads
 * offsetMultiplierX and offsetMultiplierY (both default 3.0). main divides these by the inherited
 * width and height to get a step in texels. frost maps the noise to one of nine neighbour cells
 * and blends that cell with the next one by the fractional part.
 */
package net.daum.mf.imagefilter.filter.shader.special;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class FrostShader extends BasicShader {
    private double offsetMultiplierX;
    private double offsetMultiplierY;
    
    @Override
    public void initialize(Map<String, String> filterParam, int targetGLViewWidth, int targetGLViewHeight, int srcBitmapOrientation) {
        super.initialize(filterParam, targetGLViewWidth, targetGLViewHeight, srcBitmapOrientation);
        if (filterParam != null && filterParam.get("offsetMultiplierX") != null) {
            offsetMultiplierX = Double.parseDouble(filterParam.get("offsetMultiplierX"));
        } else {
            offsetMultiplierX = 3.0;
        }
        if (filterParam != null && filterParam.get("offsetMultiplierY") != null) {
            offsetMultiplierY = Double.parseDouble(filterParam.get("offsetMultiplierY"));
        } else {
            offsetMultiplierY = 3.0;
        }
    }
    
    @Override
    public String getFragmentShader() {
        /**
         * Referenced Source:
         * http://www.geeks3d.com/20101228/shader-library-frosted-glass-post-processing-shader-glsl/
         */
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("precision mediump float;   \n");
        sb.append("uniform sampler2D texOrigin;   \n");
        sb.append("varying vec2 v_texCoord;   \n");
        sb.append("   \n");
        sb.append("vec4 frost(sampler2D tex, vec2 coord, float noise, vec2 texelOffset)   \n");
        sb.append("{  \n");
        sb.append("    // http://www.geeks3d.com/20101228/shader-library-frosted-glass-post-processing-shader-glsl/   \n");
        sb.append("    float increasedNoise = noise * 8.0;    \n"); // 왜곡 범위를 늘려준다.
        sb.append("    float weight2 = fract(increasedNoise); \n");
        sb.append("    float weight1 = 1.0 - weight2; \n");
        sb.append("       \n");
        // For noise 0.3, increasedNoise is 2.4, so k = 2 and weights are 0.6 and 0.4; offset1 is
        // (1, -1/3) times texelOffset and offset2, for k = 3, is (-1, 0).
        sb.append("    float integralNoise = floor(increasedNoise);   \n");
        sb.append("    vec2 offset1;  \n");
        // mod picks a column of -1, 0 or 1, while k/3 - 1 is not floored, so the row offset moves
        // in thirds.
        sb.append("    offset1.x = (mod(integralNoise, 3.0) - 1.0) * texelOffset.x;   \n");
        sb.append("    offset1.y = (integralNoise / 3.0 - 1.0) * texelOffset.y;   \n");
        sb.append("       \n");
        sb.append("    integralNoise += 1.0;  \n");
        sb.append("    vec2 offset2;  \n");
        sb.append("    offset2.x = (mod(integralNoise, 3.0) - 1.0) * texelOffset.x;   \n");
        sb.append("    offset2.y = (integralNoise / 3.0 - 1.0) * texelOffset.y;   \n");
        sb.append("       \n");
        sb.append("    vec4 result = texture2D(tex, coord + offset1) * weight1;   \n");
        sb.append("    result += texture2D(tex, coord + offset2) * weight2;   \n");
        sb.append("       \n");
        sb.append("    return result; \n");
        sb.append("}  \n");
        sb.append("   \n");
        sb.append("void main()    \n");
        sb.append("{  \n");
        sb.append("    float width = %f;  \n");
        sb.append("    float height = %f; \n");
        sb.append("    float offsetMultiplierX = %f;  \n");
        sb.append("    float offsetMultiplierY = %f;  \n");
        sb.append("       \n");
        // With the default 3.0 the step is three pixels in each direction.
        sb.append("    vec2 texelOffset = vec2(offsetMultiplierX / width, offsetMultiplierY / height);    \n");
        sb.append("    float noiseSeed = 0.415;    // 0.0 ~ 1.0. 기본값: 0.415    \n");
        sb.append("       \n");
        // Sampling at a scaled-down coordinate reads a different region of the same image, so the
        // noise follows picture content rather than a separate texture.
        sb.append("    float noise = texture2D(texOrigin, noiseSeed * v_texCoord).r;  \n");
        // Folding red into bands 1/9 wide and rescaling spreads it over 0 to 1, so small colour
        // changes jump between cells.
        sb.append("    noise = mod(noise, 0.111111) / 0.111111;   \n");
        sb.append("       \n");
        sb.append("    gl_FragColor = frost(texOrigin, v_texCoord, noise, texelOffset);   \n");
        sb.append("}  \n");
        sb.append("");
        return String.format(Locale.US, sb.toString(), width, height, offsetMultiplierX, offsetMultiplierY);
    }
}
