/*
 * Holds the display settings as three strings: system mode, display mode and theme.
 */
package net.daum.android.cafe.model.etc

class DisplayInfo(
    val system_mode: String,
    val display_mode: String,
    val display_theme: String
)
