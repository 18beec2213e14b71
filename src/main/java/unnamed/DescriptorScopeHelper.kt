/*
 * Extension helpers on ContributedMemberScope: one supplies all-kinds and all-names default
 * filters to the descriptor query, the other looks up contributed functions for a name.
 */
package unnamed

fun ContributedMemberScope.getContributedDescriptors(
    kindFilter: DescriptorKindFilter = DescriptorKindFilter.ALL,
    nameFilter: (Name) -> Boolean = DescriptorScope.ALL_NAME_FILTER
): Collection<DeclarationDescriptor> =
    getContributedDescriptors(kindFilter, nameFilter)

fun ContributedMemberScope.recordLookup(name: Name, location: LookupLocation) {
    getContributedFunctions(name, location)
}
