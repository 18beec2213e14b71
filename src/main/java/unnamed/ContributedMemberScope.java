/*
 * Declares lookups of a classifier and of functions by ClassId, a filtered listing of descriptors,
 * and recording of a lookup, each tied to a LookupLocation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

public interface ContributedMemberScope {
    ClassifierDescriptor getContributedClassifier(ClassId classId, LookupLocation location);

    Collection<DeclarationDescriptor> getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter);

    Collection<? extends FunctionDescriptor> getContributedFunctions(ClassId classId, LookupLocation location);

    void recordLookup(ClassId classId, LookupLocation location);
}
