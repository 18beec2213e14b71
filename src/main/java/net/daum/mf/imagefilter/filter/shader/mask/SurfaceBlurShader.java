/*
 * Builds a GLSL ES fragment shader that blurs the image while keeping edges: each output pixel is
 * an average of its neighbours, weighted both by how close their colour is to the centre pixel and
 * by how far away they are. initialize turns the optional "threshold" and "radius" strings into
 * the three fields. getFragmentShader writes those fields, with the inherited width and height,
 * into the shader source as literals, so it must run after initialize or the fields stay at their
 * Java default of zero.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class SurfaceBlurShader extends BasicShader {
    private float intensity; // 유사한 색을 판별하는 기준 크기
    private float geometric; // 샘플링할 픽셀의 범위를 결정하는 기준 크기
    private int blurRadius; // 블러링에 영향을 주는 픽셀 간 거리. 1은 3x3 픽셀 영역에 블러링 적용
    
    @Override
    public void initialize(Map<String, String> filterParam, int targetGLViewWidth, int targetGLViewHeight, int srcBitmapOrientation) {
        super.initialize(filterParam, targetGLViewWidth, targetGLViewHeight, srcBitmapOrientation);
        
        // A null map or missing key falls back to the default, while a non-numeric string makes
        // parseFloat throw NumberFormatException.
        float threshold = (filterParam != null && filterParam.get("threshold") != null) ? 
                Float.parseFloat(filterParam.get("threshold")) : 0.0f;
        int radius = (filterParam != null && filterParam.get("radius") != null) ?
                Integer.parseInt(filterParam.get("radius")) : 1;
        
        // A larger radius narrows the colour tolerance: radius 1 gives 0.196 and radius 5 gives
        // 0.18.
        this.intensity = 0.2f - (1 * radius * 0.004f);
        this.blurRadius = radius;
        // The default threshold 0 gives -0.906, and the sign has no effect because gaussian
        // squares its width.
        this.geometric = threshold * 0.46f - 0.906f;
    }
    
    @Override
    public String getFragmentShader() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("  precision mediump float;                                                    \n");
        sb.append("  uniform sampler2D texOrigin;                                                \n");
        sb.append("  varying vec2 v_texCoord;                                                    \n");
        sb.append("  float gaussian(float l, float r) {                                          \n");
        sb.append("      return exp(-l*l/(2.0*r*r));                                             \n");
        sb.append("  }                                                                           \n");
        sb.append("  void main() {                                                               \n");
        sb.append("      float imageWidth = %f;                                                  \n");
        sb.append("      float imageHeight = %f;                                                 \n");
        sb.append("      int blurRadius = %d;                                                    \n");
        sb.append("      float rIntensity = %f;                                                  \n");
        sb.append("      float rGeometric = %f;                                                  \n");
        sb.append("      float sx = 1.0/imageWidth;                                              \n");
        sb.append("      float sy = 1.0/imageHeight;                                             \n");
        sb.append("      vec4 outCol = vec4(0.0, 0.0, 0.0, 0.0);                                 \n");
        sb.append("      vec4 refCol = texture2D(texOrigin, v_texCoord);                         \n");
        sb.append("      float nrm = 0.0;                                                        \n");
        // The window is (2*blurRadius+1) squared texels, so radius 1 reads 9 texels and radius 3
        // reads 49.
        sb.append("      for(int i=-blurRadius; i<=blurRadius; i++) {                            \n");
        sb.append("          for(int j=-blurRadius; j<=blurRadius; j++) {                        \n");
        sb.append("              vec4 col = texture2D(texOrigin, v_texCoord + vec2(float(j)*sx, float(i)*sy), 0.0);  \n");
        // Weight a falls quickly with RGBA distance from the centre colour, so pixels across an
        // edge contribute little.
        sb.append("              float a = gaussian( distance(col, refCol), rIntensity );        \n");
        sb.append("              float b = gaussian( length(vec2(j, i)), rGeometric );           \n");
        sb.append("              outCol += col * a * b;                                          \n");
        sb.append("              nrm += a * b;                                                   \n");
        sb.append("          }                                                                   \n");
        sb.append("      }                                                                       \n");
        // Dividing by the summed weights preserves brightness, and the centre sample alone adds
        // exp(0) = 1 to nrm when both widths are nonzero.
        sb.append("      gl_FragColor = outCol / nrm;                                            \n");
        sb.append("  }                                                                           \n");
        sb.append("");
        // Locale.US keeps a dot as the decimal separator that GLSL expects, and any literal
        // percent sign added to the template must be written as %% because the whole text goes
        // through String.format.
        return String.format(Locale.US, sb.toString(), width, height, blurRadius, intensity, geometric);
    }
}
