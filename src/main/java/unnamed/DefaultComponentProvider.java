/*
 * Supplies a new DefaultComponent on each get call; create ignores its ProxyHolder argument and
 * returns a provider with no fields.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Provides {@link DefaultComponent} instances.
 */
public final class DefaultComponentProvider implements Provider {
  @Override
  public final Object get() {
    return new DefaultComponent();
  }

  public static DefaultComponentProvider create(ProxyHolder proxyHolder) {
    return new DefaultComponentProvider();
  }

  /**
   * Creates a new {@link DefaultComponent}.
   */
  public static final DefaultComponent createDefaultComponent() {
    return new DefaultComponent();
  }
}
