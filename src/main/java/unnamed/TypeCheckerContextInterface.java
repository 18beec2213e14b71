/*
 * Gathers type-checker queries over opaque type handles by redeclaring, with @Override, methods
 * inherited from TypeSystemContext and CommonSuperTypesContext; every method is abstract, so an
 * implementation must answer each one. The handle types chain through the signatures.
 * KotlinTypeRef is the general type: asSimpleType, asFlexibleType and asTypeArgument convert it to
 * SimpleTypeRef, ScopedMarker and TypeArgumentRef. The typeConstructor overloads map types to
 * EmptyMarker4, the handle that constructor queries such as getParameters, supertypes,
 * isIntersection and parametersCount accept.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface TypeCheckerContextInterface extends TypeSystemContext, CommonSuperTypesContext {
    @Override
    boolean areEqualTypeConstructors(EmptyMarker4 first, EmptyMarker4 second);

    @Override
    int argumentsCount(KotlinTypeRef type);

    /**
     * asArgumentList yields a TypeArgumentListRef that size and get(list, index) read; getArgument
     * and getArgumentOrNull instead index a type directly, and getArgumentOrNull accepts only a
     * SimpleTypeRef.
     */
    @Override
    TypeArgumentListRef asArgumentList(SimpleTypeRef type);

    /**
     * A CapturedTypeRef from asCapturedType is what captureStatus, isOldCapturedType,
     * isProjectionNotNull, lowerType and typeConstructor(CapturedTypeRef) accept; that last one
     * returns a CapturedTypeConstructorRef, which projection turns back into a TypeArgumentRef.
     */
    @Override
    CapturedTypeRef asCapturedType(SimpleTypeRef type);

    @Override
    DefinitelyNotNullTypeRef asDefinitelyNotNullType(SimpleTypeRef type);

    @Override
    DeclarationMarker asDynamicType(ScopedMarker type);

    /**
     * asFlexibleType returns a ScopedMarker, the handle that asDynamicType, asRawType, lowerBound
     * and upperBound take, whereas lowerBoundIfFlexible and upperBoundIfFlexible accept any
     * KotlinTypeRef.
     */
    @Override
    ScopedMarker asFlexibleType(KotlinTypeRef type);

    @Override
    TypedMarker asRawType(ScopedMarker type);

    @Override
    SimpleTypeRef asSimpleType(KotlinTypeRef type);

    @Override
    TypeArgumentRef asTypeArgument(KotlinTypeRef type);

    /**
     * Takes and returns a SimpleTypeRef together with a CaptureStatus, the same enum that
     * captureStatus reports for a captured type.
     */
    @Override
    SimpleTypeRef captureFromArguments(SimpleTypeRef type, CaptureStatus status);

    @Override
    CaptureStatus captureStatus(CapturedTypeRef type);

    /**
     * The raw List and Collection results declared here and below carry no element type, so
     * callers receive their elements as Object.
     */
    @Override
    List fastCorrespondingSupertypes(SimpleTypeRef type, EmptyMarker4 constructor);

    @Override
    TypeArgumentRef get(TypeArgumentListRef list, int index);

    @Override
    TypeArgumentRef getArgument(KotlinTypeRef type, int index);

    @Override
    TypeArgumentRef getArgumentOrNull(SimpleTypeRef type, int index);

    @Override
    List getArguments(KotlinTypeRef type);

    @Override
    TypeParameterRef getParameter(EmptyMarker4 constructor, int index);

    @Override
    List getParameters(EmptyMarker4 constructor);

    @Override
    KotlinTypeRef getType(TypeArgumentRef argument);

    /**
     * getTypeParameter turns a FeatureListener into a TypeParameterRef, the handle that
     * getUpperBounds, hasRecursiveBounds and the TypeParameterRef overload of getVariance take.
     */
    @Override
    TypeParameterRef getTypeParameter(FeatureListener typeParameter);

    @Override
    TypeParameterRef getTypeParameterClassifier(EmptyMarker4 constructor);

    @Override
    List getUpperBounds(TypeParameterRef parameter);

    @Override
    TypeVariance getVariance(TypeArgumentRef argument);

    @Override
    TypeVariance getVariance(TypeParameterRef parameter);

    @Override
    boolean hasFlexibleNullability(KotlinTypeRef type);

    @Override
    boolean hasRecursiveBounds(TypeParameterRef parameter, EmptyMarker4 constructor);

    @Override
    boolean identicalArguments(SimpleTypeRef first, SimpleTypeRef second);

    @Override
    KotlinTypeRef intersectTypes(List types);

    @Override
    boolean isAnyConstructor(EmptyMarker4 constructor);

    @Override
    boolean isCapturedType(KotlinTypeRef type);

    @Override
    boolean isClassType(SimpleTypeRef type);

    @Override
    boolean isClassTypeConstructor(EmptyMarker4 constructor);

    @Override
    boolean isCommonFinalClassConstructor(EmptyMarker4 constructor);

    @Override
    boolean isDefinitelyNotNullType(KotlinTypeRef type);

    @Override
    boolean isDenotable(EmptyMarker4 constructor);

    @Override
    boolean isDynamic(KotlinTypeRef type);

    @Override
    boolean isError(KotlinTypeRef type);

    @Override
    boolean isIntegerLiteralType(SimpleTypeRef type);

    @Override
    boolean isIntegerLiteralTypeConstructor(EmptyMarker4 constructor);

    @Override
    boolean isIntersection(EmptyMarker4 constructor);

    /**
     * isMarkedNullable, typeConstructor and withNullability each have a SimpleTypeRef and a
     * KotlinTypeRef overload, and Java picks between them by the argument's compile-time type.
     */
    @Override
    boolean isMarkedNullable(SimpleTypeRef type);

    @Override
    boolean isMarkedNullable(KotlinTypeRef type);

    @Override
    boolean isNotNullTypeParameter(KotlinTypeRef type);

    @Override
    boolean isNothing(KotlinTypeRef type);

    @Override
    boolean isNothingConstructor(EmptyMarker4 constructor);

    @Override
    boolean isNullableType(KotlinTypeRef type);

    @Override
    boolean isOldCapturedType(CapturedTypeRef type);

    @Override
    boolean isPrimitiveType(SimpleTypeRef type);

    @Override
    boolean isProjectionNotNull(CapturedTypeRef type);

    @Override
    boolean isSingleClassifierType(SimpleTypeRef type);

    @Override
    boolean isStarProjection(TypeArgumentRef argument);

    @Override
    boolean isStubType(SimpleTypeRef type);

    @Override
    boolean isStubTypeForBuilderInference(SimpleTypeRef type);

    @Override
    boolean isTypeVariableType(KotlinTypeRef type);

    @Override
    SimpleTypeRef lowerBound(ScopedMarker type);

    @Override
    SimpleTypeRef lowerBoundIfFlexible(KotlinTypeRef type);

    @Override
    KotlinTypeRef lowerType(CapturedTypeRef type);

    @Override
    KotlinTypeRef makeDefinitelyNotNullOrNotNull(KotlinTypeRef type);

    /**
     * original takes the DefinitelyNotNullTypeRef that asDefinitelyNotNullType returns, while
     * originalIfDefinitelyNotNullable accepts any SimpleTypeRef and returns a SimpleTypeRef.
     */
    @Override
    SimpleTypeRef original(DefinitelyNotNullTypeRef type);

    @Override
    SimpleTypeRef originalIfDefinitelyNotNullable(SimpleTypeRef type);

    @Override
    int parametersCount(EmptyMarker4 constructor);

    @Override
    Collection possibleIntegerTypes(SimpleTypeRef type);

    @Override
    TypeArgumentRef projection(CapturedTypeConstructorRef constructor);

    @Override
    int size(TypeArgumentListRef list);

    @Override
    TypeCheckerState.a substitutionSupertypePolicy(SimpleTypeRef type);

    @Override
    Collection supertypes(EmptyMarker4 constructor);

    @Override
    CapturedTypeConstructorRef typeConstructor(CapturedTypeRef type);

    @Override
    EmptyMarker4 typeConstructor(SimpleTypeRef type);

    @Override
    EmptyMarker4 typeConstructor(KotlinTypeRef type);

    @Override
    SimpleTypeRef upperBound(ScopedMarker type);

    @Override
    SimpleTypeRef upperBoundIfFlexible(KotlinTypeRef type);

    @Override
    SimpleTypeRef withNullability(SimpleTypeRef type, boolean nullable);

    @Override
    KotlinTypeRef withNullability(KotlinTypeRef type, boolean nullable);
}
