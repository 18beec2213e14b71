/*
 * Constant value that stands for a single enum entry, identified by the class id and the entry
 * name. The pair is handed to the superclass as the stored value. getType looks the class up
 * across module dependencies, and toString prints the short class name followed by the entry.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.TuplesKt;

public final class EnumEntryValue2 extends ValueWrapper {
    public final EntryName enumEntryName;
    public final ClassReference enumClassId;

    public EnumEntryValue2(ClassReference enumClassId, EntryName enumEntryName) {
        super(TuplesKt.to(enumClassId, enumEntryName));
        this.enumClassId = enumClassId;
        this.enumEntryName = enumEntryName;
    }
    @Override
    public ClassifierNode getType(ModuleScope module) {
        ValueProvider2 result = null;
        ValueProvider2 defaultType;
        // The labelled block leaves defaultType null unless the class is found and is an enum
        // class. A missing class and a non-enum class both end in the same error path.
        findEnumType: {
            ClassReference classId = this.enumClassId;
            ClassInfo classInfo = FindClassInModuleKt.findClassAcrossModuleDependencies(module, classId);
            if(classInfo != null) {
                boolean isEnum = ClassKinds.isEnumClass(classInfo);
                ClassInfo enumClass = classInfo;
                if(!isEnum) {
                    enumClass = null;
                }

                if(enumClass != null) {
                    defaultType = enumClass.getDefaultType();
                    break findEnumType;
                }
            }

            defaultType = null;
        }

        // When the type can't be resolved, the result is an ERROR_ENUM_TYPE error type rather than
        // null. The class id and the entry name are its arguments, so the failure still names what
        // was looked up.
        if(defaultType == null) {
            ErrorTypeKind kind = ErrorTypeKind.ERROR_ENUM_TYPE;
            String[] args = new String[]{this.enumClassId.toString(), this.enumEntryName.toString()};
            return ErrorTypes.createErrorType(kind, (String[])args);
        }

        result = defaultType;
        return result;
    }


    @Override
    public String toString() {
        ClassReference classId = this.enumClassId;
        // A class whose short name is Color, with entry RED, prints as "Color.RED".
        return classId.getShortClassName() + "." + this.enumEntryName;
    }

    public final EntryName getEnumEntryName() {
        return this.enumEntryName;
    }
}
