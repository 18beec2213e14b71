/*
 * Builds a PageLoadTask from a freshly provided executor and the first provider's page.
 */
package unnamed;

public final class TwoProviderFactory implements ObjectProvider {
  public final CompositeResponse firstProvider;
  public final CompositeResponse secondProvider;

  public TwoProviderFactory(CompositeResponse first, CompositeResponse second)   {
      firstProvider = first;
      secondProvider = second;
  }

  @Override
  public PageLoadTask get() {
    CloseableExecutorService executor = ExecutorProvider.provideExecutor();
    PageData page = ((PageProvider) firstProvider).getPage();
    // Runs after the page is read and before the task is built; its return value is not used.
    secondProvider.zzb();
    return new PageLoadTask(executor, page);
  }

  /**
   * The first argument is dropped; the remaining two become the first and second providers.
   */
  public static TwoProviderFactory create(
      CompositeResponse ignored, CompositeResponse first, CompositeResponse second) {
    return new TwoProviderFactory(first, second);
  }
}
