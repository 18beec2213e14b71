/*
 * Ad-break timing helpers: closest searches ad breaks by their "HH:mm:ss" offsets, each turned
 * into whole seconds by toSeconds through toMillis, while the formatters turn milliseconds back
 * into clock text in UTC so the value reads as a duration from midnight.
 */
package com.kakao.tv.ad.util

import com.kakao.tv.ad.model.AdBreak
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Needs the list sorted ascending by offset for the binary search, and calls at most one callback.
 * With breaks at 00:00:10 and 00:01:00 and offset 5, target 57 gives right("00:01:00", 3), or
 * left("00:00:10") when right is null; target 30 is nearer 10, so left gets "00:00:10".
 */
fun List<AdBreak>?.closest(target: Int, offset: Int, left: (time: String) -> Unit, right: ((time: String, diff: Int) -> Unit)? = null) {
    if (isNullOrEmpty()) return

    val size = this.size

    // A target more than offset seconds before the first break also finds no lower neighbour in
    // the search below, so no callback runs.
    if (target <= this[0].timeOffset.toSeconds()) {
        val diff = this[0].timeOffset.toSeconds() - target
        if (diff >= 0 && offset >= diff) {
            if (right != null) {
                right.invoke(this[0].timeOffset, diff)
            } else {
                left.invoke(this[0].timeOffset)
            }
            return
        }
    }

    if (target < this[size - 1].timeOffset.toSeconds()) {
        var startIdx = 0
        var endIdx = size

        while (startIdx < endIdx) {
            val middle = (startIdx + endIdx) / 2

            if (this[middle].timeOffset.toSeconds() == target) {
                if (right != null) {
                    right.invoke(this[middle].timeOffset, 0)
                } else {
                    left.invoke(this[middle].timeOffset)
                }
                return
            }

            when {
                target < this[middle].timeOffset.toSeconds() -> {
                    if (middle > 0 && target > this[middle - 1].timeOffset.toSeconds()) {
                        // Target lies strictly between two breaks; diff is non-negative only when
                        // the later one is nearer, ties included, so otherwise left gets the
                        // earlier break.
                        val closest = getClosest(this[middle - 1].timeOffset, this[middle].timeOffset, target)
                        val diff = closest.toSeconds() - target
                        if (diff >= 0 && offset >= diff) {
                            if (right != null) {
                                right.invoke(closest, diff)
                            } else {
                                left.invoke(this[middle - 1].timeOffset)
                            }
                        } else {
                            left.invoke(this[middle - 1].timeOffset)
                        }
                        return
                    }

                    endIdx = middle
                }
                else -> {
                    if (middle < size - 1 && target < this[middle + 1].timeOffset.toSeconds()) {
                        val closest = getClosest(this[middle].timeOffset, this[middle + 1].timeOffset, target)
                        val diff = closest.toSeconds() - target
                        if (diff >= 0 && offset >= diff) {
                            if (right != null) {
                                right.invoke(closest, diff)
                            } else {
                                left.invoke(this[middle].timeOffset)
                            }
                        } else {
                            left.invoke(this[middle].timeOffset)
                        }
                        return
                    }

                    startIdx = middle + 1
                }
            }
        }
    } else {
        // Nothing lies ahead at or past the last break, so left gets the last one.
        left.invoke(this[size - 1].timeOffset)
    }
}

private fun getClosest(value1: String, value2: String, target: Int): String {
    return if (target - value1.toSeconds() < value2.toSeconds() - target) {
        value1
    } else {
        value2
    }
}

/**
 * After a removal i stays put, since the next element shifts into it, and last shrinks to track
 * the final index.
 */
inline fun <E> MutableList<E>.removeIfMatch(isMatchConsumer: (E) -> Boolean) {
    var i = 0
    var last = size - 1

    while (i <= last && last >= 0) {
        val e = get(i)
        if (isMatchConsumer.invoke(e)) {
            removeAt(i)
            last--
        } else {
            i++
        }
    }
}

/**
 * For example 3723004 becomes "01:02:03.004"; hours wrap past 23 because no date is printed.
 */
fun Long.toDateFormat(format: String = "HH:mm:ss.SSS"): String {
    val date = Date(this)
    val simpleDateFormat = SimpleDateFormat(format, Locale.US)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return simpleDateFormat.format(date)
}

fun Long.toTimeFormat(): String {
    val date = Date(this)
    val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return simpleDateFormat.format(date)
}

/**
 * Parsing in UTC makes the epoch time equal the duration, so "00:01:30" gives 90000; null or
 * unparseable text gives 0.
 */
fun String?.toMillis(): Long {
    if (this == null) return 0

    val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

    return try {
        simpleDateFormat.parse(this)?.time ?: 0
    } catch (e: ParseException) {
        0
    }
}

/**
 * Integer division truncates, so 90999 ms gives 90.
 */
fun String?.toSeconds() = ((this.toMillis()) / 1000).toInt()
