/*
 * Holds the standard CIE illuminant white points as xy chromaticity pairs, plus the D50 white as
 * an XYZ triple, with getters on a singleton. Every getter returns the same shared object, except
 * newD50Xyz, which builds a new array on each call.
 */
package unnamed;

public final class WhitePoints {
   public static final int $stable = 8;
   public static final ChromaticityPoint illuminantA = new ChromaticityPoint(0.44757F, 0.40745F);
   public static final ChromaticityPoint illuminantB = new ChromaticityPoint(0.34842F, 0.35161F);
   public static final ChromaticityPoint illuminantC = new ChromaticityPoint(0.31006F, 0.31616F);
   public static final ChromaticityPoint illuminantD50 = new ChromaticityPoint(0.34567F, 0.3585F);
   public static final ChromaticityPoint illuminantD55 = new ChromaticityPoint(0.33242F, 0.34743F);
   public static final ChromaticityPoint illuminantD60 = new ChromaticityPoint(0.32168F, 0.33767F);
   public static final ChromaticityPoint illuminantD65 = new ChromaticityPoint(0.31271F, 0.32902F);
   public static final ChromaticityPoint illuminantD75 = new ChromaticityPoint(0.29902F, 0.31485F);
   public static final ChromaticityPoint illuminantE = new ChromaticityPoint(0.33333F, 0.33333F);
   /**
    * D50 white in XYZ with Y scaled to 1: from x = 0.34567 and y = 0.3585, X = x / y ≈ 0.9642 and
    * Z = (1 − x − y) / y ≈ 0.8252.
    */
   public static final float[] d50Xyz = new float[]{0.964212F, 1.0F, 0.825188F};
   public static final WhitePoints INSTANCE = new WhitePoints();

   public final ChromaticityPoint getA() {
      return illuminantA;
   }

   public final ChromaticityPoint getB() {
      return illuminantB;
   }

   public final ChromaticityPoint getC() {
      return illuminantC;
   }

   public final ChromaticityPoint getD50() {
      return illuminantD50;
   }

   /**
    * Returns the shared array itself, so any write to it changes the value every other caller
    * sees.
    */
   public final float[] getD50Xyz$ui_graphics() {
      return d50Xyz;
   }

   public final ChromaticityPoint getD55() {
      return illuminantD55;
   }

   public final ChromaticityPoint getD60() {
      return illuminantD60;
   }

   public final ChromaticityPoint getD65() {
      return illuminantD65;
   }

   public final ChromaticityPoint getD75() {
      return illuminantD75;
   }

   public final ChromaticityPoint getE() {
      return illuminantE;
   }

   /**
    * Builds a fresh array with the same values, so callers can change their copy without touching
    * the shared one.
    */
   public final float[] newD50Xyz$ui_graphics() {
      return new float[]{0.964212F, 1.0F, 0.825188F};
   }
}
