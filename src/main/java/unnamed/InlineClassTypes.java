/*
 * Expands a Kotlin type whose constructor is an inline class or a type parameter into its
 * underlying type, recursing through bounds and underlying types while keeping nullability. A set
 * of visited constructors, shared across the whole recursion, makes a repeated constructor yield
 * null. Null from any nested step propagates up as null.
 */
package unnamed;

import java.util.HashSet;

import kotlin.reflect.jvm.internal.impl.types.v;

public abstract class InlineClassTypes {

    // Expands inline class types to their underlying type; the visited set stops cycles
    public static final KotlinTypeMarker expandInlineType(v context, KotlinTypeMarker type, HashSet<EmptyMarker4> visited) {
        EmptyMarker4 typeConstructor = context.typeConstructor(type);
        // A constructor seen earlier, such as an inline class that wraps itself, ends here with
        // null.
        if (visited.add(typeConstructor)) {
            TypeParameterMarker typeParameterClassifier = context.getTypeParameterClassifier(typeConstructor);
            if (typeParameterClassifier != null) {
                KotlinTypeMarker representativeUpperBound = context.getRepresentativeUpperBound(typeParameterClassifier);
                KotlinTypeMarker expanded = expandInlineType(context, representativeUpperBound, visited);
                if (expanded != null) {
                    boolean upperBoundIsInlineOrPrimitive = context.isInlineClass(context.typeConstructor(representativeUpperBound)) || ((representativeUpperBound instanceof SimpleTypeMarker) && context.isPrimitiveType((SimpleTypeMarker) representativeUpperBound));
                    // A nullable type parameter bounded by an inline or primitive type whose
                    // expansion is primitive returns the nullable bound rather than the expanded
                    // primitive.
                    if ((expanded instanceof SimpleTypeMarker) && context.isPrimitiveType((SimpleTypeMarker) expanded) && context.isNullableType(type) && upperBoundIsInlineOrPrimitive) {
                        return context.makeNullable(representativeUpperBound);
                    }
                    // A T? whose expansion is non-null gets that expansion made nullable.
                    if (!context.isNullableType(expanded) && context.isMarkedNullable(type)) {
                        return context.makeNullable(expanded);
                    }
                    return expanded;
                }
                return null;
            } else if (context.isInlineClass(typeConstructor)) {
                KotlinTypeMarker unsubstitutedUnderlyingType = context.getUnsubstitutedUnderlyingType(type);
                if (unsubstitutedUnderlyingType == null) {
                    return null;
                }
                KotlinTypeMarker expandedUnderlying = expandInlineType(context, unsubstitutedUnderlyingType, visited);
                if (expandedUnderlying == null) {
                    return null;
                }
                if (!context.isNullableType(type)) {
                    return expandedUnderlying;
                }
                // Nullable inline class: a non-null, non-primitive underlying type is made
                // nullable, so a nullable wrapper of String yields String?. Over a primitive such
                // as Int, or over an already nullable underlying type, execution falls through and
                // the inline type itself is returned.
                if (!context.isNullableType(expandedUnderlying) && (!(expandedUnderlying instanceof SimpleTypeMarker) || !context.isPrimitiveType((SimpleTypeMarker) expandedUnderlying))) {
                    return context.makeNullable(expandedUnderlying);
                }
            }
            return type;
        }
        return null;
    }

    public static final KotlinTypeMarker computeExpandedTypeForInlineClass(v context, KotlinTypeMarker type) {
        context.getClass();
        type.getClass();
        return expandInlineType(context, type, new HashSet<>());
    }
}
