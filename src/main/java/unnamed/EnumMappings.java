/*
 * Builds two ordinal-indexed int arrays: WriteType Write, Modify and Reply map to 1, 2 and 3, and
 * KeditorUploadableType IMAGE and VIDEO map to 1 and 2. Other ordinals keep 0.
 */
package unnamed;

import net.daum.android.cafe.activity.write.article.data.WriteType;
import net.daum.android.cafe.external.editor.plugin.attach.KeditorUploadableType;

// Switch tables mapping enum ordinals to case numbers.
public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from the runtime values() count; unlisted constants keep 0, e.g. with Modify at
        // ordinal 1, index 1 holds 2.
        int[] writeTypeCases = new int[WriteType.values().length];
        try {
            // If the constant is absent at runtime, NoSuchFieldError is swallowed and that slot
            // stays 0 instead of aborting initialization.
            writeTypeCases[WriteType.Write.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            writeTypeCases[WriteType.Modify.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            writeTypeCases[WriteType.Reply.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = writeTypeCases;
        int[] uploadableTypeCases = new int[KeditorUploadableType.values().length];
        try {
            uploadableTypeCases[KeditorUploadableType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            uploadableTypeCases[KeditorUploadableType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = uploadableTypeCases;
    }
}
