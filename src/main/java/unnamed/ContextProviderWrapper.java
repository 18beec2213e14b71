/*
 * Decorates another SessionAccessor. Each getSession call takes the delegate's session and wraps
 * it in a new ContextSession, together with the config's context, name and code and a callback
 * built from the same config.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderWrapper implements SessionAccessor {
  public final DataSourceDefaults config;
  public final SessionAccessor delegate;

  public ContextProviderWrapper(DataSourceDefaults config, SessionAccessor delegate) {
    this.config = config;
    this.delegate = delegate;
  }

  @Override
  public final DataSource2 getSession() {
    // Nothing is cached: each call asks the delegate again and builds new wrappers.
    DataSource2 dataSource2 = delegate.getSession();
    SessionCallback callback = new SessionCallback(config);
    String name = config.name;
    int code = config.code;
    Context context = config.context;
    return new ContextSession(context, dataSource2, name, code, config, callback);
  }
}
