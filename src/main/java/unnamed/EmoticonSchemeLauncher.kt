/*
 * Turns an intent-style emoticon store link into a plain view intent and launches it. When nothing
 * can handle that intent, it opens the market page of the package named in the code instead. Any
 * other string returns false and does nothing. On success it also marks the keyboard for sync.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.kakao.emoticon.KakaoEmoticon
import com.kakao.emoticon.controller.EmoticonManager

object EmoticonSchemeLauncher {
    @JvmStatic
    fun checkThenStartScheme(scheme: String): Boolean {
        if(!scheme.startsWith("intent:kakaotalk://store/emoticon/")) {
            return false
        }
        val uri = Uri.parse("kakaotalk://store/emoticon/" + scheme.replace("intent:kakaotalk://store/emoticon/", ""))
        val keyboardIntent = Intent(Intent.ACTION_VIEW, uri)
        val finalIntent = if (!KakaoEmoticon.getApplication().isIntentAvailable(keyboardIntent)) {
            val packageName = "com.kakao.talk"
            KakaoEmoticon.getApplication().getPackageMarketDetailIntent(packageName)
        } else
            keyboardIntent

        // NEW_TASK is required because the launch uses the application context, not an activity.
        finalIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        EmoticonManager.setNeedSyncKeyboard(true)
        val application: Context? = KakaoEmoticon.getApplication()
        application?.startActivity(finalIntent)
        return true
    }
}
