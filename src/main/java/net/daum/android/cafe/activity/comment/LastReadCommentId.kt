/*
 * Holds an optional comment id as text, parcelable so it survives being saved, with numeric views
 * of it and a read that clears it.
 */
package net.daum.android.cafe.activity.comment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastReadCommentId(
    private var value: String? = null,
    private val isFinalized: Boolean = true,
) : Parcelable {

    fun asInt(): Int = value?.toIntOrNull() ?: 0

    fun asLong(): Long = value?.toLong() ?: 0L

    fun existsLastReadData() = value != null

    /**
     * Returns the stored value and then sets it to null, so a second call returns null and
     * existsLastReadData turns false.
     */
    fun getValueAndClear(): String? = value.also { value = null }

    fun isFinalized() = isFinalized

    fun isValid() = asLong() > 0

    fun isValueNotNull() = value != null
}
