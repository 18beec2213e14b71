/*
 * Holds enhancement info for a callable's return type and for each of its parameters, with a
 * default-argument constructor path that fills in whatever is missing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CallableInfo {

    public final EnhancementMap returnTypeInfo;

    public final List<EnhancementMap> parametersInfo;

    public CallableInfo(EnhancementMap enhancementMap, List<EnhancementMap> list) {
        this.returnTypeInfo = enhancementMap;
        this.parametersInfo = list;
    }

    public final List<EnhancementMap> getParametersInfo() {
        return this.parametersInfo;
    }

    public final EnhancementMap getReturnTypeInfo() {
        return this.returnTypeInfo;
    }

    public CallableInfo() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 of the mask replaces the return info with null and bit 2 replaces the list with an
     * empty list; the no-arg constructor passes 3, so both defaults apply.
     */
    public CallableInfo(EnhancementMap enhancementMap, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : enhancementMap, (i & 2) != 0 ? CollectionsKt.emptyList() : list);
    }
}
