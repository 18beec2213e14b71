package net.daum.android.cafe.schedule.list.view.calendar.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class CalendarMonthDataTest {
    @Test
    fun theWeekRowsFollowTheFirstWeekdayAndTheDayCount() {
        // February 2015 starts on a Sunday and fills exactly four rows.
        val february = CalendarMonthData(LocalDate.of(2015, 2, 1))
        assertEquals(4, february.weekLines)
        assertEquals(0, february.weekOffset)
        assertEquals(28, february.count)

        // August 2020 starts on a Saturday: 6 leading cells and 31 days need six rows.
        val august = CalendarMonthData(LocalDate.of(2020, 8, 1))
        assertEquals(6, august.weekLines)
        assertEquals(6, august.weekOffset)
    }

    @Test
    fun selectingADayDeselectsTheOthers() {
        val month = CalendarMonthData(LocalDate.of(2024, 5, 1))
        month.weekLines // lays out the month's days

        month.setSelect(4)
        month.setSelect(9)

        assertEquals(listOf(10), month.dateViewStateList.filter { it.isSelected }.map { it.date })
    }
}
