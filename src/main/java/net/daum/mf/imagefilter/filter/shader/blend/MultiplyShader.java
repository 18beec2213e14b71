/*
 * Multiplies texOrigin by texBlend per channel and fades from the original toward the product by
 * an alpha option. It extends BasicBlendShader but overrides both initialize and getFragmentShader
 * and keeps its own alpha field, so the parent's cross-fade shader text is not produced here.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Locale;
import java.util.Map;

public class MultiplyShader extends BasicBlendShader {
    /**
     * Resolved like the parent's value: 0.0 with no map, 1.0 with no "alpha" key, otherwise the
     * parsed value.
     */
    private float alpha;

    @Override
    public void initialize(Map<String, String> shaderOptions, int pixelSize, int width, int height) {
        this.width = width;
        this.height = height;
        if(shaderOptions == null){
            this.alpha = 0.0f;
        } else {
            final String alpha = shaderOptions.get("alpha");
            if(alpha == null){
                this.alpha = 1.0f;
            } else {
                this.alpha = Float.parseFloat(alpha);
            }
        }
    }

    @Override
    public String getFragmentShader() {
        // Origin 0.5 with blend 0.6 gives 0.3, and with alpha 0.5 the channel is 0.5 + 0.5*(0.3 -
        // 0.5) = 0.4. The output alpha is 1.0.
        return String.format(Locale.US, ""
                + "\nprecision mediump float;                           \n" +
                "uniform sampler2D texOrigin;\t\t\t\t\t\t\n" +
                "uniform sampler2D texBlend;                        \n" +
                "varying vec2 v_texCoord;                           \n" +
                "                                                   \n" +
                "void main()                                        \n" +
                "{                                                  \n" +
                "\tvec4 origin = texture2D(texOrigin, v_texCoord); \n" +
                "\tvec4 blend = texture2D(texBlend, v_texCoord);   \n" +
                "\t                                                \n" +
                "\tgl_FragColor = vec4(mix( origin.rgb, (origin * blend).rgb, %f), 1.0);   \n" +
                "}\t\t\t\t\t\t\t\t\t\t\t\t\t\n"

                , alpha);
    }
}
