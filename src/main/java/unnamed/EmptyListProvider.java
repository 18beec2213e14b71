package unnamed;

import java.util.List;

/**
 * Supplies the list created by {@link ListFactory#create()}.
 */
public final class EmptyListProvider implements ValueSupplier2 {

  public static final EmptyListProvider Instance = new EmptyListProvider();

  @Override
  public final Object get() {
    // The shared values list is read but not returned; a new list is built on every call.
    List values = SharedLists.values;
    return ListFactory.create();
  }
}
