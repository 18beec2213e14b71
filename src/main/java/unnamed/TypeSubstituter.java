/*
 * Single-method contract that maps a TypeSubstitutor to a SubstitutionResult.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface TypeSubstituter {
    SubstitutionResult substitute(TypeSubstitutor type);
}
