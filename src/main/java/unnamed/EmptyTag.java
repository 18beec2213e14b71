/*
 * Marker implementation of AdCallbacks with no fields and only a no-argument constructor.
 */
package unnamed;

public final class EmptyTag implements AdCallbacks {
   public EmptyTag() {
   }
}
