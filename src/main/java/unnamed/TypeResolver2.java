/*
 * Resolves Java type variables against a fixed map from z8i keys to types, returning either the
 * mapped type or the variable with its bounds resolved.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;

public class TypeResolver2 {
    public final ImmutableMap<z8i, Type> mappings;

    public TypeResolver2(ImmutableMap<z8i, Type> mappings) {
        this.mappings = mappings;
    }

    public TypeResolver2() {
        this.mappings = ImmutableMap.of();
    }

    /** Resolves a single type variable; unmapped variables get their bounds resolved instead. */
    public Type resolveInternal(TypeVariable<?> var, TypeResolver2 unguarded) {
        // The key is built from the variable, so a mapping hits only when it was stored under an
        // equal z8i.
        z8i forDeclaration = new z8i(var);
        Type type = this.mappings.get(forDeclaration);
        if (type == null) {
            Type[] bounds = var.getBounds();
            // A variable with no bounds has nothing to resolve and comes back unchanged.
            if (bounds.length == 0) {
                return var;
            }
            Type[] resolvedBounds = new com.google.common.reflect.b(unguarded).b(bounds);
            // When typeParamsMatch is true and every resolved bound equals the original, the same
            // variable is returned. Otherwise a new variable is built with the same declaration
            // and name but the resolved bounds.
            return (!TypeParameterCheck.typeParamsMatch || !Arrays.equals(bounds, resolvedBounds)) ? com.google.common.reflect.d.d(var.getGenericDeclaration(), var.getName(), resolvedBounds) : var;
        }
        // A mapped type is passed through resolveType of a resolver built from unguarded before it
        // is returned.
        return new com.google.common.reflect.b(unguarded).resolveType(type);
    }
}
