/*
 * Supplies a vertex and a fragment shader, taken from the parameter map or from built-in
 * pass-through defaults, with the image size substituted into the source. initialize picks the
 * sources and stores width and height; each getter then formats its source with the width and
 * height as floats.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class FragmentShader extends BasicShader {
	/**
	 * Default vertex program that copies the position and texture coordinate unchanged to the
	 * fragment stage.
	 */
	private String VERTEX_SHADER = "" +
			"attribute vec4 a_position;" +
			"attribute vec2 a_texCoord;" +
			"varying vec2 v_texCoord;" +
			"void main()" +
			"{" +
			"     gl_Position = a_position;" +
			"     v_texCoord = vec2(a_texCoord.x, a_texCoord.y);" +
			"}";
	private String vertexShader = null;
	/**
	 * Default fragment program that outputs the source texel as it is.
	 */
	private String FRAGMENT_SHADER = "" +
			"precision mediump float;                  \n" +
			"uniform sampler2D texOrigin;                                     \n" +
			"varying vec2 v_texCoord;                                         \n" +
			"void main() {                                                    \n" +
			"   vec4 colorRgba = texture2D(texOrigin, v_texCoord);            \n" +
			"   gl_FragColor = colorRgba;                                     \n" +
			"}                                                                \n";
	private String fragmentShader = null;
	
	@Override
	public void initialize(Map<String, String> hashMap, int resource, int width, int height) {
		this.width = width;
		this.height = height;

		// The map keys "vertexShader" and "fragmentShader" replace the defaults when present.
		vertexShader = hashMap.get("vertexShader");
		if(vertexShader == null) {
			vertexShader = VERTEX_SHADER;
		}

		fragmentShader = hashMap.get("fragmentShader");
		if(fragmentShader == null) {
			fragmentShader = FRAGMENT_SHADER;
		}
	}

	@Override
	public String getVertexShader() {
		// Sources are format strings: the first %f receives the width and the second the height,
		// with a dot as the decimal separator. A literal percent sign must be written %%. Unused
		// arguments are ignored, so a source without placeholders comes back unchanged.
		return String.format(Locale.US, vertexShader, Float.valueOf(width), Float.valueOf(height));
	}

	@Override
	public String getFragmentShader() {
		return String.format(Locale.US, fragmentShader, Float.valueOf(width), Float.valueOf(height));
	}
}
