/*
 * Declares three ad provider constants, with no attached behavior.
 */
package net.daum.android.cafe.util.ad

enum class AdProvider {
    ADFIT,
    GOOGLEADMANAGER,
    NAVERADMANAGER
}
