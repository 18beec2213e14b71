/*
 * Gathers device, battery, memory, storage, locale and user-agent readings for the SDK, mostly
 * behind try/catch so a failed lookup yields a fallback such as -1, false, null or "unknown"
 * instead of throwing. The getDevice* methods return a battery Intent, a MemoryInfo or a StatFs
 * that the Intent-, MemoryInfo- and StatFs-taking readers then read without further system calls.
 * User agents are built once and cached in two volatile fields, and both get the SDK token
 * appended. A web user agent requested off the main thread is computed on the main looper while
 * the caller waits up to 300 ms.
 */
package com.kakao.adfit.device

import android.app.ActivityManager
import android.app.ActivityManager.MemoryInfo
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.BaseBundle
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.StatFs
import android.provider.Settings
import android.webkit.WebSettings
import android.webkit.WebView
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

object DeviceInfo {

    /**
     * Only the language code, e.g. "ko" for a ko_KR default locale, while getLocale returns the
     * full "ko_KR".
     */
    @JvmStatic
    fun getLanguage2(): String = Locale.getDefault().language

    @JvmStatic
    fun getBatteryLevel(intent: Intent): Float = try {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        if (level < 0 || scale <= 0) -1f else 100f * level / scale
    } catch (e: Exception) {
        -1f
    }

    @JvmStatic
    fun getBatteryTemperature(intent: Intent): Float = try {
        val temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
        if (temp > 0) {
            temp / 10f
        } else {
            -1f
        }
    } catch (e: Exception) {
        -1f
    }

    @JvmStatic
    fun getBatteryStatus(intent: Intent): Int = try {
        intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
    } catch (e: Exception) {
        BatteryManager.BATTERY_STATUS_UNKNOWN
    }

    @JvmStatic
    fun getBrand(): String = Build.BRAND

    @JvmStatic
    fun getBuildId(): String = Build.ID

    @JvmStatic
    fun getDeviceName(context: Context): String = try {
        // A missing setting returns null from getString and maps to "unknown", the same as a
        // thrown exception.
        Settings.Global.getString(context.contentResolver, "device_name") ?: "unknown"
    } catch (e: Exception) {
        "unknown"
    }

    @JvmStatic
    fun getScreenBrightness(context: Context) = try {
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
    } catch (e: Exception) {
        null
    }

    /**
     * Same result as getUserAgentFromProvider: both pass no WebView, so the fallback path may
     * create a temporary one.
     */
    @JvmStatic
    fun getWebUserAgent(context: Context) = getUserAgent(context, null)

    @JvmStatic
    fun getTotalMemory(memoryInfo: MemoryInfo): Long = memoryInfo.totalMem

    /**
     * Bytes, e.g. 4096-byte blocks × 1,000,000 blocks = 4,096,000,000.
     */
    @JvmStatic
    fun getTotalStorage(statFs: StatFs): Long = statFs.blockSizeLong * statFs.blockCountLong

    @JvmStatic
    fun getAvailableMemory(memoryInfo: MemoryInfo): Long = memoryInfo.availMem

    @JvmStatic
    fun getAvailableStorage(statFs: StatFs): Long = statFs.blockSizeLong * statFs.availableBlocksLong

    @JvmStatic
    fun getClockDelta(): Long = TimeSource.instance.millis() - System.currentTimeMillis()

    @JvmStatic
    fun isAdbEnabled(context: Context): Boolean {
        return try {
            // An absent setting defaults to 0, which counts as disabled.
            Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) != 0
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun isDarkMode(context: Context): Boolean? = try {
        // Masking keeps only the night bits, so "not defined" and "no" both give false; null only
        // when the configuration can't be read.
        val mode: Int = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        mode == Configuration.UI_MODE_NIGHT_YES
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun isEmulator(): Boolean {
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
            return true
        }
        if (Build.FINGERPRINT.startsWith("generic")) {
            return true
        }
        if (Build.FINGERPRINT.startsWith("unknown")) {
            return true
        }
        if (Build.HARDWARE.contains("goldfish")) {
            return true
        }
        if (Build.HARDWARE.contains("ranchu")) {
            return true
        }
        if (Build.MODEL.contains("google_sdk")) {
            return true
        }
        if (Build.MODEL.contains("Emulator")) {
            return true
        }
        if (Build.MODEL.contains("Android SDK built for x86")) {
            return true
        }
        if (Build.MANUFACTURER.contains("Genymotion")) {
            return true
        }
        if (Build.PRODUCT.contains("sdk_google")) {
            return true
        }
        if (Build.PRODUCT.contains("google_sdk")) {
            return true
        }
        if (Build.PRODUCT.contains("sdk")) {
            return true
        }
        if (Build.PRODUCT.contains("sdk_x86")) {
            return true
        }
        if (Build.PRODUCT.contains("vbox86p")) {
            return true
        }
        if (Build.PRODUCT.contains("emulator")) {
            return true
        }
        if (Build.PRODUCT.contains("simulator")) {
            return true
        }

        return false
    }

    @JvmStatic
    fun isKeyguardLocked(context: Context) = try {
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).inKeyguardRestrictedInputMode()
    } catch (e: Exception) {
        false
    }

    @JvmStatic
    fun isLowMemory(memoryInfo: MemoryInfo): Boolean = memoryInfo.lowMemory

