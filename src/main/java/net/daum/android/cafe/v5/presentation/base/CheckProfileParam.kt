/*
 * Mutable options for checking a profile, with an optional error callback and a completion
 * callback that receives the profile.
 */
package net.daum.android.cafe.v5.presentation.base

import net.daum.android.cafe.v5.presentation.model.OcafeProfile

data class CheckProfileParam(
    var useCache: Boolean = true,
    var isShowAlertForLoggedIn: Boolean = true,
    var doOnError: (() -> Unit)? = null,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; the default does
     * nothing.
     */
    var doOnCompletedWithProfile: (OcafeProfile) -> Unit = {}

    override fun toString() =
        "CheckProfileParam(useCache=$useCache, isShowAlertForLoggedIn=$isShowAlertForLoggedIn, doOnError=$doOnError)"
}
