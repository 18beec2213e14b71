/*
 * Holds the chosen ad string and its candidate strings as a serializable request result.
 */
package net.daum.android.cafe.model.popular

import kotlinx.serialization.Serializable
import net.daum.android.cafe.model.RequestResult

@Serializable
data class SelectAd(
    var selectedAd: String,
    var candidates: ArrayList<String>,
) : RequestResult() {

    /**
     * Copies both fields from another instance, so candidates then refers to that instance's list
     * object.
     */
    fun setSelectAd(selectedAd: SelectAd) {
        this.selectedAd = selectedAd.selectedAd
        candidates = selectedAd.candidates
    }
}