    @JvmStatic
    fun isPluggedIn(intent: Intent): Boolean {
        return try {
            val plugged: Int = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            // Only AC and USB count; any other plug type or a missing extra (-1) gives false.
            plugged == BatteryManager.BATTERY_PLUGGED_AC ||
                plugged == BatteryManager.BATTERY_PLUGGED_USB
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun isScreenOn(context: Context) = try {
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
    } catch (e: Exception) {
        false
    }

    @JvmStatic
    fun isUsbConnected(context: Context): Boolean {
        try {
            // Passing a null receiver only reads the last sticky broadcast without registering
            // anything; a null intent or missing extras falls through to false.
            val intent: Intent? = context.registerReceiver(null, IntentFilter("android.hardware.usb.action.USB_STATE"))
            val extra: BaseBundle? = intent?.extras
            if (extra != null) {
                return extra.getBoolean("connected")
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    @JvmStatic
    fun getModel(): String = Build.MODEL

    @JvmStatic
    fun getNowMillis(): Long = TimeSource.instance.millis()

    @JvmStatic
    fun getHttpUserAgent(): String {
        // The first call builds from the "http.agent" system property and caches it; a null
        // property still yields the bare SDK token.
        return httpUserAgent ?: appendSdkUserAgent(System.getProperty("http.agent")).also {
            httpUserAgent = it
        }
    }

    @JvmStatic
    fun getLocale(): String = Locale.getDefault().toString()

    @JvmStatic
    fun getTimeZoneId(): String = TimeZone.getDefault().id

    @JvmStatic
    fun getModelName(): String = try {
        // Keeps the text before the first space, e.g. "Pixel 7 Pro" gives "Pixel".
        Regex(" ").split(Build.MODEL).firstOrNull() ?: "unknown"
    } catch (e: Exception) {
        "unknown"
    }

    @JvmStatic
    fun getUserAgentFromWebView(webView: WebView): String = getUserAgent(webView.context, webView)

    @JvmStatic
    fun getUserAgentFromProvider(context: Context): String = getUserAgent(context, null)

    /**
     * Once set, every web user-agent call returns this value without touching WebView again.
     */
    @Volatile
    private var webUserAgent: String? = null

    @Volatile
    private var httpUserAgent: String? = null

    /**
     * On the main thread it prefers WebSettings.getDefaultUserAgent, then a WebView's settings,
     * then the HTTP user agent; on any other thread it schedules itself on the main looper and
     * waits.
     */
    private fun getUserAgent(context: Context, webView: WebView?): String {
        // 웹뷰의 userAgent 반환
        webUserAgent?.let {
            return it
        }

        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            // 메인 스레드에서 호출된 경우
            val defaultUa: String? = runCatching {
                WebSettings.getDefaultUserAgent(context)
            }.getOrNull()

            if (!defaultUa.isNullOrEmpty()) {
                return appendSdkUserAgent(defaultUa).also { webUserAgent = it }
            }

            // fallback
            val wv: WebView? = webView ?: runCatching { WebView(context) }.getOrNull()
            val fromWebView: String? = runCatching { wv?.settings?.userAgentString }.getOrNull()

            // Only the temporary WebView is destroyed; a caller-supplied view stays alive.
            if (webView == null && wv != null) {
                wv.destroy()
            }

            return if (!fromWebView.isNullOrEmpty()) {
                appendSdkUserAgent(fromWebView).also { webUserAgent = it }
            } else {
                getHttpUserAgent()
            }
        } else {
            val latch: CountDownLatch = CountDownLatch(1)
            val reference: AtomicReference<String?> = AtomicReference(null)

            // Below API 34 the work runs once when the main queue goes idle (the handler returns
            // false to unregister); from API 34 it is posted directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Looper.getMainLooper().queue.addIdleHandler {
                    publishUserAgent(reference, context, webView, latch)
                    false
                }
            } else {
                Handler(Looper.getMainLooper()).post {
                    publishUserAgent(reference, context, webView, latch)
                }
            }

            runCatching {
                // At most 300 ms; a timeout or interruption leaves the reference empty, and the
                // scheduled task can still fill the cache later.
                latch.await(300, TimeUnit.MILLISECONDS)
            }

            val ua: String? = reference.get()
            return if (!ua.isNullOrEmpty()) {
                ua
            } else {
                getHttpUserAgent()
            }
        }
    }

    /**
     * Runs on the main looper, so getUserAgent takes its main-thread branch and never schedules
     * again.
     */
    private fun publishUserAgent(
        ua: AtomicReference<String?>,
        context: Context,
        webView: WebView?,
        latch: CountDownLatch,
    ) {
        ua.set(getUserAgent(context, webView))
        latch.countDown()
    }

    private fun appendSdkUserAgent(baseUserAgent: String?): String {
        // A null or blank base gives just "AdFitSDK/3.22.2"; otherwise the token follows a space,
        // e.g. "Mozilla/5.0 … AdFitSDK/3.22.2".
        if (baseUserAgent.isNullOrBlank()) {
            return "AdFitSDK/3.22.2".trim()
        }

        return "$baseUserAgent AdFitSDK/3.22.2".trim()
    }

    @JvmStatic
    fun getSupportedAbis(): List<String> = try {
        Build.SUPPORTED_ABIS.toList()
    } catch (e: Exception) {
        emptyList()
    }

    @JvmStatic
    fun getManufacturer(): String = Build.MANUFACTURER

    @JvmStatic
    fun getProcessorCount(): Int = Runtime.getRuntime().availableProcessors()

    @JvmStatic
    fun getDeviceMemoryInfo(context: Context): MemoryInfo? = try {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        memoryInfo
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun getDeviceBatteryIntent(context: Context): Intent? = try {
        // Sticky read of the latest battery broadcast, suited as input to the battery readers
        // above.
        context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun getDeviceExternalStatFs(context: Context): StatFs? = try {
        // Null when no external files directory is available, which the storage readers can't
        // accept.
        context.getExternalFilesDir(null)?.let { StatFs(it.path) }
    } catch (e: Exception) {
        null
    }
}
