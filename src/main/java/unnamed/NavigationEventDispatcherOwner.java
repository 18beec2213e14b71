package unnamed;

/**
 * Owner of a {@link NavigationEventDispatcher}.
 */
public interface NavigationEventDispatcherOwner {

  /** Returns the NavigationEventDispatcher of this owner. */
  NavigationEventDispatcher getNavigationEventDispatcher();
}
