/*
 * Does nothing when the sample ranking page calls its onRetry callback.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

internal object OcafeTableRankingPageLambda1_8 : Function0<Unit> {
    override fun invoke() {}
}
