/*
 * Does nothing when the sample ranking page calls its onLoadMore callback.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

internal object OcafeTableRankingPageLambda1_7 : Function0<Unit> {
    override fun invoke() {}
}
