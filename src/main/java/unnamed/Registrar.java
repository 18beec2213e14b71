/*
 * Single-method callback contract that is handed a BreadcrumbSink to register with.
 */
package unnamed;

public interface Registrar {
  void register(BreadcrumbSink sink);
}
