/*
 * Applies a per-channel lookup table given as text. getLookupData packs the "lookup" parameter
 * into 256 ints for a lookup texture, and the fragment shader replaces each colour component by
 * the matching channel of that texture at the component's value. initialize must run first,
 * because the table string is read only there.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;
import java.util.StringTokenizer;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class LookupShader extends BasicShader {
	private String lookupStr = null;
	
	public void initialize(Map<String, String> hashMap, int resource, int width, int height) {
		this.width = width;
		this.height = height;
		
		// Expected as 1024 comma-separated integers, four per level; getLookupData needs this to
		// be set.
		lookupStr = hashMap.get("lookup");
	}
	
	@Override
	public int[] getLookupData() {
		int[] m_Lookup = new int[256];

		// Fewer than 1024 tokens throw NoSuchElementException, and tokens past the 1024th are
		// ignored.
		StringTokenizer token = new StringTokenizer(lookupStr, ",");
		
		for(int i=0; i<m_Lookup.length; i++) {
			int a = Integer.parseInt(token.nextToken());
			int r = Integer.parseInt(token.nextToken());
			int g = Integer.parseInt(token.nextToken());
			int b = Integer.parseInt(token.nextToken());
			// The four values of a level fill the bytes from lowest to highest in their listed
			// order. They are not masked, so each must lie in 0..255 or it spills into the next
			// byte; for example 255,10,20,30 packs to 0x1E140AFF.
			m_Lookup[i] = (a << 0)	| 
					      (r << 8) | 
					      (g << 16) | 
					      (b << 24);
		}
		return m_Lookup;
	}

	@Override
	public String getFragmentShader() {
		String shader = "" +
				"precision mediump float;                                  \n" +
				"uniform sampler2D texOrigin; uniform sampler2D lookup1;   \n" +
				"varying vec2 v_texCoord;                                  \n" +
				"                                                          \n" +
				"void main() {                                             \n" +
				"   vec4 color = texture2D(texOrigin, v_texCoord);         \n" +
				"   float r = texture2D(lookup1, vec2(color.r, 0.3)).r;    \n" +
				"   float g = texture2D(lookup1, vec2(color.g, 0.3)).g;    \n" +
				"   float b = texture2D(lookup1, vec2(color.b, 0.3)).b;    \n" +
				"                                                          \n" +
				"   color.xyz = vec3(r,g,b);                               \n" +
				"   gl_FragColor = color;                                  \n" +
				"}                                                         \n";
		return shader;
	}
}
