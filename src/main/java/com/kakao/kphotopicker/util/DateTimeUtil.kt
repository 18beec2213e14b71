package com.kakao.kphotopicker.util

import java.text.DateFormat
import java.util.Date

object DateTimeUtil {
    /**
     * The date and time of a media item's timestamp (milliseconds since the epoch) in the device's
     * locale and time zone, as accessibility services read it out.
     */
    fun getDateTimeWithTimeStamp(timeStamp: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT).format(Date(timeStamp))
}
