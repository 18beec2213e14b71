package com.kakao.emoticon.controller

/**
 * The emoticon SDK's shared state about the user's emoticon list: whether the emoticon keyboard
 * must sync its list with the server the next time it is shown (after a visit to the emoticon
 * store, for example).
 */
object EmoticonManager {

    @Volatile
    private var needSyncKeyboard = false

    @JvmStatic
    fun setNeedSyncKeyboard(needSync: Boolean) {
        needSyncKeyboard = needSync
    }
}
