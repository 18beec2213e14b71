/*
 * Builds a per-channel tone curve from control points and applies it on the GPU through a
 * 256-entry lookup table. initialize stores the point strings for the whole image and for red,
 * green and blue. getLookupData parses them into flat x,y arrays, and curveGetLookupData turns
 * each array into 256 output levels with _findCurve and interleaves them as R,G,B,A. The result is
 * packed into one int per input level. The fragment shader then replaces each colour component by
 * the matching channel of the lookup texture at that component's value. initialize must run before
 * getLookupData, because the strings are only read there.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;
import java.util.StringTokenizer;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * 곡선, 곡률 필터를 제작하기 위한 shader이다.
 */
public class CurveShader extends BasicShader {
	/**
	 * Point list applied to all three channels; when it is present it takes precedence over the
	 * per-channel lists.
	 */
	private String allStr 	= null;
	private String redStr 	= null;
	private String greenStr	= null;
	private String blueStr 	= null;
	
	public void initialize(Map<String, String> hashMap, int resource, int width, int height) {
		this.width 	= width;
		this.height = height;
		
		// A missing key leaves its field null, which later gives an identity curve for that
		// channel.
		allStr 		= hashMap.get("all");
		redStr 		= hashMap.get("red");
		greenStr 	= hashMap.get("green");
		blueStr 	= hashMap.get("blue");
	}
	/**
	 * Parses "x,y:x,y:..." into a flat array [x0,y0,x1,y1,...]; for example "0,0:128,160:255,255"
	 * gives {0,0,128,160,255,255}, which is three nodes. Returns null for a null or empty string.
	 * A point without a comma throws NoSuchElementException, and a non-integer throws
	 * NumberFormatException.
	 */
	int[] parseNodes(String param) {
		if(param == null || param.length() <= 0) return null;
		
		StringTokenizer tokenizer = new StringTokenizer(param, ":");
		int[] nodes = new int[tokenizer.countTokens()*2];
		
		for(int i=0; i<nodes.length/2; i++) {
			String point = tokenizer.nextToken();
			StringTokenizer tokenizer2 = new StringTokenizer(point, ",");
			int x = Integer.parseInt(tokenizer2.nextToken());
			int y = Integer.parseInt(tokenizer2.nextToken());
			
			nodes[i*2+0] = x;
			nodes[i*2+1] = y;
		}
			
		return nodes;
	}
	public int[] getLookupData() {
		int[] all = parseNodes(allStr);
		int[] rd = parseNodes(redStr);
		int[] gr = parseNodes(greenStr);
		int[] bl = parseNodes(blueStr);
		
		// Each node count is half the array length, or 0 for a missing list, in which case
		// _findCurve returns null and the channel falls back to identity.
		int[] lookupTable = curveGetLookupData(all, (all==null) ? 0 : all.length/2,
											   rd,  (rd  ==null) ? 0 : rd.length/2,
											   gr,  (gr  ==null) ? 0 : gr.length/2,
											   bl,  (bl  ==null) ? 0 : bl.length/2);
		
		int[] finalLookupTable = new int[256];
		
		// The table has exactly 256 entries, so the outer loop runs once and i is always 0.
		for(int i=0; i<finalLookupTable.length/256; i++) {
			for(int j=0; j<256; j++) {
				int index = (i*256 + j)*4;
				
				// Alpha goes in the top byte, blue in bits 16–23, green in bits 8–15 and red in
				// the low byte, read from the R,G,B,A interleaving in lookupTable.
				finalLookupTable[i*256 + j] = (0xff << 24) | 
											((lookupTable[index+2] & 0xff) << 16) |
											((lookupTable[index+1] & 0xff) << 8) |
											((lookupTable[index+0] & 0xff) << 0);
			}
		}
		return finalLookupTable;
		
	}
	// curve는 반드시 per channel이다.
	int[] _findCurve(int[] m_Nodes, int count/*curve의 노드 갯수*/) {
		// Maps each input level 0..255 to an output level from the nodes, which must be sorted by
		// ascending x; fewer than two nodes gives null. Two nodes give a straight line and more
		// give a natural cubic spline. Levels left of the first node or right of the last keep
		// that node's y, and every result is clamped to 0..255 and truncated to int.
		if(m_Nodes == null) 	return null;
		if(count < 2) 	return null;
		
		int[] m_Curve = new int[256];
		
		if(count == 2) {
			float x1 	= m_Nodes[0];
			float y1 	= m_Nodes[1];
			float x2 	= m_Nodes[2];
			float y2 	= m_Nodes[3];
			
			for(int i=0; i<256; i++) {
				float x = i;
				// Straight line through both nodes; with nodes (64,0) and (192,255), i=128 gives
				// 255/128*64 = 127.5, which is stored as 127.
				float y = ((y2-y1)/(x2-x1)) * (x-x1) + y1;
				
				// Outside the node span the line is flattened to the end values; this also covers
				// equal x1 and x2, because every level then falls on one side or the other.
				if(x <= x1) y = y1;
				else if(x >= x2) y = y2;
				
				if(y > 255)	y = 255;
				else if(y < 0) 	y = 0;
				
				m_Curve[i]=(int)y;
			}
			return m_Curve;
		}
		
		int n = count;
		float[] a = new float[n];
		float[] b = new float[n];
		float[] c = new float[n];
		float[] d = new float[n];
		float[] x = new float[n];

		// h holds the x spacing between node i and node i+1; z holds the spline's second
		// derivative at each node.
		float[] h = new float[n];
		float[] y = new float[n];
		float[] z = new float[n];

		// 1. h
		for(int i=0; i<n; i++) {
			x[i] = m_Nodes[i * 2 + 0];
			y[i] = m_Nodes[i * 2 + 1];

			// compute h
			if(i + 1 < n) {
				x[i + 1] = m_Nodes[(i + 1) * 2 + 0];
				// For x = 0, 128, 255 this gives h = {128, 127, 0}; the last slot stays 0 and is
				// never read.
				h[i] = x[i + 1] - x[i];
			}
		}
		
		// curve
		for(int i=1; i<n-1; i++) {
			// Row i of the tridiagonal system for the inner nodes: h[i-1]*z[i-1] +
			// 2(h[i-1]+h[i])*z[i] + h[i]*z[i+1] = d[i], where d is six times the difference of the
			// neighbouring slopes.
			a[i] = h[i-1];
			b[i] = 2 * (h[i-1] + h[i]);
			c[i] = h[i];
			d[i] = 6 / h[i-1] * (y[i-1] - y[i]) + 6 / h[i] * (y[i+1] - y[i]);
		}

		// 2. forward elimination
		float m = 0;
		// Sweeps the diagonal and right-hand side down to row n-2, keeping only the running values
		// l and r that the back substitution starts from.
		float l = b[1];
		float r = d[1];
		for(int i=2; i<n-1; i++) {
			m = b[i] - (c[i-1]/l*a[i]);
			r = d[i] - (r/l*a[i]);
			l = m;
		}

		// 3. z
		z[n-1] = 0;
		z[n-2] = r / l;
		z[n-3] = (d[n-2] - b[n-2] * z[n-2]) / a[n-2];

		// Fills z from the end toward the start, taking each value from the row after it.
		for(int i=n-4; i>1; i--) {
			z[i] = (d[i+1] - b[i+1] * z[i+1] - c[i+1] * z[i+2]) / a[i+1];
		}

		z[1] = (d[1] - c[1] * z[2]) / b[1];
		z[0] = 0;

		// draw curve
			int p = 0;
			// p is the index of the segment [x[p], x[p+1]] that holds t. Since t grows by one per
			// step, p advances at most once per level and stops at n-2, the last segment.
			for(int i=0; i<256; i++) {
				float t = (float)i;

				if (t > x[p + 1]) {
					if (p < n - 2) 	p++;
				}

				float dx = t - x[p];
				float dxr = x[p + 1] - t;

				// Cubic spline value on segment p, built from the end values y and second
				// derivatives z and weighted by the distances dx and dxr to each end.
				float dy = z[p + 1] / (h[p] * 6) * dx * dx * dx + z[p] / (h[p] * 6) * dxr * dxr * dxr
							+ (y[p + 1] / h[p] - z[p + 1] / 6 * h[p]) * (t - x[p]) + (y[p] / h[p] - z[p] / 6 * h[p]) * (x[p + 1] - t);
				
				if(t <= x[0]) {
					dy = y[0];
				} else if(t >= x[n-1]) {
					dy = y[n-1];
				} 

				//deviate out of{0-255}
				if (dy > 255) {
					dy= 255;
				} else if (dy < 0) {
					dy = 0;
				}

				// The cast truncates toward zero, so 127.9 becomes 127.
				m_Curve[i] = (int)dy;
			}
			
		return m_Curve;
	}
	/**
	 * Builds a 256×4 table of R,G,B,A output levels. When the all-channel list is given, its curve
	 * is shared by all three channels and the per-channel lists are ignored; otherwise each
	 * channel uses its own list. A channel with no curve keeps its input level, and alpha is
	 * always 255.
	 */
	int[] curveGetLookupData(int[] _All, int count_All, int[] _R, int count_R, int[] _G, int count_G, int[] _B, int count_B) {
		int[] R = null, G = null, B = null;

		// Computed first and replaced below when there is no all-channel list; an all-channel list
		// with fewer than two nodes leaves R null, so every channel becomes identity.
		R = _findCurve(_All, count_All);
		if(_All == null) {
			R = _findCurve(_R, count_R);
			G = _findCurve(_G, count_G);
			B = _findCurve(_B, count_B);
		} else {
			G = R;
			B = R;
		}

		int[] data = new int[256 * 4];
		for(int i=0; i<256; i++) {
			data[i*4 + 0] = R == null ? i : R[i];
			data[i*4 + 1] = G == null ? i : G[i];
			data[i*4 + 2] = B == null ? i : B[i];
			data[i*4 + 3] = 255;
		}
		return data;
	}

	@Override
	public String getFragmentShader() {
		// The lookup texture is sampled with the component value as x and a fixed 0.3 as y. Each
		// channel reads back its own channel, so the red input indexes the red curve, and likewise
		// for green and blue.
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
