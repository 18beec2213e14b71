/*
 * Builds a night-vision fragment shader that boosts dark pixels, tints everything green, scales by
 * luminance and then darkens the borders with a vignette. initialize reads luminanceThreshold
 * (default 0.2) and colorAmplification (default 1.5), and getFragmentShader writes them into main
 * as literals, so it must be called after initialize. In main the colour passes through
 * nightVision and then vignette, and the same texture is passed as both image and noise texture.
 */
package net.daum.mf.imagefilter.filter.shader.special;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class NightVisionShader extends BasicShader {
    private double luminanceThreshold;
    private double colorAmplification;
    
    @Override
    public void initialize(Map<String, String> filterParam, int targetGLViewWidth, int targetGLViewHeight, int srcBitmapOrientation) {
        super.initialize(filterParam, targetGLViewWidth, targetGLViewHeight, srcBitmapOrientation);
        if (filterParam != null && filterParam.get("luminanceThreshold") != null) {
            luminanceThreshold = Double.parseDouble(filterParam.get("luminanceThreshold"));
        } else {
            luminanceThreshold = 0.2;
        }
        if (filterParam != null && filterParam.get("colorAmplification") != null) {
            colorAmplification = Double.parseDouble(filterParam.get("colorAmplification"));
        } else {
            colorAmplification = 1.5;
        }
    }
    
    @Override
    public String getFragmentShader() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("precision mediump float;   \n");
        sb.append("uniform sampler2D texOrigin;   \n");
        sb.append("varying vec2 v_texCoord;   \n");
        sb.append("   \n");
        sb.append("/* \n");
        sb.append(" * @param coord 현재 픽셀의 위치   \n");
        sb.append(" * @param seed 시드값  \n");
        sb.append(" */    \n");
        sb.append("float random(vec2 coord, float seed)   \n");
        sb.append("{  \n");
        sb.append("    // https://github.com/evanw/glfx.js/blob/master/src/filters/common.js  \n");
        sb.append("    return fract(sin(dot(coord + seed, vec2(12.9898, 78.233))) * 43758.5453 + seed);   \n");
        sb.append("}  \n");
        sb.append("   \n");
        sb.append("/* \n");
        sb.append(" * @param sourceColor 원본 텍스처 컬러 \n");
        sb.append(" * @param vignetteColor 비넷 영역 컬러 \n");
        sb.append(" * @param coord 현재 픽셀의 위치   \n");
        sb.append(" * @param start 비넷 영역 시작 위치    \n");
        sb.append(" * @param end 비넷 영역 끝 위치    \n");
        sb.append(" */    \n");
        sb.append("vec4 vignette(vec4 sourceColor, vec3 vignetteColor, vec2 coord, float start, float end)    \n");
        sb.append("{  \n");
        sb.append("    vec2 center = vec2(0.5);   \n");
        sb.append("    lowp float dist = distance(coord, center); \n");
        sb.append("    lowp float percent = smoothstep(start, end, dist); \n");
        sb.append("       \n");
        sb.append("    return vec4(mix(sourceColor.rgb, vignetteColor, percent), sourceColor.a);  \n");
        sb.append("}  \n");
        sb.append("   \n");
        sb.append("vec4 nightVision(sampler2D tex, vec2 coord, sampler2D noiseTex,    \n");
        sb.append("                 float luminanceThreshold, float colorAmplification)   \n");
        sb.append("{  \n");
        sb.append("    // http://www.geeks3d.com/20091009/shader-library-night-vision-post-processing-filter-glsl/    \n");
        sb.append("    // 위드팀의 필터에선 노이즈를 제거했다.    \n");
        sb.append("    //*    \n");
        sb.append("    vec3 noise = texture2D(noiseTex, coord).rgb;   \n");
        sb.append("    /*/    \n");
        sb.append("    vec3 noise = texture2D(noiseTex, coord + random(coord, 0.0)).rgb;  \n");
        sb.append("    //*/   \n");
        sb.append("    vec4 texColor = texture2D(tex, coord); \n");
        sb.append("    vec3 color = texColor.rgb; \n");
        // Luminance is a weighted sum that counts green most. Pixels darker than the threshold are
        // multiplied by colorAmplification, so with the defaults a pixel of luminance 0.1 is
        // scaled by 1.5.
        sb.append("    float lum = dot(vec3(0.2125, 0.7154, 0.0721), color);  \n");
        sb.append("    if (lum < luminanceThreshold)  \n");
        sb.append("        color *= colorAmplification;   \n");
        sb.append("       \n");
        sb.append("    vec3 visionColor = vec3(0.1, 0.95, 0.2);   \n");
        sb.append("    // '* lum * 1.1'는 원래 없는 부분인데 위드팀의 필터랑 비슷하게 맞추기 위해 추가하였다. \n");
        sb.append("    // 원래는 마스크를 곱해서 검은색으로 할지, 계산된 컬러로 할지를 결정하는건데   \n");
        sb.append("    // 위드팀에선 원본 컬러의 r 채널을 곱하도록 되어 있었다. 이유는 모르겠다.. \n");
        // Multiplying by lum again deepens dark areas. For a mid-grey 0.5, with no amplification,
        // green comes out as 0.95 * (0.5 + 0.1) * 0.5 * 1.1 ≈ 0.31.
        sb.append("    return vec4(visionColor * (color + (noise * 0.2)) * lum * 1.1, texColor.a);    \n");
        sb.append("}  \n");
        sb.append("   \n");
        sb.append("void main()    \n");
        sb.append("{  \n");
        sb.append("    float luminanceThreshold = %f;   // 0.2    \n"); 
        sb.append("    float colorAmplification = %f;   // 1.5    \n");
        sb.append("    vec4 nightColor = nightVision(texOrigin, v_texCoord, texOrigin,    \n");
        sb.append("                                  luminanceThreshold, colorAmplification); \n");
        // Pixels within 0.3 of the centre keep their colour and fade to black by 0.7; corners lie
        // about 0.707 from the centre, so they end fully black.
        sb.append("    gl_FragColor = vignette(nightColor, vec3(0.0, 0.0, 0.0), v_texCoord, 0.3, 0.7);    \n");
        sb.append("}  \n");
        sb.append("");
        // Locale.US keeps a dot as the decimal separator in both %f values, as GLSL requires.
        return String.format(Locale.US, sb.toString(), luminanceThreshold, colorAmplification);
    }
}
