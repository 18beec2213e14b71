/*
 * Narrows build to return a ServiceComponentGraph, while service still returns the base builder
 * type.
 */
package unnamed;

import android.app.Service;

public interface ServiceModuleBuilder extends ServiceComponentBuilderBase {
    @Override
    ServiceComponentGraph build();

    @Override
    ServiceComponentBuilderBase service(Service androidService);
}
