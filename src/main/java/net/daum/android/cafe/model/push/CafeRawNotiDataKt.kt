/*
 * Extension checks that classify any NotiData by its resolved PushType, that type's flags or its
 * group.
 */
@file:JvmName("CafeRawNotiDataKt")

package net.daum.android.cafe.model.push

fun NotiData.isFeedNoti(): Boolean {
    return this.type().isFeedGroup
}

fun NotiData.isUseAppScheme(): Boolean = this.type().isUseAppScheme

fun NotiData.isScheduleGroup(): Boolean = this.type().group == PushGroup.SCHEDULE

fun NotiData.isCafeChat(): Boolean = this.type() == PushType.CHAT_MESSAGE_FROM_GROUP
