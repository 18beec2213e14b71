package unnamed;

public interface TypeSubstituter {
    /**
     * Takes one type and returns the substitution result for it.
     */
    SubstitutionResult substitute(kotlin.reflect.jvm.internal.impl.types.u type);
}
