/*
 * Collects a destination id, optional navigation options and default arguments, then packs them
 * into a NavDestinationRef. Callers fill this state through setDestinationId, navOptions and the
 * live map that getDefaultArguments returns. They then call build$navigation_common, which reads
 * whatever state is present at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class ActionBuilder {
    public int destinationId;
    public final LinkedHashMap defaultArguments = new LinkedHashMap();
    public NavOptions options;

    public final NavDestinationRef build$navigation_common() {
        int destinationId = this.destinationId;
        NavOptions options = this.options;
        LinkedHashMap defaultArguments = this.defaultArguments;
        Bundle bundle;
        // An empty map yields a null bundle rather than an empty one, so the built reference
        // carries no arguments at all.
        if (defaultArguments.isEmpty()) {
            bundle = null;
        } else {
            Pair[] pairs;
            if (defaultArguments.isEmpty()) {
                pairs = new Pair[0];
            } else {
                ArrayList list = new ArrayList(defaultArguments.size());
                // Each entry becomes a key/value Pair in insertion order, since the map is a
                // LinkedHashMap, and those pairs then feed bundleOf.
                for (Map.Entry entry : (Set<Map.Entry>) defaultArguments.entrySet()) {
                    CollectionHelpers.addPair(entry, (String) entry.getKey(), list);
                }
                pairs = (Pair[]) list.toArray(new Pair[0]);
            }
            bundle = BundleUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
            BundleWrapper2.constructor_impl(bundle);
        }
        return new NavDestinationRef(destinationId, options, bundle);
    }

    public final Map<String, Object> getDefaultArguments() {
        return this.defaultArguments;
    }

    public final int getDestinationId() {
        return this.destinationId;
    }

    public final void navOptions(Function1 animBuilder) {
        // Throws NullPointerException on a null builder before any options builder is created.
        animBuilder.getClass();
        NavOptionsBuilder optionsBuilder = new NavOptionsBuilder();
        animBuilder.invoke(optionsBuilder);
        // Each call replaces any earlier options; nothing is merged.
        this.options = optionsBuilder.build$navigation_common();
    }

    public final void setDestinationId(int i) {
        this.destinationId = i;
    }
}
