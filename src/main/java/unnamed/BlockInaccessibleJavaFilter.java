/*
 * Gson reflection filter that limits Java platform types to accessible members and defers every
 * other class to the next filter by answering INDECISIVE.
 */
package unnamed;

import com.google.gson.ReflectionAccessFilter;

public final class BlockInaccessibleJavaFilter implements ReflectionAccessPolicy {

    @Override
    public ReflectionAccessFilter.FilterResult check(Class<?> rawClass) {
        return ReflectionAccessFilterHelper.isJavaType(rawClass)
                ? ReflectionAccessFilter.FilterResult.BLOCK_INACCESSIBLE
                : ReflectionAccessFilter.FilterResult.INDECISIVE;
    }

    @Override
    public String toString() {
        return "ReflectionAccessFilter#BLOCK_INACCESSIBLE_JAVA";
    }
}
