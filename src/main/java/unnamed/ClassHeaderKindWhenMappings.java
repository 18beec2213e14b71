/*
 * Filled once at class load: FILE_FACADE, MULTIFILE_CLASS and MULTIFILE_CLASS_PART get cases 1 to
 * 3, and every other kind keeps 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public abstract class ClassHeaderKindWhenMappings {
    // Maps KotlinClassHeader.Kind ordinals to switch case indices
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[KotlinClassHeader.Kind.values().length];
        // Each entry is guarded separately, so a kind absent from the runtime enum leaves only its
        // own slot at 0 rather than failing class initialization.
        try {
            mapping[KotlinClassHeader.Kind.FILE_FACADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[KotlinClassHeader.Kind.MULTIFILE_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[KotlinClassHeader.Kind.MULTIFILE_CLASS_PART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
