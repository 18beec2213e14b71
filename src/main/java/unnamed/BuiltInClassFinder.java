/*
 * Resolves a Name to a class descriptor from a built-ins module, so it can be passed wherever a
 * one-argument function is expected. It asks the module's built-ins package scope for the
 * classifier and returns it only when it is a ClassDescriptor. A classifier of any other kind
 * raises an AssertionError.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class BuiltInClassFinder implements Function1<Name, ClassDescriptor> {
    public final BuiltInsModule builtInsModule;

    public BuiltInClassFinder(BuiltInsModule builtInsModule) {
        this.builtInsModule = builtInsModule;
    }

    public ClassDescriptor invoke(Name name) {
        ClassifierDescriptor builtinClass = builtInsModule.getBuiltInsPackageScope()
                .getContributedClassifier(
                        name,
                        NoLookupLocation.FROM_BUILTINS
                );
        if (builtinClass != null) {
            if (builtinClass instanceof ClassDescriptor) {
                return (ClassDescriptor) builtinClass;
            } else {
                throw new AssertionError("Must be a class descriptor " + name + ", but was " + builtinClass);
            }
        }
        // When nothing is found, the built-ins package name joined with this name goes into the
        // assertion message; the null return is reached only if throwAssertion returns normally.
        ExceptionThrower.throwAssertion(
                "Built-in class ", StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(name),
                " is not found"
        );
        return null;
    }
}
