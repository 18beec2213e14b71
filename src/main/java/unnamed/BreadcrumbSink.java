/*
 * Accepts breadcrumb events and registers or removes callbacks tied to breadcrumb additions.
 */
package unnamed;

public interface BreadcrumbSink {
   void addBreadcrumb(ErrorEvent breadcrumb);

   void addBreadcrumbAddedCallback(BreadcrumbAddedCallback callback);

   void removeBreadcrumbAddedCallback(BreadcrumbAddedCallback callback);
}
