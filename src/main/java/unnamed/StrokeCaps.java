package unnamed;

/**
 * Contains all the different shapes for rendering line segment ends.
 */
public final class StrokeCaps {
   /**
    * Takes only a marker, so it cannot be called by mistake with no arguments.
    */
   public StrokeCaps(ConstructorMarker marker) {
   }

   /**
    * Each getter returns the stored int for one cap style.
    */
   public final int getButt_KaPHkGw() {
      return StrokeCapValues.butt;
   }

   public final int getRound_KaPHkGw() {
      return StrokeCapValues.round;
   }

   public final int getSquare_KaPHkGw() {
      return StrokeCapValues.square;
   }
}
