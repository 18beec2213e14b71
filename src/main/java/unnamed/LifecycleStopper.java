/*
 * Stops each item it receives, casting it to LifecycleObject; one shared instance serves every
 * caller.
 */
package unnamed;

public final class LifecycleStopper implements Consumer3 {
  public static final LifecycleStopper INSTANCE = new LifecycleStopper();

  @Override
  public final void accept(Object obj) {
    ((LifecycleObject) obj).stop();
  }
}
