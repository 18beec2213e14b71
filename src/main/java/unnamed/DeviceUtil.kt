package unnamed

import java.util.UUID
import net.daum.android.cafe.util.UIUtil
import net.daum.android.cafe.util.setting.DataStoreManager

/**
 * The device's own id for the app's logs and push registration (made once, then kept app-wide),
 * and its form factor.
 */
object DeviceUtil {
    private const val KEY_DEVICE_UUID = "deviceUUID"

    @JvmStatic
    @Synchronized
    fun getUUID(): String {
        val saved = DataStoreManager.getStringSync(KEY_DEVICE_UUID, "")
        if (saved.isNotEmpty()) {
            return saved
        }
        val uuid = UUID.randomUUID().toString()
        DataStoreManager.putSync(KEY_DEVICE_UUID, uuid)
        return uuid
    }

    @JvmStatic
    fun isTablet(): Boolean = UIUtil.isTablet()
}
