/*
 * Maps a Kotlin type or classifier to the class it erases to on the JVM. A class classifier is its
 * own erasure. A type parameter erases through its upper bounds, recursing via the TreeNode
 * overload until a class is reached. Any other classifier goes to
 * ExceptionThrower.throwInternalError.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

public abstract class JvmErasureKt {
    public static void getJvmErasure$annotations(TreeNode treeNode) {
    }

    public static final ClassInfo getJvmErasure(TypeClassifier classifier) {
        if (classifier instanceof ClassInfo) {
            return (ClassInfo) classifier;
        }
        if (classifier instanceof TypeParameterInfo) {
            // For T : Comparable<T>, Number, the interface is skipped and Number is chosen. For T
            // : Comparable<T> alone, the fallback picks Comparable. With no bounds, the result is
            // Object's class.
            List<TreeNode> upperBounds = ((TypeParameterInfo) classifier).getUpperBounds();
            Iterator<TreeNode> it = upperBounds.iterator();
            Object obj = null;
            // Prefer the first upper bound that is a real class (not an interface or annotation)
            while (it.hasNext()) {
                TreeNode candidate = it.next();
                // Each bound is cast to KTypeImpl to reach its descriptor. A bound that is itself
                // a type parameter has no ClassDeclaration, so the loop passes over it and the
                // fallback recursion resolves it.
                ClassifierDeclaration declarationDescriptor = ((KTypeImpl) candidate).getType().getConstructor().getDeclarationDescriptor();
                ClassDeclaration classDescriptor = declarationDescriptor instanceof ClassDeclaration ? (ClassDeclaration) declarationDescriptor : null;
                if (classDescriptor != null) {
                    ClassKind kind = classDescriptor.getKind();
                    if (kind != ClassKind.INTERFACE && kind != ClassKind.ANNOTATION_CLASS) {
                        obj = candidate;
                        break;
                    }
                }
            }
            TreeNode treeNode = (TreeNode) obj;
            if (treeNode == null) {
                treeNode = (TreeNode) CollectionHelpers.firstOrNull(upperBounds);
            }
            ClassInfo jvmErasure = treeNode != null ? getJvmErasure(treeNode) : null;
            return jvmErasure == null ? ReflectionHelpers.getOrCreateKotlinClass(Object.class) : jvmErasure;
        }
        ExceptionThrower.throwInternalError(classifier, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    public static final ClassInfo getJvmErasure(TreeNode treeNode) {
        TypeClassifier classifier = treeNode.getClassifier();
        // A type without a classifier, or one whose classifier yields no erasure, is reported
        // through throwInternalError.
        ClassInfo jvmErasure = classifier != null ? getJvmErasure(classifier) : null;
        if (jvmErasure != null) {
            return jvmErasure;
        }
        ExceptionThrower.throwInternalError(treeNode, "Cannot calculate JVM erasure for type: ");
        return null;
    }
}
