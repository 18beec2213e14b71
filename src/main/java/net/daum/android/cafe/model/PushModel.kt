/*
 * Builds a push registration payload from a token, a device id and a snapshot of the push
 * settings. The unregister variant also adds a user id and switches the settings' all flag off.
 */
package net.daum.android.cafe.model

import unnamed.DeviceUtil

data class PushModel private constructor(
        val token: String,
        val version: String = "6080100|6.8.1",
        val deviceid: String = DeviceUtil.getUUID(),
        val push: PushSetting = PushSetting.getInstanceBySettingManager(),
        val userid: String? = null
) {
    companion object {

        fun getInstance(token: String) = PushModel(token)

        fun getInstanceForUnregisterLastLoginUser(token: String, userId: String): PushModel {
            val model = PushModel(token, userid = userId)
            model.push.turnOff()
            return model
        }
    }
}
