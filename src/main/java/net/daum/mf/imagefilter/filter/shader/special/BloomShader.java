/*
 * Builds a fragment shader that adds a glow by summing a 7x7 neighbourhood of weighted samples,
 * scaling the sum by the intensity and adding its square back onto the original colour. initialize
 * reads the optional "intensity" (default 0.18), and getFragmentShader writes it into main as a
 * literal, so initialize must run first.
 */
package net.daum.mf.imagefilter.filter.shader.special;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class BloomShader extends BasicShader {
    private double intensity;
    
    @Override
    public void initialize(Map<String, String> filterParam, int targetGLViewWidth, int targetGLViewHeight, int srcBitmapOrientation) {
        super.initialize(filterParam, targetGLViewWidth, targetGLViewHeight, srcBitmapOrientation);
        if (filterParam != null && filterParam.get("intensity") != null) {
            intensity = Double.parseDouble(filterParam.get("intensity"));
        } else {
            intensity = 0.18;
        }
    }
    
    @Override
    public String getFragmentShader() {
        /**
         * Referenced Source:
         * http://myheroics.wordpress.com/2008/09/04/glsl-bloom-shader/
         */
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("// http://myheroics.wordpress.com/2008/09/04/glsl-bloom-shader/    \n");
        sb.append("precision mediump float;   \n");
        sb.append("uniform sampler2D texOrigin;   \n");
        sb.append("varying vec2 v_texCoord;   \n");
        sb.append("   \n");
        sb.append("vec4 bloom(sampler2D tex, vec2 coord, float intensity) \n");
        sb.append("{  \n");
        sb.append("    vec4 sum = vec4(0.0);  \n");
        // Offsets run from -3 to 3 on both axes and each step is 0.004 in texture coordinates, not
        // one texel, so the spread is the same fraction of the image at any resolution.
        sb.append("    for (int y = -3; y <= 3; y++) {    \n");
        sb.append("        for (int x = -3; x <= 3; x++) {    \n");
        sb.append("            vec2 offset = vec2(x, y);  \n");
        sb.append("            /* \n");
        sb.append("            float weight = (4.4 - length(offset)) * 0.6;   \n");
        sb.append("            /*/    \n");
        // Only this weight is compiled, because the line above is inside a block comment; 4.24264
        // is the length of the corner offset (3,3), so weights fall from 2.64 at the centre to
        // 0.24 at the corners.
        sb.append("            float weight = (1.1 - smoothstep(0.0, 4.24264, length(offset))) * 2.4; \n");
        sb.append("            //*/   \n");
        sb.append("            sum += texture2D(tex, coord + offset * 0.004) * weight;    \n");
        sb.append("        }  \n");
        sb.append("    }  \n");
        sb.append("    sum *= intensity;  \n");
        sb.append("       \n");
        sb.append("    vec4 texColor = texture2D(tex, coord); \n");
        // The squared glow is scaled by 0.012 when red is 0 and by 0.0075 when red is 1, so pixels
        // that are already bright in red gain less.
        sb.append("    vec4 result = texColor + sum * sum * (-0.0045 * texColor.r + 0.012);   \n");
        sb.append("       \n");
        sb.append("    return result; \n");
        sb.append("}  \n");
        sb.append("   \n");
        sb.append("void main()    \n");
        sb.append("{  \n");
        sb.append("    float intensity = %f;  \n");
        sb.append("    gl_FragColor = bloom(texOrigin, v_texCoord, intensity);    \n");
        sb.append("}  \n");
        sb.append("");
        return String.format(Locale.US, sb.toString(), intensity);
    }
}
