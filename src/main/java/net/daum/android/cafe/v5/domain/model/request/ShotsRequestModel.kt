/*
 * Turns a presentation-layer Shots value into a request holding two plain lists of names.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2
import net.daum.android.cafe.v5.presentation.model.Shots

data class ShotsRequestModel(
    val shots: List<String>,
    val userShots: List<String>
) : DomainModel2 {
    companion object {
        /**
         * Keeps each list's order and copies only each entry's name, so an empty input list gives
         * an empty list.
         */
        fun from(shotList: Shots) = ShotsRequestModel(
            shotList.shots.map { it.name },
            shotList.userShots.map { it.name }
        )
    }
}
