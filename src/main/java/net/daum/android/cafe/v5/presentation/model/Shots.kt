/*
 * Holds a parcelable, copyable pair of mutable shot lists, normal shots and user-added ones. New
 * shots go only into the user list, while lookups and counts span both lists. The companion builds
 * instances from a response model or from two name lists, wrapping each name as the matching shot
 * kind.
 */
package net.daum.android.cafe.v5.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.ShotsResponseModel
import net.daum.android.cafe.v5.presentation.base.Copyable
import net.daum.android.cafe.v5.presentation.base.ModelMapper

@Parcelize
data class Shots(
    val shots: MutableList<Shot.Normal>,
    val userShots: MutableList<Shot.User>
) : Copyable<Shots>, Parcelable {
    /**
     * Gives the copy its own list instances, so adding to or removing from one object leaves the
     * other unchanged; the shot objects inside are shared.
     */
    override fun copyObj() = copy(shots.toMutableList(), userShots.toMutableList())

    fun addShot(shotName: String) = userShots.add(Shot.User(shotName))

    /**
     * Builds a new list on every call, with the normal shots first and then the user shots.
     */
    fun all() = shots + userShots
    fun count() = shots.size + userShots.size

    /**
     * Compares names only, so a name matches whichever kind of shot holds it.
     */
    fun find(shotName: String) = all().find { it.name == shotName } != null

    // Tries the user shots first; the normal shots are only touched when nothing was removed there.
    fun removeShot(shot: Shot): Boolean {
        return userShots.remove(shot) || shots.remove(shot)
    }

    companion object : ModelMapper<ShotsResponseModel, Shots> {
        override fun from(model: ShotsResponseModel) = from(model.shots, model.userShots)

        fun from(shots: List<String>, userShots: List<String>) =
            Shots(
                shots.map { Shot.Normal(it) }.toMutableList(),
                userShots.map { Shot.User(it) }.toMutableList()
            )
        fun empty() = Shots(mutableListOf(), mutableListOf())
    }
}
