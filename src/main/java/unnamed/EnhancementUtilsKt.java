/*
 * Static helpers attach an enhancement classifier to a base type. They read the enhancement from a
 * source node, optionally transform it, and rewrap the base type. Any existing wrapper is stripped
 * first, so wrappers never nest.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class EnhancementUtilsKt {
    /**
     * Copies the source node's enhancement, if any, onto the base type. The getClass calls throw
     * NullPointerException early on null arguments.
     */
    public static final BaseType inheritEnhancement(BaseType baseType, ClassifierNode classifierNode) {
        baseType.getClass();
        classifierNode.getClass();
        ClassifierNode enhancement = getEnhancement(classifierNode);
        return wrapEnhancement(baseType, enhancement);
    }

    /**
     * Only EnhancementOrigin nodes carry an enhancement; every other node yields null.
     */
    public static final ClassifierNode getEnhancement(ClassifierNode classifierNode) {
        classifierNode.getClass();
        if (classifierNode instanceof EnhancementOrigin) {
            return ((EnhancementOrigin) classifierNode).getEnhancement();
        }
        return null;
    }

    /**
     * Same as the two-argument form, but the enhancement passes through transform first.
     */
    public static final BaseType inheritEnhancement(BaseType baseType, ClassifierNode classifierNode, Function1 transform) {
        baseType.getClass();
        classifierNode.getClass();
        transform.getClass();
        ClassifierNode enhancement = getEnhancement(classifierNode);
        // transform is never called when there is no enhancement, so it never receives null.
        ClassifierNode transformedEnhancement = enhancement != null ? (ClassifierNode) transform.invoke(enhancement) : null;
        return wrapEnhancement(baseType, transformedEnhancement);
    }

    public static final BaseType wrapEnhancement(BaseType baseType, ClassifierNode enhancement) {
        baseType.getClass();
        // Unwraps recursively down to the innermost origin before applying the new enhancement,
        // replacing any old one instead of stacking on it.
        if (baseType instanceof EnhancementOrigin) {
            return wrapEnhancement(((EnhancementOrigin) baseType).getOrigin(), enhancement);
        }
        // With a null enhancement, or one equal to the base type, the unwrapped base is returned
        // as is.
        if (enhancement != null && !Intrinsics.areEqual(enhancement, baseType)) {
            if (baseType instanceof ValueProvider2) {
                return new EnhancedValueProvider((ValueProvider2) baseType, enhancement);
            } else if (baseType instanceof FlexibleType) {
                return new EnhancedFlexibleType((FlexibleType) baseType, enhancement);
            } else {
                // Base types that are neither kind are logged and produce null.
                Logger3.logUnexpected();
                return null;
            }
        }
        return baseType;
    }
}
