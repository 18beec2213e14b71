/*
 * Builds one of three objects on each get, chosen by switchId; what first and second hold depends
 * on the case.
 */
package unnamed;

import android.content.Context;
import com.google.firebase.components.Component;

public final class SwitchingProvider implements Supplier4 {
    public final int switchId;
    public final Object first;
    public final Object second;

    public SwitchingProvider(int i, Object obj, Object obj2) {
        this.switchId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object get() {
        int i = this.switchId;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                // Case 0: second is the Component and first is its ModuleSpec.
                Component component = (Component) obj;
                return component.getFactory().create(new ComponentImpl(component, (ModuleSpec) obj2));
            case 1:
                return new CacheStore((Context) obj2, (String) obj);
            default:
                PersistenceHolder persistenceHolder = (PersistenceHolder) obj2;
                // Any other id: first is the PersistenceHolder and second is the Context, the
                // reverse of case 1, and the provider key is looked up in the holder's providers
                // by class.
                return new PersistenceStore((Context) obj, persistenceHolder.getPersistenceKey(), (ProviderKey) persistenceHolder.providers.get(ProviderKey.class));
        }
    }
}
