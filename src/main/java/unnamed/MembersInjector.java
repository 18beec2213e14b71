package unnamed;

/**
 * Injects dependencies into the members of a given instance.
 */
public interface MembersInjector {
  /**
   * Fills the members of an instance that already exists; it does not create one.
   */
  void injectMembers(Object instance);
}
