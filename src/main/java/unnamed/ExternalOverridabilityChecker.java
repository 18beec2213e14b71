/*
 * Classifies overridability only for pairs of properties with equal names: two Java fields are
 * overridable, one Java field against a non-field is incompatible, and every other pair returns
 * UNKNOWN so other conditions decide.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Contract;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Result;

public final class ExternalOverridabilityChecker implements OverridabilityCondition {
    @Override
    public ExternalOverridabilityCondition$Result isOverridable(CallableDescriptor3 superDescriptor, CallableDescriptor3 subDescriptor, ClassDescriptor subClassDescriptor) {
        // These getClass calls serve as null checks: a null descriptor throws NullPointerException
        // before any type test.
        superDescriptor.getClass();
        subDescriptor.getClass();
        if ((subDescriptor instanceof PropertyDescriptor) && (superDescriptor instanceof PropertyDescriptor)) {
            if (!Intrinsics.areEqual(((PropertyDescriptor)subDescriptor).getName(), ((PropertyDescriptor)superDescriptor).getName())) {
                return ExternalOverridabilityCondition$Result.UNKNOWN;
            }
            // Example: sub and super both Java fields gives OVERRIDABLE; only one of them a Java
            // field gives INCOMPATIBLE; neither gives UNKNOWN.
            return JavaFieldUtils.isJavaField(((PropertyDescriptor)subDescriptor)) && JavaFieldUtils.isJavaField(((PropertyDescriptor)superDescriptor)) ? ExternalOverridabilityCondition$Result.OVERRIDABLE : JavaFieldUtils.isJavaField(((PropertyDescriptor)subDescriptor)) || JavaFieldUtils.isJavaField(((PropertyDescriptor)superDescriptor)) ? ExternalOverridabilityCondition$Result.INCOMPATIBLE : ExternalOverridabilityCondition$Result.UNKNOWN;
        }
        return ExternalOverridabilityCondition$Result.UNKNOWN;
    }

    @Override
    public ExternalOverridabilityCondition$Contract getContract() {
        return ExternalOverridabilityCondition$Contract.BOTH;
    }
}
