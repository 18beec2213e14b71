/*
 * Function check that passes when the function's second value parameter can accept a KProperty<*>;
 * the description states that rule.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class SecondParameterKPropertyChecker implements FunctionCheck {
    public static final SecondParameterKPropertyChecker INSTANCE = new SecondParameterKPropertyChecker();

    @Override
    public String getDescription() {
        return "second parameter must be of type KProperty<*> or its supertype";
    }

    @Override
    public String invoke(lv6 functionDescriptor) {
        // Delegates to FunctionCheckDefaults, passing this check along.
        return FunctionCheckDefaults.invoke(this, functionDescriptor);
    }

    @Override
    public boolean check(lv6 functionDescriptor) {
        // Index 1 is the second parameter, so the function is assumed to have at least two.
        ParameterInfo secondParameter = (ParameterInfo) functionDescriptor.getValueParameters().get(1);
        ReflectionTypes.Companion companion = ReflectionTypes.Companion;
        ResolvedType createKPropertyStarType = companion.createKPropertyStarType(DescriptorUtilsKt.getModule(secondParameter));
        // If no KProperty<*> type can be built for the parameter's module, the check fails.
        if (createKPropertyStarType != null) {
            ResolvedType type = secondParameter.getType();
            // Nullability is removed from the parameter type first, so KProperty<*>? also passes;
            // the test is whether KProperty<*> is a subtype of it, so Any or KProperty<*> passes
            // and String fails.
            return TypeUtilsKt.isSubtypeOf(createKPropertyStarType, TypeUtilsKt.makeNotNullable(type));
        }
        return false;
    }
}
