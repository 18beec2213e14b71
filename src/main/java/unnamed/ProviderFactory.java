/*
 * A Supplier whose get switches on id. 0 creates a component from the String argument through
 * NamedComponentFactory. 1 returns the argument as a ComponentRegistrar. Any other id wraps a
 * DependencySource in a DependencyHolder.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

public final class ProviderFactory implements Supplier4 {
    public final int id;
    public final Object argument;

    public ProviderFactory(Object argument, int id) {
        this.id = id;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        Object object = argument;
        int i = id;
        // The cast in each branch throws ClassCastException when the argument's type does not fit
        // the id.
        switch (i) {
            case 0:
                String str = (String) object;
                return NamedComponentFactory.create(str);
            case 1:
                return (ComponentRegistrar) object;
            default:
                DependencySource source = (DependencySource) object;
                // Every call makes a new holder around the same source.
                return new DependencyHolder(source);
        }
    }
}
