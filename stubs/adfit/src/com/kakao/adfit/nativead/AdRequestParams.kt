// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.nativead

import android.content.Context
import android.os.Bundle
import android.util.SparseArray

/** The parameters of a native ad request: client id, extras, headers and tags. */
class AdRequestParams(val context: Context) {
    val extras: Bundle = Bundle()
    val headers: MutableMap<String, String> = LinkedHashMap()
    val nativeAdOptions: Bundle = Bundle()
    var clientId: String? = null
        private set
    var testMode: Boolean = false
        private set
    private var visibilityChecker: () -> Boolean = { true }
    private val tags = SparseArray<Any?>()

    fun setClientId(clientId: String) {
        this.clientId = clientId
    }

    fun setVisibilityChecker(checker: () -> Boolean) {
        visibilityChecker = checker
    }

    fun isVisible(): Boolean = visibilityChecker()

    fun getTag(key: Int): Any? = tags.get(key)

    fun setTag(key: Int, tag: Any?) {
        tags.put(key, tag)
    }

    fun setTestMode(enabled: Boolean) {
        testMode = enabled
    }

    /** A null value removes the extra. */
    fun putExtra(name: String, value: String?) {
        if (value == null) extras.remove(name) else extras.putString(name, value)
    }
}
