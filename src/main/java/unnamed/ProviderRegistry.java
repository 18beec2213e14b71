package unnamed;

/**
 * This class manages the global {@link ServiceProvider} instance.
 */
public abstract class ProviderRegistry {
  public static volatile LockKey provider = new LockKey();

  /** Returns the {@link ServiceProvider}. */
  public static ServiceProvider getProvider() {
    return provider;
  }
}
