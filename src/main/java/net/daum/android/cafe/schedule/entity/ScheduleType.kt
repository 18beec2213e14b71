/*
 * Maps schedule push types to a schedule action. SCHEDULE_CREATE, SCHEDULE_MODIFY and
 * SCHEDULE_DELETE each pick their matching constant, and every other PushType falls back to
 * DEFAULT.
 */
package net.daum.android.cafe.schedule.entity

import net.daum.android.cafe.model.push.PushType

enum class ScheduleType {
    DEFAULT, CREATE, MODIFY, DELETE;

    fun isCreate(): Boolean {
        return this == CREATE
    }

    val isModify: Boolean
        get() = this == MODIFY

    companion object {
        @JvmStatic
        fun from(type: PushType): ScheduleType {
            return when (type) {
                PushType.SCHEDULE_CREATE -> CREATE
                PushType.SCHEDULE_MODIFY -> MODIFY
                PushType.SCHEDULE_DELETE -> DELETE
                else -> DEFAULT
            }
        }
    }
}
