/*
 * Wraps a primitive Java class as a reflective type. The class itself serves as the reflect type,
 * and annotations are always an empty list. getType maps the class to its Kotlin primitive type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.collections.CollectionsKt;

public final class PrimitiveClassType extends ReflectTypeBase implements PrimitiveTypeInfo {

    public final Class jClass;

    public final List annotations;

    public PrimitiveClassType(Class<?> jClass) {
        super();
        this.jClass = jClass;
        this.annotations = CollectionsKt.emptyList();
    }

    @Override
    public Type getReflectType() {
        return this.jClass;
    }

    @Override
    public Collection<TypeAnnotation> getAnnotations() {
        return this.annotations;
    }

    @Override
    public boolean isDeprecatedInJavaDoc() {
        return false;
    }

    @Override
    public PrimitiveType getType() {
        // void yields null. Any other class is looked up by its JVM name, so int.class is looked
        // up as "int", and jClass must be a primitive class.
        if (Intrinsics.areEqual(this.jClass, Void.TYPE)) {
            return null;
        } else {
            String name = this.jClass.getName();

            return JvmPrimitiveType.get(name).getPrimitiveType();
        }
    }
}
