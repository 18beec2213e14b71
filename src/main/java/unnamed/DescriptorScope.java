package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Set;

/**
 * Resolution scope that lists the names of the classifiers, functions and variables it holds, and
 * looks up the matching descriptors by name together with a lookup location.
 */
public interface DescriptorScope extends ResolutionScope {
    kotlin.reflect.jvm.internal.impl.resolve.scopes.b Companion = kotlin.reflect.jvm.internal.impl.resolve.scopes.b.a;

    /**
     * The name sets let callers check whether a name can be present before asking for descriptors.
     */
    Set<Name> getClassifierNames();

    @Override
    ClassifierDescriptor getContributedClassifier(Name name, NoLookupLocation noLookupLocation);

    /**
     * Returns the descriptors that pass the kind filter, and the function argument further narrows
     * candidates by name.
     */
    @Override
    Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, Function1 function1);

    @Override
    Collection<? extends SimpleFunctionDescriptor> getContributedFunctions(Name name, NoLookupLocation noLookupLocation);

    Collection<? extends PropertyDescriptor> getContributedVariables(Name name, NoLookupLocation noLookupLocation);

    Set<Name> getFunctionNames();

    Set<Name> getVariableNames();

    @Override
    void recordLookup(Name name, NoLookupLocation noLookupLocation);
}
