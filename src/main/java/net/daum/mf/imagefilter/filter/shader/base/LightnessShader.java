/*
 * Shifts the brightness of each pixel by the "lightness" parameter, which is written into the
 * shader source as a constant, and outputs alpha as 1.0. initialize stores the value and
 * getFragmentShader formats it in, so initialize must run first.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class LightnessShader extends BasicShader {
	/**
	 * Offset on the same 0..1 scale as the colour components; it is 0, meaning no change, when the
	 * key is absent.
	 */
	private float lightness;
	
	public void initialize(Map<String, String> hashMap, int resource, int width, int height) {
		this.width 	= width;
		this.height = height;
		
		// A non-numeric value throws NumberFormatException.
		String strlightness = hashMap.get("lightness");
		if(strlightness != null) {
			lightness = Float.parseFloat(strlightness);
		}
	}
	
	/**
	 * RGB를 HSL로 바꾸어 명도에 lightness를 더한 뒤 다시 RGB로 바꾼다.
	 */
	@Override
	public String getFragmentShader() {
		// %f is formatted with Locale.US. In locales that use a decimal comma the default locale would
		// produce invalid GLSL.
		String shader = 
			String.format(Locale.US,
				"\n"+
				"precision mediump float;                                   \n"+
			    "varying vec2 v_texCoord;                                   \n"+
			    "uniform sampler2D texOrigin;                               \n"+
			    "void main()                                                \n"+
			    "{                                                          \n"+
			    "  vec4 color = texture2D(texOrigin, v_texCoord);           \n"+
			    "  float r = color.x;                                       \n"+
			    "  float g = color.y;                                       \n"+
			    "  float b = color.z;                                       \n"+
			    "  // rgb to hsl                                            \n"+
				"  float h, s, l;                                           \n"+
				"  float minValue, maxValue, delta;                         \n"+
				"  minValue = min(min(r, g), b);                            \n"+
				"  maxValue = max(max(r, g), b);                            \n"+
				"  l = (maxValue+minValue) / 2.0;;                          \n"+
				"  delta = maxValue - minValue;                             \n"+
				"  if (maxValue <= 0.0) {                                   \n"+
				"      h = -1.0;                                            \n"+
				"      s = 0.0;                                             \n"+
				"      l = 0.0;                                             \n"+
				"  } else {                                                 \n"+
				"                                                           \n"+
				"      s = delta/(1.0-abs(l * 2.0 - 1.0));;                 \n"+
				"                                                           \n"+
				"      if( r == maxValue )                                  \n"+
				"          h = delta == 0.0? 0.0 : mod((g-b)/delta, 6.0);   \n"+
				"      else if( g == maxValue )                             \n"+
				"          h = delta == 0.0? 2.0 : 2.0+(b-r)/delta;         \n"+
				"      else                                                 \n"+
				"          h = delta == 0.0? 4.0 : 4.0+(r-g)/delta;         \n"+
				"      h *= 60.0;                                           \n"+
				"      if (h < 0.0) {                                       \n"+
				"          h += 360.0;                                      \n"+
				"      }                                                    \n"+
				"  }                                                        \n"+
				"   l = l + %f;                                             \n"+
				"  // hsl to rgb                                            \n"+
			    "  float c, x;                                              \n"+
				"                                                           \n"+
				"      h *= 0.01666666667;                                  \n"+
				"      c = delta;                                           \n"+
				"      x = c * (1.0 - abs(mod(h,2.0) - 1.0));               \n"+
				"                                                           \n"+
				"      if (h < 1.0) {                                       \n"+
				"          r = c;                                           \n"+
				"          g = x;                                           \n"+
				"          b = 0.0;                                         \n"+
				"      } else if (h < 2.0) {                                \n"+
				"          r = x;                                           \n"+
				"          g = c;                                           \n"+
				"          b = 0.0;                                         \n"+
				"      } else if (h < 3.0) {                                \n"+
				"          r = 0.0;                                         \n"+
				"          g = c;                                           \n"+
				"          b = x;                                           \n"+
				"      } else if (h < 4.0) {                                \n"+
				"          r = 0.0;                                         \n"+
				"          g = x;                                           \n"+
				"          b = c;                                           \n"+
				"      } else if (h < 5.0) {                                \n"+
				"          r = x;                                           \n"+
				"          g = 0.0;                                         \n"+
				"          b = c;                                           \n"+
				"      } else if (h < 6.0) {                                \n"+
				"          r = c;                                           \n"+
				"          g = 0.0;                                         \n"+
				"          b = x;                                           \n"+
				"      } else {                                             \n"+
				"           r=g=b=0.0;                                      \n"+
				"      }                                                    \n"+
				"      float m = l - c / 2.0;                               \n"+
				"                                                           \n"+
				"                                                           \n"+
				"  gl_FragColor = vec4(r+m, g+m, b+m, 1.0);                 \n"+
			    "}                                                          \n"
				, lightness);
		
		// Hue comes from whichever channel is largest and becomes a sector value 0..6 after the
		// 1/60 scale. The chroma c is the original max minus min, not a value recomputed from
		// saturation and the new lightness. The offset m = l - c/2 therefore equals the original
		// minimum plus lightness, so each channel returns as its input plus lightness. For
		// example, (0.6, 0.4, 0.2) with lightness 0.1 has c 0.4, l 0.4 then 0.5, and sector 0.5,
		// giving r=0.4, g=0.2, b=0 and m=0.3, so the output is (0.7, 0.5, 0.3). Gray pixels have c
		// 0, so all three channels get the same shift. Black takes the maxValue <= 0 branch and
		// becomes gray at the lightness value. Results are not clamped inside the shader.
		return shader;
	}
}
