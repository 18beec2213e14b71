/*
 * Static helpers that unwrap a classifier node's type and pick a bound from it. A flexible type
 * yields its lower or upper bound, and a type that is already a ValueProvider2 is returned as it
 * is.
 */
package unnamed;

public abstract class FlexibleTypesKt {
    public static final ValueProvider2 lowerIfFlexible(ClassifierNode node) {
        ValueProvider2 result;
        UnwrappedType type = node.unwrap();
        if ((type instanceof FlexibleType)) {
            result = ((FlexibleType)type).getLowerBound();
        } else if ((type instanceof ValueProvider2)) {
            result = ((ValueProvider2)type);
        } else {
            // The type is neither flexible nor a ValueProvider2, so Logger3.fail is called and, if
            // it returns, the result is null.
            Logger3.fail();
            result = ((ValueProvider2)null);
        }

        return result;
    }

    public static final ValueProvider2 upperIfFlexible(ClassifierNode node) {
        ValueProvider2 result;
        UnwrappedType type = node.unwrap();
        if ((type instanceof FlexibleType)) {
            result = ((FlexibleType)type).getUpperBound();
        } else if ((type instanceof ValueProvider2)) {
            result = ((ValueProvider2)type);
        } else {
            Logger3.fail();
            result = ((ValueProvider2)null);
        }

        return result;
    }

    public static final boolean isFlexible(ClassifierNode node) {
        return (node.unwrap()) instanceof FlexibleType;
    }

    public static final FlexibleType asFlexibleType(ClassifierNode classifierNode) {
        UnwrappedType type = classifierNode.unwrap();
        // There is no type check here, so a non-null type that is not flexible throws
        // ClassCastException; call isFlexible first.
        return (FlexibleType)type;
    }
}
