/*
 * Describes a Java type parameter whose upper bounds are computed on demand through the resolver
 * context. Declared Java bounds are converted by the type resolver, then adjusted by the context's
 * signature enhancement.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.Variance

public class LazyJavaTypeParameter(
        public val c: LazyJavaResolverContext,
        public val typeParameter: JavaTypeParameter,
        index: Int,
        containingDeclaration: DeclarationDescriptor
) : LazyJavaTypeParameterDescriptor(
        c.storageManager,
        containingDeclaration,
        LazyJavaAnnotations(c, typeParameter),
        typeParameter.name,
        Variance.INVARIANT,
        false,
        index,
        SourceElement.NO_SOURCE,
        c.components.supertypeLoopChecker
) {

    override fun computeUpperBounds(): List<KotlinType> {
        val upperBounds = typeParameter.upperBounds
        if (upperBounds.isEmpty()) {
            // With no declared bound, the parameter gets a single flexible bound from Any to Any?,
            // so its nullability stays unknown.
            return listOf(KotlinTypeFactory.flexibleType(c.module.builtIns.anyType, c.module.builtIns.nullableAnyType))
        }
        // Each Java bound is converted with this parameter marked as the one being bounded.
        return upperBounds.map { javaType ->
            c.typeResolver.transformJavaType(javaType, TypeUsage.COMMON.toAttributes(upperBoundOfTypeParameter = this))
        }
    }

    override fun reportSupertypeLoopError(type: KotlinType) {
    }

    /**
     * Enhancement runs on bounds already produced by computeUpperBounds.
     */
    override fun enhanceUpperBounds(
            upperBounds: List<KotlinType>
    ): List<KotlinType> = c.components.signatureEnhancement.enhanceTypeParameterBounds(this, upperBounds, c)
}
