/*
 * Renders a pencil-sketch look from the source texture. Its configured intensity sets how far the
 * drawing is washed toward a warm background tint. initialize must run before getFragmentShader,
 * because the shader source is built from the intensity field and the inherited width and height.
 * Inside the shader, each pixel goes through four steps in order: a luminance edge detector, an
 * overlay blend with a blue tint, a mix toward the background color, and a vignette toward the
 * frame edges.
 */
package net.daum.mf.imagefilter.filter.shader.special;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class SketchShader extends BasicShader {
	/**
	 * Blend factor from the sketch toward backgroundColor: 0 keeps the tinted sketch and 1 gives
	 * flat background color. Values outside that range are passed into the shader unchanged.
	 */
	private double intensity;
	
	/**
	 * Reads an optional "intensity" entry. A missing map or key falls back to 0.5. A non-numeric
	 * value makes Double.parseDouble throw NumberFormatException.
	 */
	@Override
	public void initialize(Map<String, String> param, int w, int h, int samplerId) {
		super.initialize(param, w, h, samplerId);
		
		if (param != null) {
			String intValue = param.get("intensity");
			if (intValue != null) {
				intensity = Double.parseDouble(intValue);
				// The early return keeps the parsed value from being overwritten by the default
				// below.
				return;
			}
		}
		// Reached only when param is null or has no "intensity" key.
		intensity = 0.5;
	}

	/**
	 * Inside the shader, luminance_sobel samples the 3x3 neighbourhood one texel apart. With
	 * surface 2 it forms the usual Sobel kernels (h is bottom row minus top row, v is right column
	 * minus left column) and returns the gradient length. main inverts that value, so flat areas
	 * stay near 1 and edges drop toward 0. With both alphas at 1, overlay_blend takes 2*o*b when b
	 * < 0.5, else 1 - 2(1-b)(1-o). For example, mag 1 gives white, mag 0 gives black, and mag 0.5
	 * on blue gives 1 - 2*0.5*0.28 = 0.72.
	 */
	@Override
	public String getFragmentShader() {
		// Locale.US keeps '.' as the decimal separator, because GLSL rejects a comma. %f writes
		// six decimals: width 1080 becomes "1080.000000", so texelOffset.x is 1/1080, and
		// intensity 0.5 becomes "0.500000". With intensity 0.5, a white pixel mixes to (0.935,
		// 0.895, 0.70). The vignette then measures distance from the texture-space centre (0.5,
		// 0.5). Pixels closer than 0.3 are untouched, and the smoothstep reaches full
		// vignetteColor at 0.9. The corners, at about 0.707, get a partial tint.
		return String.format(Locale.US, "\n" + 
				"precision mediump float;   \n" + 
				"uniform sampler2D texOrigin;   \n" + 
				"varying vec2 v_texCoord;   \n" + 
				"   \n" + 
				"/* \n" + 
				" * @param sourceColor 원본 텍스처 컬러 \n" + 
				" * @param vignetteColor 비넷 영역 컬러 \n" + 
				" * @param coord 현재 픽셀의 위치   \n" + 
				" * @param start 비넷 영역 시작 위치    \n" + 
				" * @param end 비넷 영역 끝 위치    \n" + 
				" */    \n" + 
				"vec4 vignette(vec4 sourceColor, vec3 vignetteColor, vec2 coord, float start, float end)    \n" + 
				"{  \n" + 
				"    vec2 center = vec2(0.5);   \n" + 
				"    lowp float dist = distance(coord, center);  \n" + 
				"    lowp float percent = smoothstep(start, end, dist); \n" + 
				"       \n" + 
				"    return vec4(mix(sourceColor.rgb, vignetteColor, percent), sourceColor.a);  \n" + 
				"}  \n" +
				"   \n" + 
				"/* \n" + 
				" * @param base 원본 텍스처 컬러    \n" + 
				" * @param overlay 오버레이 텍스처 컬러 \n" +
				" */    \n" +
				"vec4 overlay_blend(vec4 base, vec4 overlay)    \n" + 
				"{  \n" + 
				"    mediump float ra;  \n" + 
				"    if (2.0 * base.r < base.a) {   \n" + 
				"        ra = 2.0 * overlay.r * base.r + overlay.r * (1.0 - base.a) + base.r * (1.0 - overlay.a);   \n" + 
				"    } else {   \n" + 
				"        ra = overlay.a * base.a - 2.0 * (base.a - base.r) * (overlay.a - overlay.r) +  \n" + 
				"        overlay.r * (1.0 - base.a) + base.r * (1.0 - overlay.a);   \n" + 
				"    }  \n" + 
				"       \n" + 
				"    mediump float ga;  \n" + 
				"    if (2.0 * base.g < base.a) {   \n" + 
				"        ga = 2.0 * overlay.g * base.g + overlay.g * (1.0 - base.a) + base.g * (1.0 - overlay.a);   \n" + 
				"    } else {   \n" + 
				"        ga = overlay.a * base.a - 2.0 * (base.a - base.g) * (overlay.a - overlay.g) +  \n" + 
				"        overlay.g * (1.0 - base.a) + base.g * (1.0 - overlay.a);   \n" + 
				"    }  \n" + 
				"       \n" + 
				"    mediump float ba;  \n" + 
				"    if (2.0 * base.b < base.a) {   \n" + 
				"        ba = 2.0 * overlay.b * base.b + overlay.b * (1.0 - base.a) + base.b * (1.0 - overlay.a);   \n" + 
				"    } else {   \n" + 
				"        ba = overlay.a * base.a - 2.0 * (base.a - base.b) * (overlay.a - overlay.b) +  \n" + 
				"        overlay.b * (1.0 - base.a) + base.b * (1.0 - overlay.a);   \n" + 
				"    }  \n" + 
				"       \n" + 
				"    return vec4(ra, ga, ba, 1.0);  \n" + 
				"}  \n" + 
				"   \n" + 
				"/**    \n" + 
				" * @param tex 원본 텍스처  \n" + 
				" * @param coord 텍셀 좌표  \n" + 
				" * @param texelOffset 텍셀 간 거리 \n" + 
				" * @param surface 소벨 계산할 때 가운데 원소에 곱해질 배수 \n" + 
				" */    \n" + 
				"float luminance_sobel(sampler2D tex, vec2 coord, vec2 texelOffset, float surface)  \n" + 
				"{  \n" + 
				"    vec3 luminanceWeight = vec3(0.2125, 0.7154, 0.0721);   \n" + 
				"       \n" + 
				"    vec2 offsetX = vec2(texelOffset.x, 0.0);   \n" + 
				"    vec2 offsetY = vec2(0.0, texelOffset.y);   \n" + 
				"       \n" + 
				"    vec2 coordinate = coord + offsetY; \n" + 
				"    float c00 = dot(texture2D(tex, coordinate - offsetX).rgb, luminanceWeight);    \n" + 
				"    float c01 = dot(texture2D(tex, coordinate).rgb, luminanceWeight);  \n" + 
				"    float c02 = dot(texture2D(tex, coordinate + offsetX).rgb, luminanceWeight);    \n" + 
				"       \n" + 
				"    coordinate = coord;    \n" + 
				"    float c10 = dot(texture2D(tex, coordinate - offsetX).rgb, luminanceWeight);    \n" + 
				"    float c12 = dot(texture2D(tex, coordinate + offsetX).rgb, luminanceWeight);    \n" + 
				"       \n" + 
				"    coordinate = coord - offsetY;  \n" + 
				"    float c20 = dot(texture2D(tex, coordinate - offsetX).rgb, luminanceWeight);    \n" + 
				"    float c21 = dot(texture2D(tex, coordinate).rgb, luminanceWeight);  \n" + 
				"    float c22 = dot(texture2D(tex, coordinate + offsetX).rgb, luminanceWeight);    \n" + 
				"       \n" + 
				"    float h = (-c00 - surface * c01 - c02) + (c20 + surface * c21 + c22);  \n" + 
				"    float v = (-c00 - surface * c10 - c20) + (c02 + surface * c12 + c22);  \n" + 
				"       \n" + 
				"    return length(vec2(h, v)); \n" + 
				"}  \n" + 
				"   \n" + 
				"void main()    \n" + 
				"{  \n" + 
				"    vec2 texelOffset = vec2(1.0 / %f, 1.0 / %f);   \n" + 
				"    float intensity = %f;  \n" + 
				"    float surface = 2.0;   \n" + 
				"    vec3 overlayColor = vec3(0.01, 0.0, 0.72); \n" + 
				"    vec3 backgroundColor = vec3(0.87, 0.79, 0.40); \n" + 
				"    vec3 vignetteColor = vec3(0.87, 0.79, 0.50);   \n" + 
				"       \n" +
				"    float mag = 1.0 - luminance_sobel(texOrigin, v_texCoord, texelOffset, surface);    \n" + 
				"       \n" + 
				"    vec4 overlayedColor = overlay_blend(vec4(vec3(mag), 1.0), vec4(overlayColor, 1.0));    \n" + 
				"    vec4 sourceColor = vec4(mix(overlayedColor.rgb, backgroundColor, intensity), 1.0); \n" + 
				"    gl_FragColor = vignette(sourceColor, vignetteColor, v_texCoord, 0.3, 0.9); \n" + 
				"}  \n",
				Float.valueOf(width), Float.valueOf(height), intensity
				);
	}

}
