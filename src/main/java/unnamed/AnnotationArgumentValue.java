/*
 * Wraps one annotation argument, keyed by a ClassId, as a typed value object. Callers build
 * instances through the shared Factory, which picks the subclass from the runtime class of the raw
 * value. Each instance keeps the ClassId it was created with and returns it from getName.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Annotation;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public abstract class AnnotationArgumentValue implements AnnotationArgumentElement {
    public static final ArgumentFactory Factory = new ArgumentFactory(null);
    public final ClassId name;

    public AnnotationArgumentValue(ClassId classId, DefaultConstructorMarker defaultConstructorMarker) {
        this.name = classId;
    }

    @Override // unnamed.AnnotationArgumentElement
    public ClassId getName() {
        return this.name;
    }

    public static final class ArgumentFactory {
        public ArgumentFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Checks run in a fixed order, and the first match wins. Enum constants are tested first,
         * and the test also covers enum entries that have their own specialized class.
         * Annotations, Object arrays and Class literals come next. Anything else, including boxed
         * primitives, strings and primitive arrays, becomes a LiteralValue. For example, an int[]
         * is not an Object[], so it falls through to LiteralValue. The value must be non-null,
         * because getClass() is called on it first.
         */
        public final AnnotationArgumentValue create(Object value, ClassId name) {
            Class<?> clsCls = value.getClass();
            if (ReflectClassUtilKt.isEnumClassOrSpecializedEnumEntryClass(clsCls)) {
                return new EnumEntryValue(name, (Enum) value);
            }
            if (value instanceof Annotation) {
                return new AnnotationValue(name, (Annotation) value);
            }
            if (value instanceof Object[]) {
                return new ArrayValue(name, (Object[]) value);
            }
            if (value instanceof Class) {
                return new ClassLiteralValue(name, (Class) value);
            }
            return new LiteralValue(name, value);
        }
    }
}
