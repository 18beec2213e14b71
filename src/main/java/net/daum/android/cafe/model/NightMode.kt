/*
 * Holds one night mode option with a mutable selected flag.
 */
package net.daum.android.cafe.model

class NightMode(val type: Int, val name: String, val description: String) {
    var isSelected: Boolean = false
}
