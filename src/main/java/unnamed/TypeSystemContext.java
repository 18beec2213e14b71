/*
 * Declares the type-system queries a type checker calls on marker objects. They read arguments,
 * parameters, bounds and constructors, convert a general marker to a narrower kind, test
 * properties such as nullability or capture, and build derived types such as intersections and
 * nullability variants. Every member carries @Override, so each one redeclares an operation
 * inherited from TypeSystemBaseContext or its superinterfaces, and the compiler rejects any that
 * does not. All behaviour comes from the implementations; the interface itself holds no state.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface TypeSystemContext extends TypeSystemBaseContext {
    /**
     * EmptyMarker4 is the constructor type used throughout: typeConstructor returns it, and the
     * parameter, supertype and predicate queries accept it.
     */
    @Override
    boolean areEqualTypeConstructors(EmptyMarker4 a, EmptyMarker4 b);

    /**
     * argumentsCount and size report counts for a type and for an argument list; they pair with
     * the index-taking getArgument, getArgumentOrNull and get.
     */
    @Override
    int argumentsCount(TypeMarker type);

    /**
     * Each as* method takes a broader marker and returns a narrower kind, for example
     * asFlexibleType from any TypeMarker and then asRawType from a FlexibleTypeMarker.
     */
    @Override
    ArgumentListMarker asArgumentList(SimpleTypeMarker simpleType);

    @Override
    CapturedTypeMarker asCapturedType(SimpleTypeMarker simpleType);

    @Override
    DefinitelyNotNullTypeMarker asDefinitelyNotNullType(SimpleTypeMarker simpleType);

    @Override
    DeclarationMarker asDynamicType(FlexibleTypeMarker flexibleType);

    @Override
    FlexibleTypeMarker asFlexibleType(TypeMarker type);

    @Override
    RawTypeMarker asRawType(FlexibleTypeMarker flexibleType);

    @Override
    SimpleTypeMarker asSimpleType(TypeMarker type);

    @Override
    TypeArgumentMarker asTypeArgument(TypeMarker type);

    @Override
    SimpleTypeMarker captureFromArguments(SimpleTypeMarker simpleType, CaptureStatus status);

    @Override
    CaptureStatus captureStatus(CapturedTypeMarker capturedType);

    /**
     * Several results are raw List or Collection types, so the compiler does not check their
     * element types and callers must cast each element.
     */
    @Override
    List fastCorrespondingSupertypes(SimpleTypeMarker simpleType, EmptyMarker4 constructor);

    @Override
    TypeArgumentMarker get(ArgumentListMarker argumentList, int index);

    @Override
    TypeArgumentMarker getArgument(TypeMarker type, int index);

    @Override
    TypeArgumentMarker getArgumentOrNull(SimpleTypeMarker simpleType, int index);

    @Override
    List getArguments(TypeMarker type);

    @Override
    TypeParameterMarker getParameter(EmptyMarker4 constructor, int index);

    @Override
    List getParameters(EmptyMarker4 constructor);

    @Override
    TypeMarker getType(TypeArgumentMarker typeArgument);

    @Override
    TypeParameterMarker getTypeParameter(FeatureListener parameter);

    @Override
    TypeParameterMarker getTypeParameterClassifier(EmptyMarker4 constructor);

    @Override
    List getUpperBounds(TypeParameterMarker typeParameter);

    /**
     * getVariance is overloaded for an argument and a parameter; Java picks the overload at
     * compile time from the static type of the value passed, not from the runtime object.
     */
    @Override
    TypeVariance getVariance(TypeArgumentMarker typeArgument);

    @Override
    TypeVariance getVariance(TypeParameterMarker typeParameter);

    @Override
    boolean hasFlexibleNullability(TypeMarker type);

    @Override
    boolean hasRecursiveBounds(TypeParameterMarker typeParameter, EmptyMarker4 constructor);

    @Override
    boolean identicalArguments(SimpleTypeMarker a, SimpleTypeMarker b);

    /**
     * Takes a raw List, so a list of any element type compiles here.
     */
    @Override
    TypeMarker intersectTypes(List types);

    @Override
    boolean isAnyConstructor(EmptyMarker4 constructor);

    @Override
    boolean isCapturedType(TypeMarker type);

    @Override
    boolean isClassType(SimpleTypeMarker simpleType);

    @Override
    boolean isClassTypeConstructor(EmptyMarker4 constructor);

    @Override
    boolean isCommonFinalClassConstructor(EmptyMarker4 constructor);

    @Override
    boolean isDefinitelyNotNullType(TypeMarker type);

    @Override
    boolean isDenotable(EmptyMarker4 constructor);

    @Override
    boolean isDynamic(TypeMarker type);

    @Override
    boolean isError(TypeMarker type);

    @Override
    boolean isIntegerLiteralType(SimpleTypeMarker simpleType);

    @Override
    boolean isIntegerLiteralTypeConstructor(EmptyMarker4 constructor);

    @Override
    boolean isIntersection(EmptyMarker4 constructor);

    /**
     * Because of these two overloads, a value declared as TypeMarker always reaches the second
     * one, even when it is a simple type at runtime.
     */
    @Override
    boolean isMarkedNullable(SimpleTypeMarker simpleType);

    @Override
    boolean isMarkedNullable(TypeMarker type);

    @Override
    boolean isNotNullTypeParameter(TypeMarker type);

    @Override
    boolean isNothing(TypeMarker type);

    @Override
    boolean isNothingConstructor(EmptyMarker4 constructor);

    @Override
    boolean isNullableType(TypeMarker type);

    @Override
    boolean isOldCapturedType(CapturedTypeMarker capturedType);

    @Override
    boolean isPrimitiveType(SimpleTypeMarker simpleType);

    @Override
    boolean isProjectionNotNull(CapturedTypeMarker capturedType);

    @Override
    boolean isSingleClassifierType(SimpleTypeMarker simpleType);

    @Override
    boolean isStarProjection(TypeArgumentMarker typeArgument);

    @Override
    boolean isStubType(SimpleTypeMarker simpleType);

    @Override
    boolean isStubTypeForBuilderInference(SimpleTypeMarker simpleType);

    @Override
    boolean isTypeVariableType(TypeMarker type);

    /**
     * lowerBound and upperBound need a FlexibleTypeMarker, while the IfFlexible variants accept
     * any TypeMarker and still return a SimpleTypeMarker.
     */
    @Override
    SimpleTypeMarker lowerBound(FlexibleTypeMarker flexibleType);

    @Override
    SimpleTypeMarker lowerBoundIfFlexible(TypeMarker type);

    @Override
    TypeMarker lowerType(CapturedTypeMarker capturedType);

    @Override
    TypeMarker makeDefinitelyNotNullOrNotNull(TypeMarker type);

    @Override
    SimpleTypeMarker original(DefinitelyNotNullTypeMarker definitelyNotNull);

    @Override
    SimpleTypeMarker originalIfDefinitelyNotNullable(SimpleTypeMarker simpleType);

    @Override
    int parametersCount(EmptyMarker4 constructor);

    @Override
    Collection possibleIntegerTypes(SimpleTypeMarker simpleType);

    @Override
    TypeArgumentMarker projection(CapturedTypeConstructorMarker typeConstructor);

    @Override
    int size(ArgumentListMarker argumentList);

    /**
     * Returns TypeCheckerState.SupertypesPolicy, a type from the Kotlin reflection library, so
     * implementations depend on that library.
     */
    @Override
    TypeCheckerState.SupertypesPolicy substitutionSupertypePolicy(SimpleTypeMarker simpleType);

    @Override
    Collection supertypes(EmptyMarker4 constructor);

    /**
     * typeConstructor has three overloads: the captured-type one returns
     * CapturedTypeConstructorMarker and the other two return EmptyMarker4, again chosen by the
     * static argument type.
     */
    @Override
    CapturedTypeConstructorMarker typeConstructor(CapturedTypeMarker capturedType);

    @Override
    EmptyMarker4 typeConstructor(SimpleTypeMarker simpleType);

    @Override
    EmptyMarker4 typeConstructor(TypeMarker type);

    @Override
    SimpleTypeMarker upperBound(FlexibleTypeMarker flexibleType);

    @Override
    SimpleTypeMarker upperBoundIfFlexible(TypeMarker type);

    /**
     * withNullability exists for SimpleTypeMarker and for TypeMarker, and each returns the kind it
     * takes; the boolean gives the nullability wanted.
     */
    @Override
    SimpleTypeMarker withNullability(SimpleTypeMarker simpleType, boolean nullable);

    @Override
    TypeMarker withNullability(TypeMarker type, boolean nullable);
}
