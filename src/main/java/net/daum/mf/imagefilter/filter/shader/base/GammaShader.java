/*
 * Raises each colour component to a fixed power taken from the "gamma" parameter, default 1.0, and
 * writes alpha as 1.0.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * 감마 설정 필터를 제작하기 위한 shader이다.
 */
public class GammaShader extends BasicShader {
	private float gamma = 1.0f;
	
	public void initialize(Map<String, String> hashMap, int resource, int width, int height) {
		this.width 	= width;
		this.height = height;
		
		String str = hashMap.get("gamma");
		
		// A missing key keeps the default; a non-numeric value throws NumberFormatException.
		if(str != null)
			gamma 	= Float.parseFloat(str);
	}
	
	@Override
	public String getFragmentShader() {
		// Gamma is inlined with six decimals. With 2.0 a component of 0.5 becomes 0.25, so values
		// above 1 darken and values below 1 brighten.
		String shader = 
			String.format(Locale.US,
			"precision mediump float; "+
			"varying vec2 v_texCoord;"+
			"uniform sampler2D texOrigin;"+
			"void main()"+
			"{"+
				"    vec4 color = texture2D(texOrigin, v_texCoord);"+
				"    gl_FragColor = vec4(pow(color.rgb, vec3(%f)), 1.0);"+
			"}", gamma);
		
		return shader;
	}
	
}
