/*
 * Applies a levels adjustment to each colour channel: a component is remapped from an input range,
 * bent by a gamma exponent, then stretched to an output range. initialize reads up to twenty
 * optional string parameters into the fifteen fields. getFragmentShader inlines those fields as
 * constants in the shader source, so the parameters must be set before the source is requested.
 * The default values make the mapping an identity.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * 레벨 필터를 제작하기 위한 shader이다.
 */
public class LevelShader extends BasicShader {
	/**
	 * Input black point for red as a fraction of 1; the green and blue fields below follow the
	 * same pattern.
	 */
	private float rMin = 0.0f;
	/**
	 * Red midtone value, used as a gamma exponent; unlike the range fields it is not scaled by
	 * 255.
	 */
	private float rMid = 1.0f;
	private float rMax = 1.0f;
	/**
	 * Red output black and white points, as fractions of 1.
	 */
	private float rMinOut = 0.0f;
	private float rMaxOut = 1.0f;
	private float gMin = 0.0f;
	private float gMid = 1.0f;
	private float gMax = 1.0f;
	private float gMinOut = 0.0f;
	private float gMaxOut = 1.0f;
	private float bMin = 0.0f;
	private float bMid = 1.0f;
	private float bMax = 1.0f;
	private float bMinOut = 0.0f;
	private float bMaxOut = 1.0f;

	@Override
	public void initialize(Map<String, String> hashMap, int resource, int width, int height) {
		this.width = width;
		this.height = height;

		// A null map leaves every default in place.
		if(hashMap != null) {
			String str_r_in_min = hashMap.get("r_in_min");
			String str_r_in_mid = hashMap.get("r_in_mid");
			String str_r_in_max = hashMap.get("r_in_max");
			String str_r_out_min = hashMap.get("r_out_min");
			String str_r_out_max = hashMap.get("r_out_max");

			String str_g_in_min = hashMap.get("g_in_min");
			String str_g_in_mid = hashMap.get("g_in_mid");
			String str_g_in_max = hashMap.get("g_in_max");
			String str_g_out_min = hashMap.get("g_out_min");
			String str_g_out_max = hashMap.get("g_out_max");

			String str_b_in_min = hashMap.get("b_in_min");
			String str_b_in_mid = hashMap.get("b_in_mid");
			String str_b_in_max = hashMap.get("b_in_max");
			String str_b_out_min = hashMap.get("b_out_min");
			String str_b_out_max = hashMap.get("b_out_max");

			String str_a_in_min = hashMap.get("a_in_min");
			String str_a_in_mid = hashMap.get("a_in_mid");
			String str_a_in_max = hashMap.get("a_in_max");
			String str_a_out_min = hashMap.get("a_out_min");
			String str_a_out_max = hashMap.get("a_out_max");

			// Range values arrive on a 0..255 scale and are divided by 255, so 64 becomes about
			// 0.251; mid values arrive as a plain exponent such as 1.5. A non-numeric value throws
			// NumberFormatException.
			if(str_r_in_min != null)
				rMin = Float.parseFloat(str_r_in_min) / 255f;
			if(str_r_in_mid != null)
				rMid = Float.parseFloat(str_r_in_mid);
			if(str_r_in_max != null)
				rMax = Float.parseFloat(str_r_in_max) / 255f;
			if(str_r_out_min != null)
				rMinOut = Float.parseFloat(str_r_out_min) / 255f;
			if(str_r_out_max != null)
				rMaxOut = Float.parseFloat(str_r_out_max) / 255f;


			if(str_g_in_min != null)
				gMin = Float.parseFloat(str_g_in_min) / 255f;
			if(str_g_in_mid != null)
				gMid = Float.parseFloat(str_g_in_mid);
			if(str_g_in_max != null)
				gMax = Float.parseFloat(str_g_in_max) / 255f;
			if(str_g_out_min != null)
				gMinOut = Float.parseFloat(str_g_out_min) / 255f;
			if(str_g_out_max != null)
				gMaxOut = Float.parseFloat(str_g_out_max) / 255f;


			if(str_b_in_min != null)
				bMin = Float.parseFloat(str_b_in_min) / 255f;
			if(str_b_in_mid != null)
				bMid = Float.parseFloat(str_b_in_mid);
			if(str_b_in_max != null)
				bMax = Float.parseFloat(str_b_in_max) / 255f;
			if(str_b_out_min != null)
				bMinOut = Float.parseFloat(str_b_out_min) / 255f;
			if(str_b_out_max != null)
				bMaxOut = Float.parseFloat(str_b_out_max) / 255f;


			// The a_ keys are applied after the per-channel keys, so any a_ value overwrites the
			// matching setting on all three channels.
			if(str_a_in_min != null) {
				bMin = gMin = rMin = Float.parseFloat(str_a_in_min) / 255f;
			}
			if(str_a_in_mid != null) {
				bMid = gMid = rMid = Float.parseFloat(str_a_in_mid);
			}
			if(str_a_in_max != null) {
				bMax = gMax = rMax = Float.parseFloat(str_a_in_max) / 255f;
			}

			if(str_a_out_min != null) {
				bMinOut = gMinOut = rMinOut = Float.parseFloat(str_a_out_min) / 255f;
			}
			if(str_a_out_max != null) {
				bMaxOut = gMaxOut = rMaxOut = Float.parseFloat(str_a_out_max) / 255f;
			}
		}
	}

