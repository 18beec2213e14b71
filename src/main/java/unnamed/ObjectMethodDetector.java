/*
 * Decides whether a callable descriptor is one of three java.lang.Object methods redeclared on an
 * interface. toString and hashCode qualify only with no parameters. equals qualifies only with
 * exactly one parameter whose type's classifier has the fully qualified name java.lang.Object. A
 * containing class that is not an interface, or a descriptor that is not a MethodDescriptor,
 * yields false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class ObjectMethodDetector {

    // True for toString(), hashCode() and equals(java.lang.Object) declared on an interface.
    public static final boolean isObjectMethodInInterface(CallableDescriptor descriptor) {
        if(!descriptor.getContainingClass().isInterface()) return false;

        if(descriptor instanceof MethodDescriptor) {
            boolean sign;
            MethodDescriptor m = (MethodDescriptor)descriptor;
            String str = m.getName().asString();
            
            // The switch narrows by the name's hash, and each case re-checks the name with equals
            // because different strings can share a hash.
            switch(str.hashCode()) {
                case 147696667:
                    if(str.equals("hashCode")) {
                       sign = m.getValueParameters().isEmpty();
                    } else {
                       sign = false;
                    }
                    break;
                case -1776922004:
                    if(str.equals("toString")) {
                        sign = m.getValueParameters().isEmpty();
                    } else {
                        sign = false;
                    }
                    break;
                case -1295482945:
                    if(str.equals("equals")) {
                        // singleOrNull gives null for zero parameters or for two or more, so
                        // equals() and equals(a, b) are rejected.
                        AnnotatedDescriptor2 desc = CollectionsKt.singleOrNull(m.getValueParameters()); 
                        ValueType type = null;
                        if(desc != null) {
                            type = desc.getType();
                        }
                        KotlinClassType anno = null;
                        // Only a KotlinClassType offers a classifier to check; any other type
                        // leaves anno null and the result false.
                        if(type instanceof KotlinClassType) {
                            anno = (KotlinClassType) type;
                        }
                        if(anno == null) {
                            sign = false;
                        } else {
                            AnnotatedDescriptor desc0 = anno.getClassifier();
                            QualifiedName fqName;
                            // The name must match exactly, so equals(String) is rejected even
                            // though the method name matches.
                            sign = (desc0 instanceof ClassDescriptor2)
                                && (fqName = ((ClassDescriptor2) desc0).getFqName()) != null
                                && Intrinsics.areEqual(fqName.asString(), "java.lang.Object");
                        }
                    } else {
                        sign = false;
                    }
                    break;
                // Any other name, such as clone, gives false.
                default:
                    sign = false;
                    break;
            }
            return sign; 
        }
        return false;
    }


}
