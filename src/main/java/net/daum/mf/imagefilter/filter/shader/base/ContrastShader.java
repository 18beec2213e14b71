/*
 * Applies a contrast adjustment through a lookup texture instead of per-pixel arithmetic.
 * initialize reads an integer contrast level from the options. getLookupData picks lookup data for
 * that level from one of several range-specific lookup classes and passes it through
 * convertColorToRGBA8888. The fragment shader then maps each color channel through the texture
 * bound as lookup1.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class ContrastShader extends BasicShader {
    private int contrast;
    
    @Override
    public void initialize(Map<String, String> options, int index, int w, int h) {
        width = w;
        height = h;
        
        // The level defaults to 0 when the map or the key is absent; Integer.parseInt throws
        // NumberFormatException on a non-numeric value.
        if(options == null) {
            contrast = 0;
        } else {
            String contrastStr = options.get("contrast");
            if(contrastStr == null) contrast = 0;
            else contrast = Integer.parseInt(contrastStr); 
        }
    }
    
    @Override
    public int[] getLookupData() {
        return convertColorToRGBA8888(contrastGetLookupData(contrast));
    }
    
    int[] contrastGetLookupData(int level) {
        // Shifts the level by 50, so level 0 becomes index 50. The full index, not an offset
        // within the range, goes to the chosen class: level 0 sends 50 to
        // ContrastShaderLookup_26_50, and level -50 sends 0 to ContrastShaderLookup_0_25.
        int index = level + 50;
        
        // The first and last branches are open-ended, so indices below 0 or above 150 still reach
        // the end classes.
        if (index <= 25) {
            return ContrastShaderLookup_0_25.getData(index);
        }
        else if (index >= 26 && index <= 50){
            return ContrastShaderLookup_26_50.getData(index);
        }
        else if (index >= 51 && index <= 75){
            return ContrastShaderLookup_51_75.getData(index);
        }
        else if (index >= 76 && index <= 100){
            return ContrastShaderLookup_76_100.getData(index);
        }
        else if (index >= 101 && index <= 125){
            return ContrastShaderLookup_101_125.getData(index);
        }
        else if (index >= 126){
            return ContrastShaderLookup_126_150.getData(index);
        }
        
        
        return null;
    
    }
    
    @Override
    public String getFragmentShader() {
        // Each channel is looked up by its own value along the texture's horizontal axis at a
        // fixed vertical coordinate of 0.1, and only the matching component is kept, so red, green
        // and blue can follow separate curves. Alpha is forced to 1.0.
        return "\n"
        +"precision mediump float;                                   \n"
        +"uniform sampler2D texOrigin;                               \n"
        +"uniform sampler2D lookup1;                                 \n"
        +"varying vec2 v_texCoord;                                   \n"
        +"                                                           \n"
        
        +"vec4 getContrastOffsetValue(vec4 color, float amt) {       \n"
        +"                                                           \n"
        
        +"    float rIndex = color.r;                                \n"
        +"    float gIndex = color.g;                                \n"
        +"    float bIndex = color.b;                                \n"
        +"                                                           \n"
        
        +"    float r = texture2D(lookup1, vec2(rIndex, amt)).r;     \n"
        +"    float g = texture2D(lookup1, vec2(gIndex, amt)).g;     \n"
        +"    float b = texture2D(lookup1, vec2(bIndex, amt)).b;     \n"
        +"                                                           \n"
        
        +"    color.xyz = vec3(r,g,b);                               \n"
        +"    color.w = 1.0;                                         \n"
        +"    return color;                                          \n"
        +"}                                                          \n"
        +"                                                           \n"
        
        +"void main() {                                              \n"
        +"  vec4 color = texture2D(texOrigin, v_texCoord);           \n"
        +"  color = getContrastOffsetValue(color, 0.1);              \n"
        +"  gl_FragColor = color;                                    \n"
        +"}                                                          \n";
    }
}
