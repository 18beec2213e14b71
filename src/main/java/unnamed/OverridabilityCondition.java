/*
 * Pluggable rule that decides whether one callable descriptor may override another within a class
 * descriptor, together with a contract reported by getContract.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Contract;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Result;

public interface OverridabilityCondition {
    ExternalOverridabilityCondition$Contract getContract();

    ExternalOverridabilityCondition$Result isOverridable(CallableDescriptor3 callableDescriptor3, CallableDescriptor3 callableDescriptor32, OwnerClassDescriptor classDescriptor);
}
