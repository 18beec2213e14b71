/*
 * Holds a file-property record decoded from JSON by kotlinx.serialization and turns it into the
 * domain PropertyModel. Decoding fills every constructor field from its mapped key, and toModel
 * then keeps only a subset of those fields for the domain layer.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.PropertyModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

/**
 * Each parameter reads the JSON key in its SerialName, including keys such as "content-type" that
 * are not valid Kotlin names; no field is nullable or has a default, so a missing key fails
 * decoding.
 */
@Serializable
data class PropertyDTO(
    @SerialName(value = "version") val version: Int,
    @SerialName(value = "filename") val filename: String,
    @SerialName(value = "content-type") val contentType: String,
    @SerialName(value = "origin") val origin: String,
    @SerialName(value = "state_reason") val stateReason: String,
    @SerialName(value = "check_ts") val checkTs: Int,
    @SerialName(value = "c_date") val cDate: Int,
    @SerialName(value = "c_version") val cVersion: String,
    @SerialName(value = "c_result") val cResult: Int,
    @SerialName(value = "c_trackid") val cTrackid: String,
    @SerialName(value = "c_desc") val cDesc: String,
    @SerialName(value = "m_date") val mDate: Int,
    @SerialName(value = "m_version") val mVersion: String,
    @SerialName(value = "m_result") val mResult: Int,
    @SerialName(value = "m_name") val mName: String,
    @SerialName(value = "m_desc") val mDesc: String,
    @SerialName(value = "i_result") val iResult: Int,
    @SerialName(value = "mm_result") val mmResult: Int,
    @SerialName(value = "filesize") val filesize: Int,
    @SerialName(value = "md5") val md5: String,
    @SerialName(value = "cdate") val cdate: Int,
    @SerialName(value = "mdate") val mdate: Int,
    @SerialName(value = "edate") val edate: Int
) : ModelConvertible<PropertyModel> {
    /**
     * Passes on 7 of the 23 decoded fields; all the others are dropped here.
     */
    override fun toModel(): PropertyModel {
        // The fields cDate (key "c_date") and cdate (key "cdate") are distinct, and neither is
        // passed on.
        return PropertyModel(
            version = this.version,
            filename = this.filename,
            contentType = this.contentType,
            origin = this.origin,
            cResult = this.cResult,
            filesize = this.filesize,
            edate = this.edate
        )
    }
}
