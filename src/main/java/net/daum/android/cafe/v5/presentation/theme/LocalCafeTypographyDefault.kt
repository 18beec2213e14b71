/*
 * Function object whose every call throws an IllegalStateException instead of returning
 * typography.
 */
package net.daum.android.cafe.v5.presentation.theme

object LocalCafeTypographyDefault : () -> CafeTypography {
    override fun invoke(): CafeTypography = error("No typography cache provided")
}
