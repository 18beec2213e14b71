/*
 * Inverts the colour of each pixel and makes it opaque; no parameters are read.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * 반전 필터를 제작하기 위한 shader이다.
 */
public class InvertShader extends BasicShader {
	
	public void initialize(Map<String, String> hashMap, int resource, int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	@Override
	public String getFragmentShader() {
		// Subtracting from (1,1,1,0) turns each colour component c into 1-c, so 0.2 becomes 0.8.
		// Alpha becomes its own negation and is then overwritten with 1.0.
		String shader = "" +
				"\n" +
				"precision mediump float;                                  \n" +
				"uniform sampler2D texOrigin; uniform sampler2D texBlend;  \n" +
				"varying vec2 v_texCoord;                                  \n" +
				"void main() {                                             \n" +
				"   vec4 colorRgba = texture2D(texOrigin, v_texCoord);     \n" +
				"   vec4 rev = vec4(1.0, 1.0, 1.0, 0.0);                   \n" +
				"   colorRgba = rev - colorRgba;                           \n" +
				"   colorRgba.w = 1.0;                                     \n" +
				"   gl_FragColor = colorRgba;                              \n" +
				"}                                                         \n";
		
		return shader;
	}
	
}
