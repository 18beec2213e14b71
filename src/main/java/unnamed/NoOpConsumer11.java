/*
 * Shared consumer that casts each argument to EventPayload and then discards it.
 */
package unnamed;

public final class NoOpConsumer11 implements Consumer3 {

  public static final NoOpConsumer11 instance = new NoOpConsumer11();

  @Override
  public void accept(Object o) {
    // Ignored.
    EventPayload eventPayload = (EventPayload) o;
  }
}
