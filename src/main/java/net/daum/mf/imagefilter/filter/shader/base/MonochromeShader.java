/*
 * Converts each pixel to gray with a weighted sum of its colour components and makes it opaque; no
 * parameters are read.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class MonochromeShader extends BasicShader {

    @Override
    public void initialize(Map<String, String> hashMap, int resource, int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String getFragmentShader() {
			// The weights 0.299, 0.587 and 0.114 sum to 1, so white stays 1.0 and pure red becomes
			// 0.299. The clamp keeps gray within 0..1 for out-of-range inputs.
			String shader = "" +
					"\n" +
					"precision mediump float;                                              \n" +
					"uniform sampler2D texOrigin; uniform sampler2D texBlend;              \n" +
					"varying vec2 v_texCoord;                                              \n" +
					"void main() {                                                         \n" +

					"  vec4 color = texture2D(texOrigin, v_texCoord);                      \n" +
					"  float gray = 0.299 * color.x + 0.587 * color.y + 0.114 * color.z;   \n" +
					"  gray = min(1.0, max(0.0, gray));                                    \n" +
					"  gl_FragColor = vec4(gray, gray, gray, 1.0);                         \n" +
					"}                                                                     \n";
			return shader;
    }
}
