/*
 * Builds a fragment shader that turns the image into a grid of round dots, each filled with the
 * colour at its cell's centre and black outside the dot. getFragmentShader passes height/width as
 * the aspect ratio, along with sectionWidth and dotScale from initialize.
 */
package net.daum.mf.imagefilter.filter.shader.special;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class PolkaDotShader extends BasicShader {
    private double sectionWidth; // 영역의 기준 폭 (0.0~1.0, 기본값: 0.02)
    private double dotScale; // 영역에 대한 도트 크기 배율 (0.0~1.0, 기본값: 0.9)
    
    @Override
    public void initialize(Map<String, String> filterParam, int targetGLViewWidth, int targetGLViewHeight, int srcBitmapOrientation) {
        super.initialize(filterParam, targetGLViewWidth, targetGLViewHeight, srcBitmapOrientation);
        if (filterParam != null && filterParam.get("sectionWidth") != null) {
            sectionWidth = Double.parseDouble(filterParam.get("sectionWidth"));
        } else {
            sectionWidth = 0.02;
        }
        if (filterParam != null && filterParam.get("dotScale") != null) {
            dotScale = Double.parseDouble(filterParam.get("dotScale"));
        } else {
            dotScale = 0.90;
        }
    }
    
    @Override
    public String getFragmentShader() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("precision mediump float;   \n");
        sb.append("uniform sampler2D texOrigin;   \n");
        sb.append("varying highp vec2 v_texCoord;   \n");
        sb.append("   \n");
        sb.append("vec4 polkaDot(sampler2D tex, vec2 coord, float imageAspectRatio, float sectionWidth, float dotScale)   \n");
        sb.append("{  \n");
        // Cells are sectionWidth wide and sectionWidth/aspect tall in texture units, which makes
        // them square in pixels. A 1000x500 image with the default 0.02 gets 20-pixel cells, 50
        // across and 25 down.
        sb.append("    vec2 sampleDivisor = vec2(sectionWidth, sectionWidth / imageAspectRatio);  \n");
        // Subtracting the remainder snaps coord to its cell's corner, and adding half a divisor
        // moves it to the cell centre.
        sb.append("    vec2 samplePos = coord - mod(coord, sampleDivisor) + 0.5 * sampleDivisor;  \n");
        // Scaling the y offset from 0.5 by the aspect ratio puts both axes in width units, so the
        // measured distance, and therefore the dot, is round rather than stretched.
        sb.append("    highp vec2 adjustedSamplePos = vec2(samplePos.x, (samplePos.y - 0.5) * imageAspectRatio + 0.5);  \n");
        sb.append("    highp vec2 adjustedCoord = vec2(coord.x, (coord.y - 0.5) * imageAspectRatio + 0.5);  \n");
        sb.append("    float distFromSamplePoint = distance(adjustedSamplePos, adjustedCoord);    \n");
        // With the defaults the dot radius is 0.02 * 0.5 * 0.9 = 0.009 of the image width, which
        // leaves a thin black gap between dots.
        sb.append("    float dotWidth = sectionWidth * 0.5 * dotScale;    \n");
        sb.append("    float isWithinDot = 1.0 - smoothstep(dotWidth - 0.002, dotWidth + 0.002, distFromSamplePoint); \n");
        // 도트 경계가 급하게 그어지지 않도록 0.002 폭으로 부드럽게 처리
        sb.append("    vec4 texColor = texture2D(tex, samplePos); \n");
        sb.append("    vec4 result = vec4(texColor.rgb * isWithinDot, texColor.a);    \n");
        sb.append("       \n");
        sb.append("    return result; \n");
        sb.append("}  \n");
        sb.append("   \n");
        sb.append("void main()    \n");
        sb.append("{  \n");
        sb.append("    float imageAspectRatio = %f;   \n");
        sb.append("    float sectionWidth = %f;   \n");
        sb.append("    float dotScale = %f;   \n");
        sb.append("       \n");
        sb.append("    gl_FragColor = polkaDot(texOrigin, v_texCoord, imageAspectRatio, sectionWidth, dotScale);  \n");
        sb.append("}  \n");
        sb.append("");
        return String.format(Locale.US, sb.toString(), height / width, sectionWidth, dotScale);
    }
}
