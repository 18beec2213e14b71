/*
 * Models one popular-posts category whose id encodes a date, and turns that id into display
 * labels. The id is padded by validDate and parsed with the pattern convertDate picks for the
 * category type. The parsed Date feeds getDiffToday, getCategoryTitle and isDiffDayHour, and a
 * failed parse becomes null or falls back to desc. Separately, page and requestPage track paging:
 * setRequestPage marks the next page as requested, and matchRequestPage checks a response page
 * against it.
 */
package net.daum.android.cafe.model.popular

import net.daum.android.cafe.R

import android.content.Context
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.CafeTextUtils
import net.daum.android.cafe.util.DateUtil
import unnamed.LocaleUtils

/**
 * Hour-precision pattern shared by every instance, used both to parse daily ids and to format the
 * current time.
 */
private val CATEGORY_DAILY_FORMAT = SimpleDateFormat("yyyyMMddHH")

data class PopularCategory(
    val type: String,
    val id: String,
    val title: String,
    val titlebg: String?,
    val desc: String,
    val bg: String?,
) : Serializable {

    // Only setRequestPage changes it. It starts equal to page, so isRequestingNextPage is false
    // until the first request.
    var requestPage: Int = FIRST_PAGE
        private set

    var page: Int = FIRST_PAGE

    companion object {
        internal const val FIRST_PAGE = 1
    }

    constructor(type: String, id: String, title: String) : this(type, id, title, null, "", null)

    constructor() : this("", "", "")

    // Daily categories parse ids down to the hour, and so do unknown types, which byType maps to
    // daily. Weekly and monthly ids parse to the day.
    private fun convertDate(): SimpleDateFormat {
        return if (isCategoryDaily()) {
            CATEGORY_DAILY_FORMAT
        } else {
            SimpleDateFormat("yyyyMMdd")
        }
    }

    private fun diffDay(target: Calendar): Int {
        val today = Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        // Integer division truncates toward zero, so a past date gives zero or a positive count;
        // e.g. 36 hours ago gives 1.
        return ((today.timeInMillis - target.timeInMillis) / DateUtil.ONE_DAY_MILLIS).toInt()
    }

    // Compares only the hour-of-day fields and ignores the date, so 9 o'clock yesterday against 10
    // o'clock now gives 1. The result can be negative.
    private fun diffHour(target: Calendar): Int {
        val today = Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        return today.get(Calendar.HOUR_OF_DAY) - target.get(Calendar.HOUR_OF_DAY)
    }

    // Only a daily category with a parseable id gets a label: today, yesterday or N days ago, then
    // the " a h" time of the category date, then the hour suffix. Every other case returns an
    // empty string.
    fun getDiffToday(context: Context): String {
        val categoryDate = getDate(id)
        return if (categoryDate != null && isCategoryDaily()) {
            val catgoerySelectDay = Calendar.getInstance()
            catgoerySelectDay.time = categoryDate
            val diffDay = diffDay(catgoerySelectDay)
            val diffDayStr = when (diffDay) {
                0 -> context.resources.getString(R.string.today)
                1 -> context.resources.getString(R.string.Popular_yesterday)
                else -> CafeTextUtils.getTemplateMessage(
                    context,
                    R.string.Popular_days_ago,
                    diffDay.toString(),
                ).toString()
            }
            diffDayStr +
                SimpleDateFormat(" a h").format(categoryDate) +
                context.resources.getString(R.string.popular_hour)
        } else {
            ""
        }
    }

    // Any failure while padding or parsing yields null, which callers treat as having no date.
    private fun getDate(id: String): Date? {
        return try {
            convertDate()
                .parse(id.validDate())
        } catch (ignore: Throwable) {
            null
        }
    }

    private fun ordinalNumber(num: Int): String {
        return when (num) {
            1 -> num.toString() + "st"
            2 -> num.toString() + "nd"
            3 -> num.toString() + "rd"
            else -> num.toString() + "th"
        }
    }

    fun getCategoryTitle(context: Context): String {
        return try {
            // In a Korean locale the server-provided desc is shown unchanged.
            if (LocaleUtils.isKo()) return desc

            val categoryDate = convertDate().parse(id.validDate())
            when (categoryType) {
                PopularCategoryType.CATEGORY_DAILY -> SimpleDateFormat("a h").format(categoryDate)
                PopularCategoryType.CATEGORY_WEEKLY -> {
                    // A weekly desc is expected to carry the week number between '월' and '주'. For
                    // "3월 2주", the substring between them is " 2", which trims to "2", so the
                    // label is "2nd" followed by the week-of text and the month name.
                    val startIndex = desc.indexOf('월')
                    val endIndex = desc.indexOf('주')

                    // If either marker is missing, the "W" pattern takes the week-in-month from
                    // the parsed date instead.
                    if (startIndex == -1 || endIndex == -1) {
                        SimpleDateFormat(
                            "W" + context.getString(R.string.popular_week_of) + "MMMM",
                        ).format(categoryDate)
                    } else {
                        val week = desc.substring(startIndex + 1, endIndex).trim { it <= ' ' }
                        ordinalNumber(week.toInt()) +
                            SimpleDateFormat(
                                context.getString(R.string.popular_week_of) + "MMMM",
                            )
                                .format(categoryDate)
                    }
                }
                PopularCategoryType.CATEGORY_MONTHLY -> SimpleDateFormat(
                    "MMMM",
                ).format(categoryDate)
            }
        } catch (ignore: Throwable) {
            // An unparseable id, or a non-numeric week that makes toInt throw, falls back to desc.
            desc
        }
    }

    // Appends "01" to a shortened id so it matches the pattern of convertDate()
    private fun String.validDate(): String {
        // A six-character id becomes eight characters to fit yyyyMMdd. An eight-character daily id
        // becomes ten to fit yyyyMMddHH. Any other length passes through unchanged.
        return if (this.length == 6 || (this.length == 8 && isCategoryDaily())) {
            this + "01"
        } else {
            this
        }
    }

    val categoryType: PopularCategoryType
        get() = PopularCategoryType.byType(type)

    fun isCategoryDaily(): Boolean {
        return PopularCategoryType.byType(type) == PopularCategoryType.CATEGORY_DAILY
    }

    // True when the category's hour of day is earlier than the current hour of day, whatever the
    // date. Also false when the id does not parse.
    fun isDiffDayHour(): Boolean {
        val categoryDate = getDate(id)
        if (categoryDate != null) {
            val diffHour = diffHour(Calendar.getInstance().apply { time = categoryDate })
            return diffHour > 0
        }
        return false
    }

    fun currentDateFormatted(): String {
        return CATEGORY_DAILY_FORMAT.format(Calendar.getInstance().time)
    }

    // Marks page + 1 as in flight. This class never advances page itself, so the caller must
    // update it after a matching response.
    fun setRequestPage() {
        requestPage = page + 1
    }

    fun isRequestingNextPage(): Boolean {
        return requestPage > page
    }

    // Lets a caller ignore a response whose page is not the one last requested.
    fun matchRequestPage(responsePage: Int): Boolean {
        return requestPage == responsePage
    }
}
