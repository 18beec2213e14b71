/*
 * Declares one method that accepts a handler to register.
 */
package unnamed;

public interface BreadcrumbRegistry {
  public void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
