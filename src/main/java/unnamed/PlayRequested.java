/*
 * Stateless Marker6 value shared through the INSTANCE singleton.
 */
package unnamed;

public final class PlayRequested implements Marker6 {
   public static final PlayRequested INSTANCE = new PlayRequested();
}
