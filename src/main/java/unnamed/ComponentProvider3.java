/*
 * A component whose Metadata2 comes from a CachingProvider built in the constructor. That provider
 * is fed this component and the settings, and getMetadata reads through it. newSettings creates a
 * new Settings2Impl from the parent and this component on every call.
 */
package unnamed;

import android.content.Context;

public final class ComponentProvider3 implements Metadata2Component {
    public final CompositeResponse provider;
    public final Context context;
    public final ComponentSettings settings;
    public final OuterComponent parent;
    public final ComponentProvider3 self;

    public ComponentProvider3(OuterComponent parent, Context context, ComponentSettings settings) {
        // self is set first because the provider built at the end of the constructor is given it.
        this.self = this;
        this.parent = parent;
        this.context = context;
        this.settings = settings;
        this.provider = CachingProvider.of(Metadata2Factory.create(OptionalValue.ofNonNull(this.self), ProviderWrapper5.of(OptionalValue.ofNonNull(settings))));
    }

    @Override
    public final Metadata2 getMetadata() {
        return (Metadata2)this.provider.get();
    }

    @Override
    public final Settings2 newSettings() {
        return new Settings2Impl(this.parent, this.self);
    }
}
