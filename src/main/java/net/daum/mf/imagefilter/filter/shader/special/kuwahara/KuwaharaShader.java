/*
 * Produces the classic four-quadrant Kuwahara smoothing shader, with the radius baked into the
 * source as a literal. For each pixel, the shader averages each of four square quadrants that meet
 * at the pixel. It outputs the mean of whichever quadrant has the lowest summed colour variance,
 * which flattens regions while keeping edges sharp.
 */
package net.daum.mf.imagefilter.filter.shader.special.kuwahara;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class KuwaharaShader extends BasicShader {
	private int radius;
	
	/**
	 * The radius comes from the "radius" key as an integer, and is 5 when param or the key is
	 * absent. A non-integer string throws NumberFormatException.
	 */
	@Override
	public void initialize(Map<String, String> param, int w, int h, int samplerId) {
		super.initialize(param, w, h, samplerId);
		
		if (param != null) {
			String radius = param.get("radius");
			
			if (radius != null) {
				this.radius = Integer.parseInt(radius);
				return;
			}
		}
		this.radius = 5;
	}

	@Override
	public String getFragmentShader() {
		// Each quadrant spans (radius+1)^2 pixels and includes the centre row and column, so
		// radius 5 gives n=36 and 144 texture fetches in total. Offsets are divided by resolution
		// to turn pixel steps into texture coordinates. Per-channel variances of values in [0,1]
		// sum to at most 0.75, so the starting min_sigma2 of 100 means quadrant 0 is always
		// accepted first. abs() clamps tiny negative rounding results. The strict '<' keeps the
		// earlier quadrant on ties. Radius 0 gives n=1 and returns the centre pixel unchanged.
		return String.format(Locale.US, "\n" +
				"precision mediump float;   \n" +
				"uniform sampler2D texOrigin;   \n" +
				"varying vec2 v_texCoord;   \n" +
				"   \n" +
				"vec4 kuwahara(sampler2D tex, vec2 coord, vec2 resolution, int radius)  \n" +
				"{  \n" +
				"    float n = float((radius + 1) * (radius + 1));  \n" +
				"       \n" +
				"    vec3 m[4]; \n" +
				"    vec3 s[4]; \n" +
				"    for (int k = 0; k < 4; ++k) {  \n" +
				"        m[k] = vec3(0.0);  \n" +
				"        s[k] = vec3(0.0);  \n" +
				"    }  \n" +
				"       \n" +
				"    for (int j = -radius; j <= 0; ++j)  {  \n" +
				"        for (int i = -radius; i <= 0; ++i)  {  \n" +
				"            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
				"            m[0] += c; \n" +
				"            s[0] += c * c; \n" +
				"        }  \n" +
				"    }  \n" +
				"       \n" +
				"    for (int j = -radius; j <= 0; ++j)  {  \n" +
				"        for (int i = 0; i <= radius; ++i)  {   \n" +
				"            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
				"            m[1] += c; \n" +
				"            s[1] += c * c; \n" +
				"        }  \n" +
				"    }  \n" +
				"       \n" +
				"    for (int j = 0; j <= radius; ++j)  {   \n" +
				"        for (int i = 0; i <= radius; ++i)  {   \n" +
				"            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
				"            m[2] += c; \n" +
				"            s[2] += c * c; \n" +
				"        }  \n" +
				"    }  \n" +
				"       \n" +
				"    for (int j = 0; j <= radius; ++j)  {   \n" +
				"        for (int i = -radius; i <= 0; ++i)  {  \n" +
				"            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
				"            m[3] += c; \n" +
				"            s[3] += c * c; \n" +
				"        }  \n" +
				"    }  \n" +
				"       \n" +
				"    vec4 result = vec4(0.0);   \n" +
				"       \n" +
				"    float min_sigma2 = 1e+2;   \n" +
				"    for (int k = 0; k < 4; ++k) {  \n" +
				"        vec3 mc = m[k] / n; \n" +
				"        vec3 sc = abs(s[k] / n - mc * mc); \n" +
				"           \n" +
				"        float sigma2 = sc.r + sc.g + sc.b;   \n" +
				"        if (sigma2 < min_sigma2) { \n" +
				"            min_sigma2 = sigma2;   \n" +
				"            result = vec4(mc, 1.0);  \n" +
				"        }  \n" + 
				"    }  \n" +
				"       \n" +
				"    return result; \n" +
				"}  \n" +
				"   \n" +
				"void main()    \n" +
				"{  \n" +
				"    vec2 resolution = vec2(%f, %f);    \n" +
				"    int radius = %d;   \n" +
				"    gl_FragColor = kuwahara(texOrigin, v_texCoord, resolution, radius);    \n" +
				"}  \n",
				Float.valueOf(width), Float.valueOf(height), radius
				);
	}

}
