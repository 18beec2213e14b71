/*
 * Lookup table that maps UploadContentType ordinals to case numbers 1 through 4 for switch
 * statements over that enum; any ordinal not assigned below stays 0.
 */
package unnamed;

import net.daum.android.cafe.uploader.UploadContentType;

/**
 * UploadContentType 的 switch 映射表
 */
public abstract class UploadContentTypeSwitchMap {
    public static final int[] $SwitchMap$net$daum$android$cafe$uploader$UploadContentType = new int[UploadContentType.values().length];

    static {
        // Each assignment is guarded separately, so a constant missing from the enum at run time
        // leaves its slot at 0 instead of failing class initialization or skipping the remaining
        // entries.
        try {
            $SwitchMap$net$daum$android$cafe$uploader$UploadContentType[UploadContentType.APPHOME_BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$daum$android$cafe$uploader$UploadContentType[UploadContentType.JOIN_PROFILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$daum$android$cafe$uploader$UploadContentType[UploadContentType.CAFE_IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$daum$android$cafe$uploader$UploadContentType[UploadContentType.ATTACH_FILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
