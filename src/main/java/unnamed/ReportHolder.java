/*
 * Pairs a stored value with an integer kind so that one Function1 class can serve several
 * one-argument callbacks, each picked by kind in invoke. Kinds 0 and 6 test, by identity, whether
 * the argument is the value or a Wrapper whose wrapped object is the value. Kinds 1 to 5 return
 * the value unchanged, and kinds 2 to 5 first cast the argument to Number. Any other kind treats
 * the argument as a NavDestination and builds a route from the value and the destination's
 * argument types.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class ReportHolder implements Function1 {
    public final int kind;
    public final Object value;

    public ReportHolder(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean zBooleanValue;
        switch (this.kind) {
            case 0: {
                // true when obj is the value itself or a wrapper around it
                zBooleanValue = true;
                if (obj != this.value) {
                    Wrapper wrapper = obj instanceof Wrapper ? (Wrapper) obj : null;
                    if ((wrapper != null ? wrapper.getWrapped() : null) != this.value) {
                        zBooleanValue = false;
                    }
                }
                return Boolean.valueOf(zBooleanValue);
            }
            case 1:
                return this.value;
            case 2: {
                ((Number) obj).intValue();
                int stable = LazyState.$stable;
                return this.value;
            }
            case 3: {
                ((Number) obj).intValue();
                int stable = LazyState.$stable;
                return this.value;
            }
            case 4:
                ((Number) obj).intValue();
                return this.value;
            case 5:
                ((Number) obj).intValue();
                return this.value;
            case 6: {
                zBooleanValue = true;
                if (obj != this.value) {
                    Wrapper wrapper = obj instanceof Wrapper ? (Wrapper) obj : null;
                    if ((wrapper != null ? wrapper.getWrapped() : null) != this.value) {
                        zBooleanValue = false;
                    }
                }
                return Boolean.valueOf(zBooleanValue);
            }
            // Maps each argument name to its NavArgument type in a LinkedHashMap, keeping the
            // destination's iteration order, and passes that map with the value to
            // generateRouteWithArgs.
            default:
                NavDestination navDestination = (NavDestination) obj;
                Object obj2 = this.value;
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(navDestination.getArguments().size()));
                for (Map.Entry entry : (Set<Map.Entry>) navDestination.getArguments().entrySet()) {
                    linkedHashMap.put(entry.getKey(), ((NavArgument) entry.getValue()).getType());
                }
                return RouteSerializerKt.generateRouteWithArgs(obj2, linkedHashMap);
        }
    }
}
