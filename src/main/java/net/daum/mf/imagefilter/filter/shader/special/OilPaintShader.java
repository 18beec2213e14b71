/*
 * Builds an oil-paint fragment shader using a Kuwahara filter. Around each pixel it examines four
 * square quadrants, computes each quadrant's mean colour and variance, and outputs the mean of the
 * quadrant that varies least. initialize reads the integer "radius" (default 5), and
 * getFragmentShader formats it into main with the inherited width and height. Each pixel costs
 * four times (radius+1) squared texture reads, which is 144 with the default.
 */
package net.daum.mf.imagefilter.filter.shader.special;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class OilPaintShader extends BasicShader {
    private int radius; // (int: 1+) 기본값: 5
    
    @Override
    public void initialize(Map<String, String> filterParam, int targetGLViewWidth, int targetGLViewHeight, int srcBitmapOrientation) {
        super.initialize(filterParam, targetGLViewWidth, targetGLViewHeight, srcBitmapOrientation);
        if (filterParam != null && filterParam.get("radius") != null) {
            // A non-integer string makes parseInt throw NumberFormatException. Radius 0 shrinks
            // every quadrant to the centre pixel, leaving the colours unchanged.
            radius = Integer.parseInt(filterParam.get("radius"));
        } else {
            radius = 5;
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
        sb.append("vec4 kuwahara(sampler2D tex, vec2 coord, vec2 resolution, int radius)  \n");
        sb.append("{  \n");
        // Each quadrant is radius+1 texels per side, including the centre row and column, so all
        // four quadrants share the centre pixel.
        sb.append("    float n = float((radius + 1) * (radius + 1));  \n");
        sb.append("       \n");
        sb.append("    vec3 m[4]; \n");
        sb.append("    vec3 s[4]; \n");
        sb.append("    for (int k = 0; k < 4; ++k) {  \n");
        sb.append("        m[k] = vec3(0.0);  \n");
        sb.append("        s[k] = vec3(0.0);  \n");
        sb.append("    }  \n");
        sb.append("       \n");
        sb.append("    for (int j = -radius; j <= 0; ++j)  {  \n");
        sb.append("        for (int i = -radius; i <= 0; ++i)  {  \n");
        // Dividing the integer offset by resolution turns it into whole-texel steps.
        sb.append("            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n");
        sb.append("            m[0] += c; \n");
        sb.append("            s[0] += c * c; \n");
        sb.append("        }  \n");
        sb.append("    }  \n");
        sb.append("       \n");
        sb.append("    for (int j = -radius; j <= 0; ++j)  {  \n");
        sb.append("        for (int i = 0; i <= radius; ++i)  {   \n");
        sb.append("            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n");
        sb.append("            m[1] += c; \n");
        sb.append("            s[1] += c * c; \n");
        sb.append("        }  \n");
        sb.append("    }  \n");
        sb.append("       \n");
        sb.append("    for (int j = 0; j <= radius; ++j)  {   \n");
        sb.append("        for (int i = 0; i <= radius; ++i)  {   \n");
        sb.append("            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n");
        sb.append("            m[2] += c; \n");
        sb.append("            s[2] += c * c; \n");
        sb.append("        }  \n");
        sb.append("    }  \n");
        sb.append("       \n");
        sb.append("    for (int j = 0; j <= radius; ++j)  {   \n");
        sb.append("        for (int i = -radius; i <= 0; ++i)  {  \n");
        sb.append("            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n");
        sb.append("            m[3] += c; \n");
        sb.append("            s[3] += c * c; \n");
        sb.append("        }  \n");
        sb.append("    }  \n");
        sb.append("       \n");
        sb.append("    vec4 result = vec4(0.0);   \n");
        sb.append("       \n");
        // The start value 100 exceeds any possible summed variance, because each channel lies in
        // 0..1 and has a variance of at most 0.25. The first quadrant is therefore always taken,
        // and result never stays zero.
        sb.append("    float min_sigma2 = 1e+2;   \n");
        sb.append("    for (int k = 0; k < 4; ++k) {  \n");
        sb.append("        vec3 mc = m[k] / n; \n");
        // Variance is E[c²] minus the squared mean, and abs guards against small negative results
        // from rounding.
        sb.append("        vec3 sc = abs(s[k] / n - mc * mc); \n");
        sb.append("           \n");
        sb.append("        float sigma2 = sc.r + sc.g + sc.b;   \n");
        // The strict comparison keeps the earlier quadrant when variances tie.
        sb.append("        if (sigma2 < min_sigma2) { \n");
        sb.append("            min_sigma2 = sigma2;   \n");
        // Alpha is forced to 1.0, so transparency in the source is dropped.
        sb.append("            result = vec4(mc, 1.0);  \n");
        sb.append("        }  \n");
        sb.append("    }  \n");
        sb.append("       \n");
        sb.append("    return result; \n");
        sb.append("}  \n");
        sb.append("   \n");
        sb.append("void main()    \n");
        sb.append("{  \n");
        sb.append("    vec2 resolution = vec2(%f, %f);    \n");
        sb.append("    int radius = %d;   \n");
        sb.append("    gl_FragColor = kuwahara(texOrigin, v_texCoord, resolution, radius);    \n");
        sb.append("}  \n");
        sb.append("");
        return String.format(Locale.US, sb.toString(), width, height, radius);
    }
}
