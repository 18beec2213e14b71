/*
 * Reads IAB consent values (TCF, US Privacy, GPP) and cached child-directed, under-age and
 * limited-ID flags from one SharedPreferences file. initialize must succeed first. Until then the
 * getters return null, NOT_SET or false, and the setters do nothing. isChildDirected combines the
 * two cached tags, and isLimitedAdIdTracking adds the cached limited-ID flag on top of that.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import com.naver.ads.NasLogger

object ConsentPreferences {
    const val LOG_TAG = "NasConsentFlags"
    const val PREFERENCES_SUFFIX = "_preferences"
    /**
     * Returned by tcfGdprApply when the key is missing or the preferences are not available.
     */
    const val NOT_SET = -1
    /**
     * tcfTcString is returned only when tcfGdprApply equals this value.
     */
    const val TCF_GDPR_APPLIES_TRUE = 1 // TCF rule is applied
    // Lowest GPP section id that hasUsPrivacySid counts
    const val US_PRIVACY_SID_THRESHOLD = 7

    // Consent flags
    internal const val KEY_TCF_GDPR_APPLY = "IABTCF_gdprApplies" // TCF GDPR Applies
    internal const val KEY_TCF_TC_STRING = "IABTCF_TCString" // TCF Consent String
    internal const val KEY_US_PRIVACY_STRING = "IABUSPrivacy_String" // USPrivacy String
    internal const val KEY_GPP_SID = "IABGPP_GppSID"
    internal const val KEY_GPP_STRING = "IABGPP_HDR_GppString"
    internal const val KEY_CACHED_TFCD = "com.naver.ads.cached.tfcd"
    internal const val KEY_CACHED_TFUA = "com.naver.ads.cached.tfua"
    internal const val KEY_CACHED_LIMITED_ID_TRACKING = "com.naver.ads.cached.limitedId"
    /**
     * Stays null until initialize succeeds. Every accessor checks it first.
     */
    internal var sharedPreferences: SharedPreferences? = null

    @JvmStatic
    internal fun initialize(context: Context) {
        // After a successful call, later calls keep the first instance.
        if (sharedPreferences == null) {
            // A package name p gives the preferences file name p_preferences.
            val sharedPrefsFileName = context.packageName + PREFERENCES_SUFFIX
            try {
                sharedPreferences = context.getSharedPreferences(sharedPrefsFileName, Context.MODE_PRIVATE)
            } catch (e: Exception) {
                // On failure the field stays null, so a later initialize call can try again.
                NasLogger.e(LOG_TAG, ErrorMessages.build(e, StringBuilder("Couldn't get SharedPreferences ")))
            }
        }
    }

    @JvmStatic
    fun isChildDirected(): Boolean {
        // An unset tag (null) counts as not set. Either tag being true makes the result true.
        return getCachedTagForChildDirectedTreatment() == true || getCachedTagForUnderAgeOfConsent() == true
    }

    internal fun isLimitedAdIdTracking(): Boolean {
        return getCachedLimitedIdTracking() || isChildDirected()
    }

    @JvmStatic
    fun getCachedTagForChildDirectedTreatment(): Boolean? {
        val preferences = sharedPreferences
        if (preferences != null && preferences.contains(
                KEY_CACHED_TFCD
            )
        ) {
            // The contains check keeps "never set" (null) apart from a stored false.
            return preferences.getBoolean(KEY_CACHED_TFCD, false)
        }
        return null
    }

    @JvmStatic
    fun setCachedTagForChildDirectedTreatment(value: Boolean?) {
        val preferences = sharedPreferences ?: return
        val editor: SharedPreferences.Editor = preferences.edit() ?: return
        // A null value removes the key, so the getter returns null again instead of false.
        if (value == null || editor.putBoolean(KEY_CACHED_TFCD, value) == null) {
            editor.remove(KEY_CACHED_TFCD)
        }
        // apply writes asynchronously, but the in-memory value is visible to the getters at once.
        editor.apply()
    }

    @JvmStatic
    fun getCachedTagForUnderAgeOfConsent(): Boolean? {
        val preferences = sharedPreferences
        if (preferences != null && preferences.contains(
                KEY_CACHED_TFUA
            )
        ) {
            return preferences.getBoolean(KEY_CACHED_TFUA, false)
        }
        return null
    }

    @JvmStatic
    fun setCachedTagForUnderAgeOfConsent(value: Boolean?) {
        val preferences = sharedPreferences ?: return
        val editor: SharedPreferences.Editor = preferences.edit() ?: return
        // Same rule as the child-directed setter: null clears the stored tag.
        if (value == null || editor.putBoolean(KEY_CACHED_TFUA, value) == null) {
            editor.remove(KEY_CACHED_TFUA)
        }
        editor.apply()
    }

    internal fun getCachedLimitedIdTracking(): Boolean {
        val preferences = sharedPreferences
        if (preferences != null && preferences.contains(
                KEY_CACHED_LIMITED_ID_TRACKING
            )
        ) {
            return preferences.getBoolean(KEY_CACHED_LIMITED_ID_TRACKING, false)
        }
        // Unlike the two tags, a missing limited-ID flag reads as false rather than null.
        return false
    }

    @JvmStatic
    fun setCachedLimitedIdTracking(value: Boolean) {
        val preferences = sharedPreferences ?: return
        val editor: SharedPreferences.Editor = preferences.edit() ?: return
        // This setter takes a non-null value, so the key is only ever overwritten, never removed.
        editor.putBoolean(KEY_CACHED_LIMITED_ID_TRACKING, value)
        editor.apply()
    }

    @JvmStatic
    val gppSid: String?
        get() {
            val preferences = sharedPreferences
            return if (preferences != null) {
                preferences.getString(KEY_GPP_SID, null)
            } else null
        }

    @JvmStatic
    val gppString: String?
        get() {
            val preferences = sharedPreferences
            return if (preferences != null) {
                preferences.getString(KEY_GPP_STRING, null)
            } else null
        }

    @JvmStatic
    val tcfGdprApply: Int
        get() {
            val preferences = sharedPreferences
            return if (preferences != null) {
                // Stored as an Int. A missing key yields NOT_SET.
                preferences.getInt(KEY_TCF_GDPR_APPLY, NOT_SET)
            } else NOT_SET
        }

    @JvmStatic
    val tcfTcString: String?
        get() {
            // For example, a gdprApplies of 0 or NOT_SET gives null even when a TC string is
            // stored.
            if (tcfGdprApply != TCF_GDPR_APPLIES_TRUE) {
                return null
            }
            val preferences = sharedPreferences
            return if (preferences != null) {
                preferences.getString(KEY_TCF_TC_STRING, null)
            } else null
        }

    @JvmStatic
    val usPrivacyString: String?
        get() {
            val preferences = sharedPreferences
            return if (preferences != null) {
                preferences.getString(KEY_US_PRIVACY_STRING, null)
            } else null
        }

    @JvmStatic
    fun hasUsPrivacySid(): Boolean {
        val sidString: String? = gppSid
        // A missing or blank SID list means no US privacy section.
        if (sidString == null || sidString.isBlank()) return false
        // For example, "2_7" splits into "2" and "7", and 7 meets the threshold, so the result is
        // true. "2_6" gives false. A segment such as "x" is not a number and is skipped.
        val sidStrings: List<String> = sidString.split("_")
        for (segment in sidStrings) {
            val sid: Int = segment.toIntOrNull() ?: continue
            if (sid >= US_PRIVACY_SID_THRESHOLD) return true
        }
        return false
    }
}
