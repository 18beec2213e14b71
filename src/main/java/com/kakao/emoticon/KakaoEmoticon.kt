package com.kakao.emoticon

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.kakao.emoticon.auth.IEmoticonConfig
import com.kakao.sdk.auth.AuthApiClient

/**
 * Entry of the Kakao emoticon SDK: keeps the app's adapter and application context, a main-thread
 * handler, and the Kakao session state that the emoticon store and sync depend on.
 *
 * The session is the Kakao sign-in SDK's: the emoticon account counts as connected only while that
 * SDK holds a token. Emoticon usage logs are written to the log only; no server is called.
 */
object KakaoEmoticon {
    private const val TAG = "KakaoEmoticon"

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var adapter: Any? = null

    @Volatile
    private var application: EmoticonContext? = null

    @Volatile
    private var connected = false

    /**
     * Keeps the app's adapter; the SDK's application is the adapter's application context (an
     * adapter that is a Context, or one that gives the emoticon configuration).
     */
    @JvmStatic
    fun init(adapter: Any) {
        this.adapter = adapter
        val context: Context? = when (adapter) {
            is Context -> adapter.applicationContext
            is IEmoticonConfig -> adapter.application
            else -> null
        }
        context?.let { application = EmoticonContext(it) }
        updateSessionState()
    }

    @JvmStatic
    fun getApplication(): EmoticonContext =
        application ?: throw IllegalStateException("KakaoEmoticon.init has not been called")

    @JvmStatic
    fun getMainHandler(): Handler = mainHandler

    /** Reads the Kakao session again after a login, logout or login failure of the app. */
    @JvmStatic
    fun updateSessionState() {
        connected = AuthApiClient.instance.hasToken()
    }

    @JvmStatic
    fun isConnectedKakaoAccount(): Boolean = connected

    /** Records that an emoticon was used; the log is kept on the device's log only. */
    @JvmStatic
    fun pushLog(emoticon: Any?, params: Map<String, String>) {
        Log.d(TAG, "emoticon used: $emoticon $params")
    }
}
