/*
 * Base for profile create or edit drafts that holds the editable image URL, description and name;
 * subclasses supply copyObj and type, and isCreate tells a create draft apart by its runtime
 * class.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.presentation.base.Copyable
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditViewModel

abstract class OcafeProfileDraft<T> : Copyable<Any> {
    // variable
    var profileImageUrl: String = ""
    var description: String = ""
    var name: String = ""
    abstract override fun copyObj(): Any
    /**
     * Copies only these three shared fields, so fields a subclass adds are not touched.
     */
    fun copyTo(target: OcafeProfileDraft<T>) {

        // 공통
        target.profileImageUrl = this.profileImageUrl
        target.description = this.description
        target.name = this.name

    }

    abstract val type: OcafeProfileCreateOrEditViewModel.Type

    // getter
    val isCreate: Boolean
        get() = this is OcafeCreateProfileDraft

    fun toProfileImage() = OcafeImage(profileImageUrl)

}
