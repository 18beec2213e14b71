/*
 * Immutable holder for a measured width and height together with the place function that belongs
 * to them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlaceableInfo {
   public static final int $stable = 0;
   /**
    * Stored as given and returned by getPlace without being invoked here.
    */
   public final Function0 place;
   public final int height;
   public final int width;

   public PlaceableInfo(final int width, final int height, final Function0 place) {
      super();
      this.width = width;
      this.height = height;
      this.place = place;
   }

   public final int getHeight() {
      return this.height;
   }

   public final Function0 getPlace() {
      return this.place;
   }

   public final int getWidth() {
      return this.width;
   }
}
