/*
 * Rewrites a Kotlin type read from Java according to per-position qualifiers covering nullability,
 * mutability and definitely-not-null. Qualifiers are indexed by a preorder walk of the type tree:
 * the root is index 0 and each argument's index follows the previous argument's whole subtree, so
 * every result carries subtreeSize to advance that counter. enhance starts at index 0, enhanceType
 * dispatches on error, flexible and simple types, and enhanceSimpleType rewrites one simple type
 * while recursing into its arguments through enhanceType. A null result type means the input needs
 * no change.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.typeUtil.createProjection

class TypeEnhancer(val settings: TypeEnhancementSettings) {


    /**
     * type is null when nothing changed, subtreeSize is the number of qualifier indices consumed,
     * and forWarnings marks a nullability change that came from a warning-level qualifier.
     */
    class SimpleEnhancement(
        val type: SimpleType?,
        val subtreeSize: Int,
        val forWarnings: Boolean
    )

    fun enhanceSimpleType(
        type: SimpleType,
        qualifiers: Function1<Int, JavaTypeQualifiers>,
        index: Int,
        position: TypeComponentPosition,
        isRawBound: Boolean,
        isSuperTypesEnhancement: Boolean
    ): SimpleEnhancement {
        val shouldEnhance = EnhancementCheck.shouldEnhance(position)
        /**
         * For a raw bound inside supertypes the arguments are not enhanced and each one consumes
         * zero indices.
         */
        val enhanceArguments = if (isSuperTypesEnhancement && isRawBound) 0 else 1
        /**
         * An argument-free type at a position that is not enhanced needs no change and consumes
         * just its own index.
         */
        if (!shouldEnhance && type.arguments.isEmpty()) {
            return SimpleEnhancement(null, 1, false)
        }
        /**
         * Without a classifier descriptor nothing can be enhanced; only one index is reported
         * consumed, whatever arguments the type has.
         */
        val declarationDescriptor = type.constructor.declarationDescriptor
            ?: return SimpleEnhancement(null, 1, false)

        val typeQualifiers = qualifiers.invoke(index)
        /**
         * enhanceMutability may return a different classifier, whose constructor and parameters
         * then replace the original ones below.
         */
        val enhancedClassifier = TypeEnhancementUtils.enhanceMutability(declarationDescriptor, typeQualifiers, position)
        val enhancedNullability = TypeEnhancementUtils.getEnhancedNullability(typeQualifiers, position)
        val typeConstructor: TypeConstructor =
            enhancedClassifier?.typeConstructor ?: type.constructor


        /**
         * The first argument's index comes right after this type's own index.
         */
        var nextIndex = index + 1
        val arguments = type.arguments
        val parameters = typeConstructor.parameters
        val enhancedArguments = ArrayList<TypeProjection?>()
        val argumentIterator = arguments.iterator()
        val parameterIterator = parameters.iterator()
        /**
         * Arguments and parameters are walked in step, so the loop stops at the shorter of the two
         * lists.
         */
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            val next = argumentIterator.next()
            val parameter = parameterIterator.next()


            val argument = next as TypeProjection

            // Three cases: skipped arguments consume zero indices; a star projection consumes one
            // and becomes a flexible type from non-null lower to nullable upper only when its
            // qualifier forces flexibility; any other argument is enhanced recursively at
            // nextIndex.
            val argumentEnhancement =
                if (enhanceArguments == 0) TypeEnhancement(
                    null,
                    0
                ) else if (argument.isStarProjection) if (qualifiers.invoke(nextIndex).nullability === NullabilityQualifier.FORCE_FLEXIBILITY
                ) {
                    val argumentType = argument.type.unwrap()
                    TypeEnhancement(
                        KotlinTypeFactory.flexibleType(
                            argumentType.lowerIfFlexible().makeNullableAsSpecified(false),
                            argumentType.upperIfFlexible().makeNullableAsSpecified(true)
                        ),
                        1
                    )
                } else TypeEnhancement(null, 1) else enhanceType(
                    argument.type.unwrap(),
                    qualifiers,
                    nextIndex,
                    isSuperTypesEnhancement
                )
            nextIndex += argumentEnhancement.subtreeSize


            // An enhanced argument type wins; otherwise, when the classifier changed, the original
            // argument is rebuilt against the new parameter, with stars kept as stars; null means
            // keep the original projection.
            val enhancedArgument: TypeProjection?
            if (argumentEnhancement.type != null) {
                enhancedArgument = createProjection(argumentEnhancement.type, argument.projectionKind, parameter)
            } else if (enhancedClassifier != null && !argument.isStarProjection) {
                enhancedArgument = createProjection(argument.type, argument.projectionKind, parameter)
            } else if (enhancedClassifier != null) {
                enhancedArgument = TypeUtils.makeStarProjection(parameter)
            } else {
                enhancedArgument = null
            }
            enhancedArguments.add(enhancedArgument)
        }
        /**
         * For Map<String, List<Int>> at index 0, String takes index 1, List takes 2 and its Int
         * takes 3, so nextIndex ends at 4 and subtreeSize is 4.
         */
        val subtreeSize = nextIndex - index


        /**
         * The method returns early only when the classifier, the nullability and every argument
         * are unchanged.
         */
        if (enhancedClassifier == null && enhancedNullability == null) {
            if (enhancedArguments.isNotEmpty() && enhancedArguments.any { it != null }) {
                // fall through to enhancement below
            } else {
                return SimpleEnhancement(null, subtreeSize, false)
            }
        }


        val annotations = type.annotations


        /**
         * Attributes combine the original annotations with a mutability marker when the classifier
         * changed and a nullability marker when nullability changed.
         */
        val mutabilityAnnotations =
            if (enhancedClassifier == null) null else TypeEnhancementUtils.ENHANCED_MUTABILITY_ANNOTATIONS
        val enhancedNullabilityAnnotations =
            TypeEnhancementUtils.ENHANCED_NULLABILITY_ANNOTATIONS
        val attributes =
            listOfNotNull(annotations, mutabilityAnnotations, if (enhancedNullability != null) enhancedNullabilityAnnotations else null).let {
                val compositeAnnotationsOrSingle =
                    TypeEnhancementUtils.compositeAnnotationsOrSingle(it)
                compositeAnnotationsOrSingle
            }.toDefaultAttributes()

        /**
         * Null entries in enhancedArguments fall back to the original argument at the same
         * position.
         */
        val originalArguments = type.arguments
        val enhancedIterator = enhancedArguments.iterator()
        val originalIterator = originalArguments.iterator()
        val mergedArguments = ArrayList<TypeProjection>()
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            val next = enhancedIterator.next()
            var argument = originalIterator.next() as TypeProjection


            val enhancedArgument = next
            if (enhancedArgument != null) {
                argument = enhancedArgument
            }
            mergedArguments.add(argument)
        }
        /**
         * Without a nullability enhancement the original marked-nullable flag is kept.
         */
        val enhancedType =
            KotlinTypeFactory.simpleType(
                attributes,
                typeConstructor,
                mergedArguments,
                enhancedNullability ?: type.isMarkedNullable
            )
        /**
         * A definitely-not-null qualifier wraps the result; the settings flag chooses between the
         * definitely-not-null form and NotNullTypeParameterType.
         */
        val resultType: SimpleType = if ((typeQualifiers.definitelyNotNull)) {
            if (((settings as DefaultTypeEnhancementSettings).correctNullabilityForNotNullTypeParameter)) {
                SpecialTypes.makeSimpleTypeDefinitelyNotNullOrNotNull(enhancedType, true)
            } else {
                NotNullTypeParameterType(enhancedType)
            }
        } else {
            enhancedType
        }
        /**
         * Only an actual nullability change that comes from a warning-level qualifier is flagged
         * for warnings.
         */
        val forWarnings = enhancedNullability != null && typeQualifiers.isNullabilityQualifierForWarning

        return SimpleEnhancement(
            resultType,
            subtreeSize, forWarnings
        )
    }

    class TypeEnhancement(
        val type: ClassifierNode?,
        val subtreeSize: Int
    )

    fun enhanceType(
        type: UnwrappedType,
        qualifiers: Function1<Int, JavaTypeQualifiers>,
        index: Int,
        isSuperTypesEnhancement: Boolean
    ): TypeEnhancement {
        /**
         * Error types are left unchanged and consume one index.
         */
        if (ErrorTypeUtils.isError(type)) {
            return TypeEnhancement(null, 1)
        } else if (type is FlexibleType) {
            val isRaw = type is RawType
            val flexible = type
            // Both bounds start at the same index, marked as lower and upper positions, and the
            // raw flag lets raw supertypes skip their arguments.
            val lowerResult =
                enhanceSimpleType(
                    flexible.lowerBound,
                    qualifiers,
                    index,
                    TypeComponentPosition.FLEXIBLE_LOWER,
                    isRaw,
                    isSuperTypesEnhancement
                )
            val upperResult =
                enhanceSimpleType(
                    flexible.upperBound,
                    qualifiers,
                    index,
                    TypeComponentPosition.FLEXIBLE_UPPER,
                    isRaw,
                    isSuperTypesEnhancement
                )

            var result: UnwrappedType? = null
            // When either bound changed and neither result is warning-level, a new flexible or raw
            // type is built with unchanged bounds kept; otherwise the enhancement is attached to
            // the original type through wrapEnhancement instead of replacing it, with the upper
            // result preferred.
            if (lowerResult.type != null || upperResult.type != null) {
                if (!lowerResult.forWarnings && !upperResult.forWarnings) {
                    if (isRaw) {
                        val lowerBound = lowerResult.type ?: flexible.lowerBound
                        result = RawTypeImpl(
                            lowerBound,
                            upperResult.type ?: flexible.upperBound
                        )
                    } else {
                        val lowerType = lowerResult.type
                        val lowerBound = lowerType ?: flexible.lowerBound
                        val upperType = upperResult.type
                        result = KotlinTypeFactory.flexibleType(lowerBound, upperType ?: flexible.upperBound)
                    }
                } else {
                    val upperType = upperResult.type
                    val enhanced: UnwrappedType
                    if (upperType != null) {
                        val lowerType = lowerResult.type
                        enhanced = KotlinTypeFactory.flexibleType(lowerType ?: upperType, upperType) ?: lowerResult.type!!
                    } else {
                        enhanced = lowerResult.type!!
                    }

                    result = EnhancementUtilsKt.wrapEnhancement(type, enhanced)
                }
            }
            // The reported subtree size comes from the lower bound's walk.
            return TypeEnhancement(result, lowerResult.subtreeSize)
        } else {
            // A simple type is enhanced at the inflexible position, and a warning-level result is
            // wrapped onto the original rather than substituted.
            if (type is SimpleType) {
                val simpleResult = enhanceSimpleType(type, qualifiers, index, TypeComponentPosition.INFLEXIBLE, false, isSuperTypesEnhancement)
                return TypeEnhancement(
                    if (simpleResult.forWarnings) EnhancementUtilsKt.wrapEnhancement(
                        type,
                        simpleResult.type
                    ) else simpleResult.type, simpleResult.subtreeSize
                )
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Entry point: walks the whole type from qualifier index 0 and returns null when the type
     * needs no change.
     */
    fun enhance(
        type: ClassifierNode,
        qualifiers: Function1<Int, JavaTypeQualifiers>, isSuperTypesEnhancement: Boolean
    ): ClassifierNode? {
        return enhanceType(type.unwrap(), qualifiers, 0, isSuperTypesEnhancement).type
    }
}
