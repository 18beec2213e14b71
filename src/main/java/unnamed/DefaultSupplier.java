package unnamed;

import java.util.List;

public final class DefaultSupplier implements TypedValueSupplierWithJson {
  /**
   * Shared instance; each get() returns the result of DefaultValues.create().
   */
  public static final DefaultSupplier INSTANCE = new DefaultSupplier();

  @Override
  public final Object get() {
    // reads the holder's field before creating the value
    List preloaded = PreloadedLists.list;
    return DefaultValues.create();
  }
}
