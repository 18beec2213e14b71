/*
 * Gson reflection filter that returns BLOCK_ALL for classes TypeHelper.isJavaType accepts. For
 * every other class it returns INDECISIVE, which leaves the decision to the remaining filters.
 */
package unnamed;

import com.google.gson.ReflectionAccessFilter;

public final class JavaTypeReflectionFilter implements ReflectionAccessPolicy {
    @Override
    public java.lang.String toString() {
        return "";
    }

    @Override
    public ReflectionAccessFilter.FilterResult check(Class<?> cls) {
        if (TypeHelper.isJavaType(cls)) {
            return ReflectionAccessFilter.FilterResult.BLOCK_ALL;
        }
        return ReflectionAccessFilter.FilterResult.INDECISIVE;
    }
}
