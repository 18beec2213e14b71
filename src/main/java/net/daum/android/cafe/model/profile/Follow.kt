/*
 * Models one followed entry as a serializable data class. It converts the notiyn "Y"/"N" flag to
 * and from FavoriteState, and shows a fixed role label when rolename is empty for certain role
 * codes.
 */
package net.daum.android.cafe.model.profile

import java.io.Serializable
import net.daum.android.cafe.favorite.FavoriteState
import unnamed.CafeTextUtils

data class Follow(
    val name: String,
    val rolecode: String,
    private var rolename: String?,
    val userid: String,
    val grpid: String,
    val grpcode: String,
    val grpname: String?,
    val profileimage: String,
    val userProfileImg: String,
    var notiyn: String,
    val lastArticleDttm: String?,
    val regdttm: String,
    val newflag: Boolean

) : Serializable {
    /**
     * Only an exact "Y" reads as Subscribed, and every other value reads as UnSubscribed, so the
     * getter never returns None.
     */
    var favoriteState: FavoriteState
        get() = if ("Y" == notiyn) FavoriteState.Favorite.Subscribed else FavoriteState.Favorite.UnSubscribed
        set(value) {
            this.notiyn = when (value) {
                // Setting None stores "N", so it reads back as UnSubscribed.
                FavoriteState.None, FavoriteState.Favorite.UnSubscribed -> {
                    "N"
                }
                FavoriteState.Favorite.Subscribed -> {
                    "Y"
                }
            }
        }

    // Suspended role codes without a role name show a fixed label
    var roleName: String?
        get() = if (CafeTextUtils.isEmpty(rolename) && ("0" == rolecode || "1Z" == rolecode)) "활동중지" else rolename
        set(value) {
            rolename = value
        }
}
