/*
 * A static factory that builds a new ServiceBinder on each call, passing the settings, context and
 * executor through unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public abstract class ServiceBinderFactory implements ObjectProvider {
    public static ServiceBinder create(ServiceSettings settings,
                                       Context context,
                                       Executor executor) {
        return new ServiceBinder(settings, context, executor);
    }
}
