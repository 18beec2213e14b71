/*
 * Discards the Boolean given as onCheckedChange in the sample category page.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

internal object OcafeTableCategoryPageLambda1_2 : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // no-op
    }
}
