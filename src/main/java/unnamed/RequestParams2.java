/*
 * Holds two JSON key tables for a reader, one for ef and one for nm and v, plus five mutable
 * animation fields.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

public class RequestParams2 {
   public static final Options EF_KEYS = Options.of("ef");
   public static final Options NM_V_KEYS = Options.of("nm", "v");
   public ListKeyframeAnimation header;
   public ShapeKeyframeAnimation body;
   public ShapeKeyframeAnimation footer;
   public ShapeKeyframeAnimation extra;
   public ShapeKeyframeAnimation meta;
}
