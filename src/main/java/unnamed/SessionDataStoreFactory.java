/*
 * Factory that builds a session data store from a context, an execution scope and a serializer,
 * each taken from its own provider when get is called. The static sessionDataStore method does the
 * building through the storage module and rejects a null result.
 */
package unnamed;

import android.content.Context;

public final class SessionDataStoreFactory implements Provider2 {
  public final ValueProvider contextProvider;
  public final ValueProvider scopeProvider;
  public final ValueProvider serializerProvider;

  public SessionDataStoreFactory(
      final ValueProvider contextProvider,
      final ValueProvider scopeProvider,
      final ValueProvider serializerProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.serializerProvider = serializerProvider;
  }

  public static SessionDataStoreFactory create(final ValueProvider contextProvider, final ValueProvider scopeProvider, final ValueProvider serializerProvider) {
    return new SessionDataStoreFactory(contextProvider, scopeProvider, serializerProvider);
  }

  public static SessionDataStore sessionDataStore(
      final Context context, final ExecutionContext scope, final SessionSerializer serializer) {
    // checkNotNullFromProvides fails on a null store instead of returning it.
    return ProvidesUtils.checkNotNullFromProvides(SessionStorageModule.Companion.sessionDataStore(context, scope, serializer));
  }

  @Override
  public SessionDataStore get() {
    // Providers are read on every get, and each result is cast to its parameter type, so a wrong
    // type throws ClassCastException.
    return sessionDataStore((Context)this.contextProvider.get(), (ExecutionContext)this.scopeProvider.get(), (SessionSerializer)this.serializerProvider.get());
  }
}
