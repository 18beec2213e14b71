/*
 * Runnable that builds a setup component from the owner's component builder. It sets the owner's
 * context on the builder, builds the component and runs its initializer.
 */
package unnamed;

import android.content.Context;

public final class ViewSetupTask implements Runnable {
    public final ServiceBinder owner;

    public ViewSetupTask(ServiceBinder service) {
        owner = service;
    }

    @Override
    public final void run() {
        SetupBuilder builder = owner.component.newBuilder();
        Context context = owner.context;

        ((ContextSetupBuilder) builder).setContext(context);

        ((SetupComponent) ((ContextSetupBuilder) builder).build()).initializer().initialize();
    }
}
