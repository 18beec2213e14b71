/*
 * Builds an OpenGL ES fragment shader that shifts the color balance of one tonal range of an
 * image. initialize reads integer red, green and blue adjustments and a tone name from the option
 * map. getFragmentShader maps the tone to shadow, midtone or highlight and passes the three values
 * to getShaderString. Each tone path turns every channel's value into a table index measured
 * against the other two channels, reads one float per channel from that tone's static table, and
 * formats the floats into GLSL source. initialize has to run first, because the shader is built
 * from the fields it sets.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Locale;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class ColorBalanceShader extends BasicShader {
    /**
     * Tone codes passed from getFragmentShader to getShaderString; any other value makes
     * getShaderString return null.
     */
    final int COLOR_BALANCE_TONE_SHADOW = 0;
    final int COLOR_BALANCE_TONE_MID = 1;
    final int COLOR_BALANCE_TONE_HIGHLIGHT = 2;
    
    /**
     * Channel adjustments from the options, 0 when the map or the key is absent. Each tone path
     * uses them only relative to one another, never one alone.
     */
    private int red;
    private int green;
    private int blue;
    /**
     * Left unchanged when options is null, so a fresh instance keeps null here.
     */
    private String tone;
    
    @Override
    public void initialize(Map<String, String> options, int index, int w, int h) {
        width = w;
        height = h;
        
        // A null map resets the three adjustments to 0 but leaves tone as it was.
        if(options == null) {
            red = 0;
            green = 0;
            blue = 0;
        } else {
            tone = options.get("tone");
            String colorStr = options.get("red");
            // Integer.parseInt throws NumberFormatException on a non-numeric value, so a malformed
            // option fails here rather than when the shader text is built.
            if(colorStr == null) red = 0;
            else red = Integer.parseInt(colorStr);
            colorStr = options.get("green");
            if(colorStr == null) green = 0;
            else green = Integer.parseInt(colorStr);
            colorStr = options.get("blue");
            if(colorStr == null) blue = 0;
            else blue = Integer.parseInt(colorStr);
        }
    }
    
    /** Shadow 작업을 위해 사용될 slope Lookup table 값 */
    private static float[] shadowColorLookupTable = {
        1.0F, 1.001562F, 1.003125F, 1.004688F, 1.00625F, 1.007812F, 1.009375F, 1.010937F, 1.0125F,
        1.014063F, 1.0625F, 1.065625F, 1.06875F, 1.071875F, 1.075F, 1.078125F, 1.08125F, 1.084375F, 1.0875F,
        1.090625F, 1.09375F, 1.095312F, 1.096875F, 1.098438F, 1.1F, 1.101562F, 1.103125F, 1.104687F, 1.10625F,
        1.107813F, 1.15625F, 1.159375F, 1.1625F, 1.165625F, 1.16875F, 1.171875F, 1.175F, 1.178125F, 1.18125F,
        1.184375F, 1.1875F, 1.189062F, 1.190625F, 1.192188F, 1.19375F, 1.195312F, 1.196875F, 1.198437F, 1.2F,
        1.201563F, 1.25F, 1.253125F, 1.25625F, 1.259375F, 1.2625F, 1.265625F, 1.26875F, 1.271875F, 1.275F,
        1.278125F, 1.28125F, 1.285938F, 1.290625F, 1.295313F, 1.3F, 1.304688F, 1.309375F, 1.314062F, 1.31875F,
        1.323437F, 1.40625F, 1.409375F, 1.4125F, 1.415625F, 1.41875F, 1.421875F, 1.425F, 1.428125F, 1.43125F,
        1.434375F, 1.4375F, 1.44375F, 1.45F, 1.45625F, 1.4625F, 1.46875F, 1.475F, 1.48125F, 1.4875F, 1.49375F,
        1.578125F, 1.579687F, 1.58125F, 1.582813F, 1.584375F, 1.585938F, 1.5875F, 1.589062F, 1.590625F,
        1.592188F, 1.59375F, 1.604687F, 1.615625F, 1.626562F, 1.6375F, 1.648438F, 1.659375F, 1.670313F,
        1.68125F, 1.692188F, 1.859375F, 1.864063F, 1.86875F, 1.873438F, 1.878125F, 1.882812F, 1.8875F,
        1.892187F, 1.896875F, 1.901562F, 1.90625F, 1.9125F, 1.91875F, 1.925F, 1.93125F, 1.9375F, 1.94375F,
        1.95F, 1.95625F, 1.9625F, 2.125F, 2.134375F, 2.14375F, 2.153125F, 2.1625F, 2.171875F, 2.18125F,
        2.190625F, 2.2F, 2.209375F, 2.21875F, 2.229687F, 2.240625F, 2.251563F, 2.2625F, 2.273438F, 2.284375F,
        2.295312F, 2.30625F, 2.317188F, 2.5625F, 2.575F, 2.5875F, 2.6F, 2.6125F, 2.625F, 2.6375F, 2.65F,
        2.6625F, 2.675F, 2.6875F, 2.703125F, 2.71875F, 2.734375F, 2.75F, 2.765625F, 2.78125F, 2.796875F,
        2.8125F, 2.828125F, 3.203125F, 3.223438F, 3.24375F, 3.264062F, 3.284375F, 3.304688F, 3.325F, 3.345313F,
        3.365625F, 3.385937F, 3.40625F, 3.43125F, 3.45625F, 3.48125F, 3.50625F, 3.53125F, 3.55625F, 3.58125F,
        3.60625F, 3.63125F, 4.265625F, 4.301562F, 4.3375F, 4.373437F, 4.409375F, 4.445312F, 4.48125F, 4.517188F,
        4.553125F, 4.589063F, 4.625F
     };
    
    /** Midtone 작업을 위해 사용될 gamma Lookup table 값 */
    private static float[] midtoneColorLookupTable = {
        0.502671F, 0.504776F, 0.506882F, 0.508987F, 0.511092F, 0.513198F, 0.515303F, 0.517408F,
        0.519514F, 0.521619F, 0.523724F, 0.52583F, 0.527935F, 0.530041F, 0.532146F, 0.534251F, 0.536357F,
        0.538462F, 0.540567F, 0.542673F, 0.544778F, 0.546273F, 0.547768F, 0.549264F, 0.550759F, 0.552254F,
        0.55375F, 0.555245F, 0.55674F, 0.558235F, 0.559731F, 0.561226F, 0.562721F, 0.564216F, 0.565711F,
        0.567207F, 0.568702F, 0.570197F, 0.571693F, 0.573188F, 0.574683F, 0.577113F, 0.579544F, 0.581974F,
        0.584405F, 0.586835F, 0.589265F, 0.591696F, 0.594126F, 0.596557F, 0.598987F, 0.601417F, 0.603848F,
        0.606278F, 0.608709F, 0.611139F, 0.613569F, 0.616F, 0.61843F, 0.620861F, 0.623291F, 0.625506F,
        0.627722F, 0.629937F, 0.632152F, 0.634368F, 0.636583F, 0.638798F, 0.641014F, 0.643229F, 0.645445F,
        0.64766F, 0.649875F, 0.652091F, 0.654306F, 0.656521F, 0.658737F, 0.660952F, 0.663167F, 0.665383F,
        0.667598F, 0.670028F, 0.672459F, 0.674889F, 0.67732F, 0.67975F, 0.68218F, 0.684611F, 0.687041F,
        0.689472F, 0.691902F, 0.694332F, 0.696763F, 0.699193F, 0.701624F, 0.704054F, 0.706484F, 0.708915F,
        0.711345F, 0.713776F, 0.716206F, 0.718721F, 0.721237F, 0.723752F, 0.726268F, 0.728783F, 0.731299F,
        0.733814F, 0.73633F, 0.738845F, 0.741361F, 0.743876F, 0.746391F, 0.748907F, 0.751422F, 0.753938F,
        0.756453F, 0.758969F, 0.761484F, 0.764F, 0.766515F, 0.769065F, 0.771616F, 0.774166F, 0.776717F,
        0.779267F, 0.781817F, 0.784368F, 0.786918F, 0.789469F, 0.792019F, 0.794569F, 0.79712F, 0.79967F,
        0.802221F, 0.804771F, 0.807321F, 0.809872F, 0.812422F, 0.814973F, 0.817523F, 0.820689F, 0.823854F,
        0.82702F, 0.830185F, 0.833351F, 0.836516F, 0.839682F, 0.842847F, 0.846013F, 0.849178F, 0.852344F,
        0.85551F, 0.858675F, 0.861841F, 0.865006F, 0.868172F, 0.871337F, 0.874503F, 0.877668F, 0.880834F,
        0.884014F, 0.887195F, 0.890375F, 0.893556F, 0.896737F, 0.899917F, 0.903098F, 0.906278F, 0.909459F,
        0.912639F, 0.915819F, 0.919F, 0.92218F, 0.925361F, 0.928541F, 0.931722F, 0.934902F, 0.938083F,
        0.941263F, 0.944444F, 0.947224F, 0.950005F, 0.952785F, 0.955566F, 0.958346F, 0.961127F, 0.963907F,
        0.966688F, 0.969468F, 0.972249F, 0.97503F, 0.97781F, 0.980591F, 0.983371F, 0.986152F, 0.988932F,
        0.991713F, 0.994493F, 0.997274F, 1.0F, 1.00457F, 1.009086F, 1.013601F, 1.018117F, 1.022633F, 1.027148F,
        1.031664F, 1.03618F, 1.040696F, 1.045212F, 1.049727F, 1.054243F, 1.058759F, 1.063275F, 1.06779F,
        1.072306F, 1.076822F, 1.081337F, 1.085853F, 1.090369F, 1.094205F, 1.09804F, 1.101876F, 1.105711F,
        1.109547F, 1.113383F, 1.117218F, 1.121054F, 1.124889F, 1.128725F, 1.132561F, 1.136396F, 1.140232F,
        1.144067F, 1.147903F, 1.151739F, 1.155574F, 1.15941F, 1.163245F, 1.167081F, 1.170867F, 1.174652F,
        1.178438F, 1.182224F, 1.186009F, 1.189795F, 1.193581F, 1.197366F, 1.201152F, 1.204937F, 1.208723F,
        1.212509F, 1.216295F, 1.22008F, 1.223866F, 1.227651F, 1.231437F, 1.235223F, 1.239008F, 1.242794F,
        1.247735F, 1.252676F, 1.257616F, 1.262557F, 1.267498F, 1.272439F, 1.27738F, 1.28232F, 1.287261F,
        1.292202F, 1.297143F, 1.302084F, 1.307024F, 1.311965F, 1.316906F, 1.321847F, 1.326788F, 1.331728F,
        1.336669F, 1.34161F, 1.346361F, 1.351112F, 1.355862F, 1.360613F, 1.365364F, 1.370115F, 1.374866F,
        1.379616F, 1.384367F, 1.389118F, 1.393869F, 1.39862F, 1.40337F, 1.408121F, 1.412872F, 1.417623F,
        1.422374F, 1.427124F, 1.431875F, 1.436626F, 1.441627F, 1.446628F, 1.451629F, 1.456629F, 1.46163F,
        1.466631F, 1.471632F, 1.476633F, 1.481634F, 1.486634F, 1.491635F, 1.496636F, 1.501637F, 1.506638F,
        1.511639F, 1.51664F, 1.52164F, 1.526641F, 1.531642F, 1.536643F, 1.542019F, 1.547395F, 1.552771F,
        1.558146F, 1.563522F, 1.568898F, 1.574274F, 1.57965F, 1.585026F, 1.590402F, 1.595777F, 1.601153F,
        1.606529F, 1.611905F, 1.617281F, 1.622657F, 1.628032F, 1.633408F, 1.638784F, 1.64416F, 1.650516F,
        1.656872F, 1.663228F, 1.669584F, 1.67594F, 1.682296F, 1.688652F, 1.695008F, 1.701365F, 1.707721F,
        1.714077F, 1.720433F, 1.726789F, 1.733145F, 1.739501F, 1.745857F, 1.752213F, 1.758569F, 1.764925F,
        1.771281F, 1.776657F, 1.782033F, 1.787409F, 1.792785F, 1.798161F, 1.803536F, 1.808912F, 1.814288F,
        1.819664F, 1.82504F, 1.830416F, 1.835792F, 1.841168F, 1.846544F, 1.851919F, 1.857295F, 1.862671F,
        1.868047F, 1.873423F, 1.878799F, 1.886653F, 1.894507F, 1.902361F, 1.910216F, 1.91807F, 1.925924F,
        1.933778F, 1.941632F, 1.949486F, 1.95734F, 1.965195F, 1.973049F, 1.980903F, 1.988757F, 1.996611F,
        2.004465F, 2.01232F, 2.020174F, 2.028028F, 2.035882F
     };
    
    /** Highlight 작업을 위해 사용될 slope Lookup table 값 */
    private static float[] highlightColorLookupTable = {
        1.0F, 1.002083F, 1.004167F, 1.00625F, 1.008333F, 1.010417F, 1.0125F, 1.014583F, 1.016667F,
        1.01875F, 1.0625F, 1.064583F, 1.066667F, 1.06875F, 1.070833F, 1.072917F, 1.075F, 1.077083F, 1.079167F,
        1.08125F, 1.083333F, 1.085417F, 1.0875F, 1.089583F, 1.091667F, 1.09375F, 1.095833F, 1.097917F, 1.1F,
        1.102083F, 1.15625F, 1.159375F, 1.1625F, 1.165625F, 1.16875F, 1.171875F, 1.175F, 1.178125F, 1.18125F,
        1.184375F, 1.1875F, 1.190625F, 1.19375F, 1.196875F, 1.2F, 1.203125F, 1.20625F, 1.209375F, 1.2125F,
        1.215625F, 1.28125F, 1.284375F, 1.2875F, 1.290625F, 1.29375F, 1.296875F, 1.3F, 1.303125F, 1.30625F,
        1.309375F, 1.3125F, 1.315625F, 1.31875F, 1.321875F, 1.325F, 1.328125F, 1.33125F, 1.334375F, 1.3375F,
        1.340625F, 1.416667F, 1.420833F, 1.425F, 1.429167F, 1.433333F, 1.4375F, 1.441667F, 1.445833F, 1.45F,
        1.454167F, 1.458333F, 1.4625F, 1.466667F, 1.470833F, 1.475F, 1.479167F, 1.483333F, 1.4875F, 1.491667F,
        1.495833F, 1.59375F, 1.598958F, 1.604167F, 1.609375F, 1.614583F, 1.619792F, 1.625F, 1.630208F,
        1.635417F, 1.640625F, 1.645833F, 1.651042F, 1.65625F, 1.661458F, 1.666667F, 1.671875F, 1.677083F,
        1.682292F, 1.6875F, 1.692708F, 1.822917F, 1.830208F, 1.8375F, 1.844792F, 1.852083F, 1.859375F,
        1.866667F, 1.873958F, 1.88125F, 1.888542F, 1.895833F, 1.903125F, 1.910417F, 1.917708F, 1.925F,
        1.932292F, 1.939583F, 1.946875F, 1.954167F, 1.961458F, 2.125F, 2.133333F, 2.141667F, 2.15F, 2.158333F,
        2.166667F, 2.175F, 2.183333F, 2.191667F, 2.2F, 2.208333F, 2.219792F, 2.23125F, 2.242708F, 2.254167F,
        2.265625F, 2.277083F, 2.288542F, 2.3F, 2.311458F, 2.5625F, 2.575F, 2.5875F, 2.6F, 2.6125F, 2.625F,
        2.6375F, 2.65F, 2.6625F, 2.675F, 2.6875F, 2.703125F, 2.71875F, 2.734375F, 2.75F, 2.765625F, 2.78125F,
        2.796875F, 2.8125F, 2.828125F, 3.197917F, 3.217708F, 3.2375F, 3.257292F, 3.277083F, 3.296875F,
        3.316667F, 3.336458F, 3.35625F, 3.376042F, 3.395833F, 3.421875F, 3.447917F, 3.473958F, 3.5F, 3.526042F,
        3.552083F, 3.578125F, 3.604167F, 3.630208F, 4.28125F, 4.317708F, 4.354167F, 4.390625F, 4.427083F,
        4.463542F, 4.5F, 4.536458F, 4.572917F, 4.609375F, 4.645833F
     };
    
    //shadow
    static int findShadowColorValue(int curr, int first, int second) {
        // The index is how far curr sits below the larger of the other two channels, or 0 when
        // curr is at or above it. Example: red 10, green 30, blue 20 gives red index 20, green 0
        // and blue 10. The result is never negative, so it indexes shadowColorLookupTable
        // directly.
        int brightest = first > second ? first : second;
        
        return curr > brightest ? 0 : brightest - curr;
    }
    
    static int findMidtoneColorValue(int curr, int first, int second) {
        // Unlike the shadow and highlight indices, this one keeps its sign and may be negative,
        // which getMidtoneGammaValue absorbs with its offset.
        int diff1 = curr - first;
        int diff2 = curr - second;
        
        // Both other channels exceed curr, so the more negative difference wins, the distance
        // below the larger one: curr 10 with 30 and 20 returns -20.
        if(first > curr && second > curr){
            if(diff1 < diff2) {
                return diff1;
            } else {
                return diff2;
            }
        } else if(first < curr && second < curr) {
            if(diff1 > diff2) {
                return diff1;
            } else {
                return diff2;
            }
        } else {
            // Here curr lies between the other two or ties one of them, and the two differences
            // are summed: curr 25 with 30 and 20 gives -5 + 5 = 0, and curr 10 with 10 and 20
            // gives 0 + -10 = -10.
            return diff1 + diff2;
        } 
    }
    
    static int findHighlightColorValue(int curr, int first, int second) {
        // Mirror of the shadow case: the distance curr sits above the smaller other channel, or 0
        // at or below it. Example: red 40, green 10, blue 20 gives red index 30, green 0 and blue
        // 10.
        int darkest = first < second ? first : second;
        
        return curr < darkest ? 0 : curr - darkest;
    }

    
    @Override
    public String getFragmentShader() {
        int toneIndex;
        // tone may be unset when initialize got no options or no "tone" key; that case falls
        // through to highlight.
        if( "shadow".equals(tone) ) {
            toneIndex = COLOR_BALANCE_TONE_SHADOW;
        } else if( "mid".equals(tone) ) {
            toneIndex = COLOR_BALANCE_TONE_MID;
        } else {
            toneIndex = COLOR_BALANCE_TONE_HIGHLIGHT;
        }
        
        // Builds from the stored fields, so repeated calls return the same source until initialize
        // runs again.
        return getShaderString(toneIndex, red, green, blue);
    }
    
    
    /**
     * Shadow를 위한 shader 문자열 생성
     * 
     * @param red 톤의 변화량
     * @param green 톤의 변화량
     * @param blue 톤의 변화량
     * @return fragment shader string
     */
    String getShadowShaderString(int red, int green, int blue) {
        // Only differences between channels feed the index, so adding the same amount to red,
        // green and blue yields the same three indices.
        int rIndex = findShadowColorValue(red, green, blue);
        int gIndex = findShadowColorValue(green, red, blue);
        int bIndex = findShadowColorValue(blue, red, green);
        
        // The slopes end up as literal constants in the shader text, so different adjustments
        // always produce a different shader string.
        float rSlope = getShadowSlope(rIndex);
        float gSlope = getShadowSlope(gIndex);
        float bSlope = getShadowSlope(bIndex);
        
        // Locale.US makes %f print a '.' decimal separator as GLSL requires; a locale using ','
        // would produce source that does not compile. Each channel c becomes slope*(c-1)+1,
        // pivoting on 1.0: white stays white while darker values are pushed further down, e.g.
        // slope 1.1 turns 0.5 into 0.45, and the clamp keeps the result in 0..1. A slope of 1.0
        // leaves the channel unchanged.
        String str = String.format(Locale.US, ""
                + "\nprecision highp float; \t\t\t\t\t\t\t"
                + "\nvarying vec2 v_texCoord;\t\t\t\t\t\t\t"
                + "\nuniform sampler2D texOrigin;\t\t\t\t\t\t"
                + "\n\t\t\t\t\t\t\t\t\t\t\t\t\t"
                + "\nvoid main() {"
                + "                                      "
                + "\n   vec4 color = texture2D(texOrigin, v_texCoord);  "
                + "\n   color.r = clamp(%f*(color.r-1.0)+1.0, 0.0, 1.0);"
                + "\n   color.g = clamp(%f*(color.g-1.0)+1.0, 0.0, 1.0);"
                + "\n   color.b = clamp(%f*(color.b-1.0)+1.0, 0.0, 1.0);"
                + "\n   gl_FragColor = color;                        \t"
                + "\n}                                                \t\n", rSlope, gSlope, bSlope );

        return str;
    }
    
    /**
     * Midtone를 위한 shader 문자열 생성
     * 
     * @param red 톤의 변화량
     * @param green 톤의 변화량
     * @param blue 톤의 변화량
     * @return fragment shader string
     */
    String getMidtoneShaderString(int red, int green, int blue) {
        // Each channel is measured against the other two; these indices can be negative, unlike
        // the shadow and highlight ones.
        int rIndex = findMidtoneColorValue(red, green, blue);
        int gIndex = findMidtoneColorValue(green, red, blue);
        int bIndex = findMidtoneColorValue(blue, red, green);
        
        float rGammaValue = getMidtoneGammaValue(rIndex);
        float gGammaValue = getMidtoneGammaValue(gIndex);
        float bGammaValue = getMidtoneGammaValue(bIndex);
        
        // Each channel becomes pow(c, 1/gamma): gamma 1.0 leaves it unchanged, gamma above 1
        // raises values between 0 and 1 (0.25 with gamma 2 becomes 0.5), gamma below 1 lowers
        // them, and 0 and 1 stay fixed, so no clamp is applied. Locale.US again keeps the decimal
        // point GLSL expects.
        String str = String.format(Locale.US, ""
                + "\nprecision highp float; \t\t\t\t\t\t\t"
                + "\nvarying vec2 v_texCoord;\t\t\t\t\t\t\t"
                + "\nuniform sampler2D texOrigin;\t\t\t\t\t\t"
                + "\nfloat gammaTransform(float r, float gamma) {\t\t"
                + "\n\treturn pow(r, 1.0 / gamma);                     "
                + "\n}\t\t\t\t\t\t\t\t\t\t\t\t\t"
                + "\nvoid main() {"
                + "                                      "
                + "\n   vec4 color = texture2D(texOrigin, v_texCoord);  "
                + "\n   color.r = gammaTransform(color.r, %f);          "
                + "\n   color.g = gammaTransform(color.g, %f);          "
                + "\n   color.b = gammaTransform(color.b, %f);          "
                + "\n   gl_FragColor = color;                           "
                + "\n}                                                  \n", rGammaValue, gGammaValue, bGammaValue );

        return str;
    }
    
    /**
     * Highlight를 위한 shader 문자열 생성
     * 
     * @param red 톤의 변화량
     * @param green 톤의 변화량
     * @param blue 톤의 변화량
     * @return fragment shader string
     */
    String getHighlightShaderString(int red, int green, int blue) {
        // As in the shadow path, only channel differences matter, so an equal shift of all three
        // adjustments leaves these indices unchanged.
        int rIndex = findHighlightColorValue(red, green, blue);
        int gIndex = findHighlightColorValue(green, red, blue);
        int bIndex = findHighlightColorValue(blue, red, green);
        
        float rSlope = getHighlightSlope(rIndex);
        float gSlope = getHighlightSlope(gIndex);
        float bSlope = getHighlightSlope(bIndex);
        
        // Each channel is multiplied by its slope and clamped, pivoting on 0: black stays black
        // and bright values reach 1.0 first, e.g. slope 1.25 turns 0.4 into 0.5 but 0.8 into 1.0.
        String str = String.format(Locale.US, ""
                + "\nprecision highp float; \t\t\t\t\t\t\t"
                + "\nvarying vec2 v_texCoord;\t\t\t\t\t\t\t"
                + "\nuniform sampler2D texOrigin;\t\t\t\t\t\t"
                + "\n\t\t\t\t\t\t\t\t\t\t\t\t\t"
                + "\nvoid main() {"
                + "                                      "
                + "\n   vec4 color = texture2D(texOrigin, v_texCoord);  "
                + "\n   color.r = clamp(color.r * %f, 0.0, 1.0);      \t"
                + "\n   color.g = clamp(color.g * %f, 0.0, 1.0);      \t"
                + "\n   color.b = clamp(color.b * %f, 0.0, 1.0);      \t"
                + "\n   gl_FragColor = color;                        \t"
                + "\n}                                                \t\n", rSlope, gSlope, bSlope );

        return str;
    } 
    
    /**
     * Shadow slope를 반환한다.
     * @param index
     * @return shadowColorLookupTable[index]
     */
    static float getShadowSlope(int index) {
        // The index is used as given and must lie inside the table, otherwise
        // ArrayIndexOutOfBoundsException is thrown. findShadowColorValue never returns a negative,
        // so only the table's length limits how far apart the adjustments may be.
        return shadowColorLookupTable[index];
    }
    
    /**
     * Highlight slope를 반환한다.
     * @param index
     * @return highlightColorLookupTable[index]
     */
    static float getHighlightSlope(int index) {
        // Same rule as getShadowSlope: the index comes from findHighlightColorValue, is never
        // negative, and must not pass the table's end.
        return highlightColorLookupTable[index];
    }
    
    /**
     * Midtone gamma를 반환한다.
     * index는 -200부터 시작하므로 200을 더해 table을 조회한다.
     * @param index
     * @return midtoneColorLookupTable[index + 200]
     */
    static float getMidtoneGammaValue(int index) {
        // Example: index 0 reads position 200 and index -20 reads position 180; anything below
        // -200 or past the table's end throws ArrayIndexOutOfBoundsException.
        return midtoneColorLookupTable[index + 200];
    }
    
    /**
     * 해당 색상 shader에 필요한 fragment shader 문자를 반환한다.
     * @param toneIndex 색상 타입
     * @param red 적색 변화값
     * @param green 녹색 변화값
     * @param blue 청색 변화값
     * @return 해당 shader 문자열
     */
    String getShaderString(int toneIndex, int red, int green, int blue) {
        // Dispatch on the tone codes; any value other than the three constants reaches the final
        // return of null.
        if(toneIndex == COLOR_BALANCE_TONE_SHADOW) {
            return getShadowShaderString(red, green, blue);
        } else if(toneIndex == COLOR_BALANCE_TONE_MID) {
            return getMidtoneShaderString(red, green, blue);
        } else if(toneIndex == COLOR_BALANCE_TONE_HIGHLIGHT ) {
            return getHighlightShaderString(red, green, blue);
        }
        
        return null;
    }
}
