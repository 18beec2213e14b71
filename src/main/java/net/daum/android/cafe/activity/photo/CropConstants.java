/*
 * Holds the shared crop settings: the flag values for ratio, a fixed ratio for the cafe main
 * image, and the default upload content type, which the nested companion also returns through a
 * getter.
 */
package net.daum.android.cafe.activity.photo;

import net.daum.android.cafe.uploader.UploadContentType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CropConstants {
    public static final boolean DEFAULT_RESIZE = false;

    /**
     * The ratio sentinels are compared by exact value, so a ratio of exactly 0 means free cropping
     * and -1 means no cropping.
     */
    public static final float DONT_CROP = -1f;   // 잘라내기 비활성화
    public static final float FREE_CROP = 0.0f;  // 자유비율 잘라내기

    public static final float CAFE_HOME_RATIO = 0.57471263f; // 카페 메인 가로/세로 비율

    public static final UploadContentType DEFAULT_CONTENT_TYPE = UploadContentType.NO_UPLOAD;

    /**
     * The marker argument is ignored by the companion's constructor, so passing null is enough.
     */
    public static final CropConstants.CropConstantsCompanion Companion = new CropConstants.CropConstantsCompanion((DefaultConstructorMarker) null);

    public static final class CropConstantsCompanion {
        public CropConstantsCompanion(DefaultConstructorMarker marker) {
        }

        public final UploadContentType getDEFAULT_CONTENT_TYPE() {
            return CropConstants.DEFAULT_CONTENT_TYPE;
        }
    }
}
