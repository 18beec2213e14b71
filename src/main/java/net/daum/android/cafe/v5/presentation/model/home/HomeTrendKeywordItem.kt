/*
 * Holds trending search keywords with a time stamp string and turns that stamp into hour text for
 * display. The companion maps the domain model and converts each keyword. empty() gives a
 * placeholder whose time fails the ten-character check, so for it the time readers return null or
 * an empty string. toTimeText reads the device's 12/24-hour setting and the locale, normalises the
 * hour, then hands off to a Korean or an English formatter.
 */
package net.daum.android.cafe.v5.presentation.model.home

import android.content.Context
import android.text.format.DateFormat

import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordModel

import net.daum.android.cafe.v5.presentation.base.ModelMapper
import unnamed.DayAndHour
import net.daum.android.cafe.v5.domain.base.DomainModel
import unnamed.LocaleUtils
import net.daum.android.cafe.R

data class HomeTrendKeywordItem(
    val searchTerms: List<Keyword>,
    val time: String,
    val showBizBoard: Boolean,
) : HomeItem {

    data class Keyword(
        val term: String,
        val isNew: Boolean,
        val rankChange: Int = 0,
    ) : DomainModel {
        companion object : ModelMapper<HomeTrendKeywordModel, Keyword> {
            override fun from(model: HomeTrendKeywordModel): Keyword = Keyword(
                term = model.term,
                isNew = model.isNew,
                rankChange = model.rankChange,
            )
        }
    }

    fun getDayAndHour(): DayAndHour? {
        // Accepts only a ten-character stamp and reads its last four characters as two two-digit
        // numbers; if either pair is not numeric, it returns null.
        if (time.length != 10) return null
        val hourAndMinute = time.takeLast(4)
        val minute = hourAndMinute.takeLast(2).toIntOrNull() ?: return null
        val hour = hourAndMinute.take(2).toIntOrNull() ?: return null
        return DayAndHour(
            day = hour,
            hour = minute,
        )
    }

    // 한국어 로케일이면 오전/오후 텍스트가 시간 앞에, 그 외에는 시간 뒤에 붙는다.
    // 24시간 형식이면 오전/오후 텍스트를 붙이지 않는다.
    fun toTimeText(context: Context): String {
        val is24h: Boolean = DateFormat.is24HourFormat(context)

        if (time.length != 10) return ""

        // The hour is read from the last two characters of the ten-character stamp.
        var hour = time.takeLast(2).toIntOrNull() ?: return ""
        // For hours 0 to 23, the values 12 through 23 set isPm; for example, 21 gives isPm true
        // and hourOf12 9, while 12 gives hourOf12 0, which the next step shows as 12.
        val isPm = hour / 12 == 1
        val hourOf12 = hour % 12

        // 24시간 형식이면 원래 시를 그대로 쓴다.
        // @formatter:off
        if (!is24h) hour = if (isPm && hourOf12 == 0) 12 else hourOf12
        // @formatter:on

        return when (LocaleUtils.isKo()) {
            true -> toTimeTextAsKor(context, isPm, is24h, hour)
            else -> toTimeTextAsEng(context, isPm, is24h, hour)
        }
    }

    // at 9:00 뒤에 오전/오후 텍스트가 붙는다 (24시간 형식: at 21:00)
    private fun toTimeTextAsEng(
        context: Context,
        isPm: Boolean,
        is24h: Boolean,
        hour: Int,
    ): String = buildString {
        // Example: hour 9 with isPm in 12-hour mode gives "at 9:00" followed by a space and the PM
        // string.
        append("at $hour:00")
        append(if (is24h) "" else " " + if (isPm) context.getString(R.string.time_pm) else context.getString(R.string.time_am))
    }

    // 오전/오후 텍스트 뒤에 시간이 붙는다
    private fun toTimeTextAsKor(
        context: Context,
        isPm: Boolean,
        is24h: Boolean,
        hour: Int,
    ): String = buildString {
        append(if (is24h) "" else if (isPm) context.getString(R.string.time_pm) else context.getString(R.string.time_am))
        // Always appends a space, the number and then the standard_hour string, whichever hour
        // mode is in use.
        append(" $hour" + context.getString(R.string.standard_hour))
    }

    companion object : ModelMapper<HomeTrendKeywordItemModel, HomeTrendKeywordItem> {
        fun empty(): HomeTrendKeywordItem = HomeTrendKeywordItem(emptyList(), "", false)

        override fun from(model: HomeTrendKeywordItemModel): HomeTrendKeywordItem = HomeTrendKeywordItem(
            searchTerms = model.searchTerms.map { HomeTrendKeywordItem.Keyword.from(it) },
            time = model.time,
            showBizBoard = model.showBizBoard,
        )
    }
}
