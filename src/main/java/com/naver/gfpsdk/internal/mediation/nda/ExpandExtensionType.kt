/*
 * Maps numeric extension codes (102 to 111) to a fully qualified configuration class name and a
 * bottom-margin flag. `fromExtensionType` finds the entry for a code, which may be absent.
 */
package com.naver.gfpsdk.internal.mediation.nda

enum class ExpandExtensionType(
    val extensionType: Int,
    val className: String,
    val isNeededBottomMargin: Boolean,
) {

    EXPAND_VIDEO(102, "com.naver.gfpsdk.mediation.expandvideo.ExpandVideoConfiguration", false),
    COUNTDOWN(103, "com.naver.gfpsdk.mediation.countdown.CountDownConfiguration", false),
    EXPAND_IMAGE(104, "com.naver.gfpsdk.mediation.expandimage.ExpandImageConfiguration", false),
    EXPAND_VIDEO_PLUS(
        105,
        "com.naver.gfpsdk.mediation.expandvideoplus.ExpandVideoPlusConfiguration",
        false
    ),
    DRAG_EXPAND_IMAGE(
        106,
        "com.naver.gfpsdk.mediation.dragexpandimage.DragExpandImageConfiguration",
        false
    ),
    /**
     * This is the only entry whose `isNeededBottomMargin` is true.
     */
    EXPAND_VIDEO_PLUS_V2(
        107,
        "com.naver.gfpsdk.mediation.expandvideoplusv2.ExpandVideoPlusV2Configuration",
        true
    ),
    DOUBLE_CROWN(108, "com.naver.gfpsdk.mediation.doublecrown.DoubleCrownConfiguration", false),
    EXPAND_DOUBLE_CROWN(
        109,
        "com.naver.gfpsdk.mediation.expanddoublecrown.ExpandDoubleCrownConfiguration",
        false
    ),
    TRIPLE_CROWN(110, "com.naver.gfpsdk.mediation.TripleCrownConfiguration", false),
    EXPAND_DOUBLE_CROWN_IMAGE(
        111,
        "com.naver.gfpsdk.mediation.expanddoublecrownimage.ExpandDoubleCrownImageConfiguration",
        false
    );

    companion object {
        /**
         * Scans `values()` in declaration order and returns the first entry whose code matches.
         * For example, 107 gives `EXPAND_VIDEO_PLUS_V2`, while 101 or null gives null.
         */
        @JvmStatic
        fun fromExtensionType(extensionType: Int?): ExpandExtensionType? {
            return ExpandExtensionType.values().firstOrNull {
                // A null argument makes the predicate false for every entry, so the search finds
                // nothing.
                extensionType?.let { et -> it.extensionType == et } ?: false
            }
        }
    }
}
