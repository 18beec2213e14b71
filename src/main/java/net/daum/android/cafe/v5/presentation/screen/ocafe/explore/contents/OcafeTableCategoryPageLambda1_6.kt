/*
 * Does nothing when the sample category page calls its onRetry callback.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

internal object OcafeTableCategoryPageLambda1_6 : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
