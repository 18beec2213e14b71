/*
 * ClassPartsProvider that reports no constructors, functions, function names or supertypes for any
 * class, whatever arguments it is given.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class EmptyDeclarationProvider implements ClassPartsProvider {
    /**
     * Shared singleton; it holds no state, and every method returns Kotlin's read-only empty list,
     * so callers cannot add to the result.
     */
    public static final EmptyDeclarationProvider INSTANCE = new EmptyDeclarationProvider();

    @Override
    public Collection<ConstructorEntry> getConstructors(ClassDescriptor classDescriptor) {
        return CollectionsKt.emptyList();
    }

    @Override
    public Collection<FunctionEntry> getFunctions(ClassId name, ClassDescriptor classDescriptor) {
        return CollectionsKt.emptyList();
    }

    @Override
    public Collection<ClassId> getFunctionsNames(ClassDescriptor classDescriptor) {
        return CollectionsKt.emptyList();
    }

    @Override
    public Collection<ClassifierNode> getSupertypes(ClassDescriptor classDescriptor) {
        return CollectionsKt.emptyList();
    }
}
