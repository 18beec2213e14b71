/*
 * A descriptor with no members. It passes a non-null module and name to its base, and its member
 * scope is always the shared empty scope.
 */
package unnamed;

import java.util.Objects;

public final class PackageFragmentDescriptorImpl extends DeserializedClassScope {
    @Override
    public EmptyMemberScope getMemberScope() {
        return EmptyMemberScope.INSTANCE;
    }

    public PackageFragmentDescriptorImpl(final ModuleDescriptor module, final FqName fqName) {
        super(Objects.requireNonNull(module), Objects.requireNonNull(fqName));
    }
}
