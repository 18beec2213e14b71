package unnamed;

/**
 * Lazy class containing the single instance of {@link ThreadPools2}.
 */
public abstract class FactoryHolder2 {
  /**
   * Volatile, so any thread calling factory() sees the latest assignment.
   */
  public static volatile ThreadPools2 instance = new ThreadPools2();

  public static ThreadPoolProvider factory() {
    return instance;
  }
}
