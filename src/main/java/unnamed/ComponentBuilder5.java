/*
 * Collects a context and an app name through chained setters, then builds a provider holder from
 * them and the parent component given at construction.
 */
package unnamed;

import android.content.Context;

public final class ComponentBuilder5 implements ComponentFactoryBuilder {

    public Context context;
    public String appName;
    public final ParentComponent parent;

    public ComponentBuilder5(ParentComponent parent) {
        this.parent = parent;
    }

    @Override
    public final ValueProvider7 build() {
        // Both setters must run before build, since each value is checked with Checks.requireSet
        // before use.
        Checks.requireSet(this.context, Context.class);
        Checks.requireSet(this.appName, String.class);
        Context context = this.context;
        String appName = this.appName;
        ParentComponent parent = this.parent;
        return new ProviderHolder(parent, context, appName);
    }

    @Override
    public final ComponentFactoryBuilder setAppName(String appName) {
        // getClass on null throws NullPointerException, so this setter never stores a null name.
        appName.getClass();
        this.appName = appName;
        return this;
    }

    @Override
    public final ComponentFactoryBuilder setContext(Context context) {
        // Null is rejected the same way as in setAppName.
        context.getClass();
        this.context = context;
        return this;
    }
}
