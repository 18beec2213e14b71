package unnamed;

public class RequestParams2 {
   /**
    * Static key tables, built once when the class loads and shared by every instance.
    */
   public static final JsonStringQuoter EF_KEYS = JsonStringQuoter.of("ef");
   public static final JsonStringQuoter NM_V_KEYS = JsonStringQuoter.of("nm", "v");
   public ListKeyframeAnimation header;
   public ShapeKeyframeAnimation body;
   public ShapeKeyframeAnimation footer;
   public ShapeKeyframeAnimation extra;
   public ShapeKeyframeAnimation meta;
}
