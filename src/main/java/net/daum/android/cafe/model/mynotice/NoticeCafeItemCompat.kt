/*
 * Base class for notice list items. It holds read-only identifiers, a category with a private
 * setter, and a checked flag that toggle() flips for selection.
 */
package net.daum.android.cafe.model.mynotice

import android.content.Context

import java.text.ParseException

import net.daum.android.cafe.util.DateUtil

@Suppress("LeakingThis")
open class NoticeCafeItemCompat {

    val grpid: String = ""
    val fldid: String = ""
    val dataid: String = ""
    val regdttm: String = ""
    val grpcode: String = ""
    val grpname: String = ""

    @Transient
    open var isChecked: Boolean = false

    var category: String? = null
        private set

    companion object {
        /**
         * Formats regdttm through DateUtil. If parsing throws ParseException, the raw regdttm
         * string is returned unchanged.
         */
        fun getTimelineDate(context: Context, regdttm: String): String {
            return try {
                DateUtil.formatTimeline(context, regdttm)
            } catch (e: ParseException) {
                regdttm
            }
        }
    }

    fun toggle() {
        isChecked = !isChecked
    }
}
