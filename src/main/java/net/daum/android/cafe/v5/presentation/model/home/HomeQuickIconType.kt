/*
 * Names the home quick-icon types, each tied to the tiara analytics layer it reports under.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.external.tiara.Layer

@Suppress("EnumEntryName")
enum class HomeQuickIconType(val tiaraLayer: Layer) {
    ALL(tiaraLayer = Layer.tab_all),
    CAFE(tiaraLayer = Layer.tab_cafe),
    CAFE_BOARD(tiaraLayer = Layer.tab_board),
    ;

    companion object {
        /**
         * Input is uppercased first, so "cafe" matches CAFE. An unknown name such as "board" makes
         * valueOf throw, and the result falls back to ALL.
         */
        fun from(value: String): HomeQuickIconType = runCatching { valueOf(value.uppercase()) }.getOrDefault(ALL)
    }
}
