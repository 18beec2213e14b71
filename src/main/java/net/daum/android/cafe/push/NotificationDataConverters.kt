/*
 * Converts push groups to strings by enum name and reads strings back into PushGroup values.
 */
package net.daum.android.cafe.push

import net.daum.android.cafe.model.push.PushGroup

class NotificationDataConverters {

    fun getPushGroup(pushGroup: String) =
        PushGroup
            .valueOfOrDefault(pushGroup) {
                // Default passed to valueOfOrDefault: "ARTICLE" maps to CAFE and every other
                // string maps to UNDEFINED.
                if (pushGroup == "ARTICLE") PushGroup.CAFE else PushGroup.UNDEFINED
            }

    fun getPushGroupName(pushGroup: PushGroup) = pushGroup.name
}