	@Override
	public String getFragmentShader() {
		// Components below the input minimum go to 0, the rest are divided by (max - min) and
		// capped at 1, so the input maximum must be above the minimum. The result is raised to
		// 1/mid and then mixed between the output minimum and maximum. For example, input 64..192,
		// mid 2, output 0..255 and a component of 0.5 give (0.5-0.251)/0.502 = 0.496, and
		// pow(0.496, 0.5) = 0.704.
		String FRAGMENT_SHADER = "" +
				"\n" +
				"precision highp float;                                                                                                                             \n" +
				"varying vec2 v_texCoord;                                                                                                                           \n" +
				"uniform sampler2D texOrigin;                                                                                                                       \n" +
				"vec3 GammaCorrection(vec3 color, vec3 gamma){                                                                                                      \n" +
				"    return pow(color, 1.0 / gamma);                                                                                                                \n" +
				"}                                                                                                                                                  \n" +
				"vec3 LevelsControlInputRange(vec3 color, vec3 minInput, vec3 maxInput){                                                                            \n" +
				"    return min(max(color - minInput, vec3(0.0)) / (maxInput - minInput), vec3(1.0));                                                               \n" +
				"}                                                                                                                                                  \n" +
				"vec3 LevelsControlInput(vec3 color, vec3 minInput, vec3 gamma, vec3 maxInput){                                                                     \n" +
				"    return GammaCorrection(LevelsControlInputRange(color, minInput, maxInput), gamma);                                                             \n" +
				"}                                                                                                                                                  \n" +
				"vec3 LevelsControlOutputRange(vec3 color, vec3 minOutput, vec3 maxOutput){                                                                         \n" +
				"    return mix(minOutput, maxOutput, color);                                                                                                       \n" +
				"}                                                                                                                                                  \n" +
				"vec3 LevelsControl(vec3 color, vec3 minInput, vec3 gamma, vec3 maxInput, vec3 minOutput, vec3 maxOutput){                                          \n" +
				"    return LevelsControlOutputRange(LevelsControlInput(color, minInput, gamma, maxInput), minOutput, maxOutput);                                   \n" +
				"}                                                                                                                                                  \n" +
				"void main() {                                                                                                                                      \n" +
				"    vec4 color = texture2D(texOrigin, v_texCoord);                                                                                                 \n" +
				"    gl_FragColor = vec4(LevelsControl(color.rgb, vec3(%f, %f, %f), vec3(%f, %f, %f), vec3(%f, %f, %f), vec3(%f, %f, %f), vec3(%f, %f, %f)), 1.0);  \n" +
				"}                                                                                                                                                  \n";

		// Arguments follow LevelsControl's parameter order: input minimum, gamma, input maximum,
		// output minimum, output maximum, each as an r,g,b triple. Reordering them would swap the
		// meaning of the vec3 values.
		return String.format(Locale.US, FRAGMENT_SHADER,  rMin, gMin, bMin, rMid, gMid, bMid, rMax, gMax, bMax, rMinOut, gMinOut, bMinOut, rMaxOut, gMaxOut, bMaxOut);
	}
}
