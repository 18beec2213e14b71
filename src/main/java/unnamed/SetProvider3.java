/*
 * Collects an unmodifiable set from two lists of providers. Each entry in singletons yields one
 * element, and each entry in providers yields a collection whose elements are all added. collect
 * first calls every collection provider to total the sizes for the HashSet capacity, then adds the
 * singletons and the collected elements. Duplicates collapse into one entry, and a null element
 * throws NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SetProvider3 implements ObjectProvider {
    public final List singletons;
    public final List providers;

    static {
        OptionalValue.ofNonNull(Collections.EMPTY_SET);
    }

    public SetProvider3(List list, List list2) {
        this.singletons = list;
        this.providers = list2;
    }

    public static SetProviderBuilder builder(int singletonSize, int providerSize) {
        return new SetProviderBuilder(singletonSize, providerSize);
    }

    @Override
    public final Set collect() {
        final List singletons = this.singletons;
        int size2 = singletons.size();
        final List providers = this.providers;
        ArrayList arrayList = new ArrayList(providers.size());
        int size3 = providers.size();
        int i2 = 0;
        Collection collection;
        // Each provider's get is called only once; its collection is kept in arrayList for the
        // second pass. size2 becomes singletons plus all collection sizes, for example 2 + 3 + 3 =
        // 8, which gives capacity (int)(8 / 0.75 + 1) = 11.
        while (i2 < size3) {
            collection = (Collection) ((CompositeResponse) providers.get(i2)).get();
            size2 += collection.size();
            arrayList.add(collection);
            i2++;
        }
        // capacity large enough to hold all elements without rehashing
        final HashSet hashSet = new HashSet(size2 < 3 ? size2 + 1
                : size2 < 1073741824 ? (int) (size2 / 0.75f + 1.0f) : Integer.MAX_VALUE);
        int size4 = singletons.size();
        i2 = 0;
        while (i2 < size4) {
            Object obj = ((CompositeResponse) singletons.get(i2)).get();
            // A null singleton fails here with NullPointerException.
            obj.getClass();
            hashSet.add(obj);
            i2++;
        }
        int size = arrayList.size();
        int i3 = 0;
        while (i3 < size) {
            Iterator iterator = ((Collection) arrayList.get(i3)).iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                element.getClass();
                hashSet.add(element);
            }
            i3++;
        }
        // Callers get a read-only view over the HashSet built in this call.
        return Collections.unmodifiableSet(hashSet);
    }
}
