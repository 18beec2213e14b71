/*
 * A transition that never animates: transition always returns false, and both the shared INSTANCE
 * and a factory that hands back that same instance for any data source or first-resource flag can
 * be passed wherever a transition is needed.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public class NoTransition implements DataSource3 {
  public static final NoTransition INSTANCE = new NoTransition();
  public static final TransitionFactory factory = new TransitionFactory();

  @Override
  public boolean transition(Object current, TransitionAdapter adapter) {
    return false;
  }

  public static <R> DataSource3 get() {
    return INSTANCE;
  }

  public static <R> TransitionProvider getFactory() {
    return factory;
  }

  public static class TransitionFactory implements TransitionProvider {
    @Override
    public DataSource3 build(DataSource dataSource, boolean isFirstResource) {
      return NoTransition.INSTANCE;
    }
  }
}
