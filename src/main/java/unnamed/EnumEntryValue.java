/*
 * Wraps an enum constant as an annotation argument, reporting the constant's name and the class id
 * of its enum type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public final class EnumEntryValue extends AnnotationArgumentValue implements EnumEntryArgument {

    public final Enum<?> entry;

    @Override // unnamed.EnumEntryArgument
    public yfb getEntryName() {
        return yfb.identifier(this.entry.name());
    }

    @Override // unnamed.EnumEntryArgument
    public ClassIdentifier getEnumClassId() {
        Class cls;
        Class<?> cls2 = this.entry.getClass();
        // A constant declared with a body is an instance of an anonymous subclass whose isEnum is
        // false, so its enclosing class is used to find the enum type.
        if (cls2.isEnum()) {
            cls = cls2;
        } else {
            cls = cls2.getEnclosingClass();
        }
        return ReflectClassUtilKt.getClassId(cls);
    }

    public EnumEntryValue(yfb classId, Enum<?> entry) {
        super(classId, null);
        this.entry = entry;
    }
}
