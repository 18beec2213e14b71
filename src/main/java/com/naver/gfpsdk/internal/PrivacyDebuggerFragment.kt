/*
 * Shows the SDK's current privacy and consent state as a list of titled sections of key/value
 * rows, some with a copy button. When the view is created, the fragment gives the list a single
 * adapter and fills it with five sections. These are built from SdkState.userProperties,
 * PrivacyDataProvider and the cached advertising properties. It then asks UserAgentProvider for
 * fresh advertising properties. When that task finishes, onAdvertisingPropertiesLoaded turns the
 * result into display strings and moves to the UI thread, where updateAdvertisingValues swaps only
 * the advertising section, found by its title, into a copy of the adapter's list.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.naver.gfpsdk.internal.DebugItemAdapter.DebugItem
import com.naver.gfpsdk.internal.DebugItemAdapter.DetailItem
import unnamed.AdTask
import unnamed.AdvertisingIdProvider
import unnamed.BooleanText
import unnamed.ConsentRequest
import unnamed.PrivacyDataProvider
import unnamed.SdkState
import unnamed.UserAgentProvider

class PrivacyDebuggerFragment : Fragment() {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment holds no reference to a
     * view hierarchy that has been destroyed.
     */
    private var listView: ListView? = null

    /**
     * Created once per fragment instance, so it outlives view recreation; each onViewCreated
     * replaces its items as a whole.
     */
    private val adapter = DebugItemAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.gfp__ad__debugger_list_fragment, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        listView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listView = view.findViewById(R.id.gfp__ad__debugger_list)
        listView?.adapter = adapter

        // The items are set before the load starts because updateAdvertisingValues can only patch
        // a section that is already in the list. If the result arrived first, indexOfFirst would
        // return -1 and the loaded values would be dropped.
        adapter.items = buildSections()
        loadAdvertisingProperties()
    }

    private fun buildSections(): List<DebugItem> {
        // Read once here and passed to the COPPA section; createAdvertisingSection reads
        // SdkState.userProperties again on its own.
        val userProperties = SdkState.userProperties

        return listOf(
            createAdvertisingSection(),
            createGdprSection(),
            createCcpaSection(),
            createGppSection(),
            createCoppaSection(userProperties)
        )
    }

    private fun loadAdvertisingProperties() {
        // The handler checks task.isSuccessful itself, so an unsuccessful task still replaces the
        // loading placeholders.
        UserAgentProvider.getAdvertisingProperties().addCompleteCallback { task ->
            onAdvertisingPropertiesLoaded(task)
        }
    }

    private fun createAdvertisingSection(): DebugItem.SectionItem {
        val userProperties = SdkState.userProperties
        val properties = UserAgentProvider.getCachedAdvertisingProperties()
        // While the cache still equals the empty constant, the ad ID, limit-ad-tracking and app
        // set ID rows show "Loading...". Once it differs, a null ID shows "Not Set". The
        // disable-ad-ID row comes from user properties, so it never shows the loading label.
        val isDefaultProperties = properties == AdvertisingIdProvider.EMPTY_ADVERTISING_PROPERTIES

        return DebugItem.SectionItem(
            title = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_advertising_identifier),
            items = listOf(
                DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_adid),
                    value = if (isDefaultProperties) LOADING_LABEL else properties.advertiserId ?: NOT_SET_LABEL,
                    showCopyButton = true
                ),
                DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_limit_ad_tracking),
                    value = if (isDefaultProperties) LOADING_LABEL else BooleanText.of(properties.isLimitAdTracking)
                ),
                DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_disable_adid),
                    value = BooleanText.of(userProperties.disableAdId)
                ),
                DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_app_set_id),
                    value = if (isDefaultProperties) LOADING_LABEL else properties.appSetId ?: NOT_SET_LABEL,
                    showCopyButton = true
                )
            )
        )
    }

    private fun createGdprSection(): DebugItem.SectionItem {
        // The value is read as three states: 0 gives the false text, 1 gives the true text, and
        // any other value, such as -1, gives "Not Set".
        val gdprApplies = when (PrivacyDataProvider.getTcfGdprApply()) {
            0 -> BooleanText.of(false)
            1 -> BooleanText.of(true)
            else -> NOT_SET_LABEL
        }

        return DebugItem.SectionItem(
            title = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_gdpr),
            items = listOf(
                DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_gdpr_applies),
                    value = gdprApplies
                ),
                DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_tc_string),
                    value = PrivacyDataProvider.getTcfTcString() ?: NOT_SET_LABEL,
                    showCopyButton = true
                )
            )
        )
    }

    private fun createCcpaSection(): DebugItem.SectionItem =
        DebugItem.SectionItem(
            title = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_ccpa),
            items = listOf(
                DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_us_privacy_string),
                    value = PrivacyDataProvider.getUsPrivacyString() ?: NOT_SET_LABEL,
                    showCopyButton = true
                )
            )
        )

    private fun createGppSection(): DebugItem.SectionItem =
        DebugItem.SectionItem(
            title = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_gpp),
            items = listOf(
                DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_gpp_string),
                    value = PrivacyDataProvider.getGppString() ?: NOT_SET_LABEL,
                    showCopyButton = true
                ),
                DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_gpp_sid),
                    value = PrivacyDataProvider.getGppSid() ?: NOT_SET_LABEL,
                    showCopyButton = true
                )
            )
        )

    private fun createCoppaSection(userProperties: ConsentRequest): DebugItem.SectionItem =
        DebugItem.SectionItem(
            title = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_coppa),
            items = listOf(
                DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_child_directed),
                    value = userProperties.tagForChildDirectedTreatment?.let { BooleanText.of(it) }
                        ?: NOT_SET_LABEL
                ),
                DetailItem.CopyableKeyValueItem(
                    key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_under_age),
                    value = userProperties.tagForUnderAgeOfConsent?.let { BooleanText.of(it) }
                        ?: NOT_SET_LABEL
                )
            )
        )

    internal fun onAdvertisingPropertiesLoaded(task: AdTask<AdvertisingIdProvider>) {
        // Failure and a null result are handled the same way: all three rows become "Not Set". For
        // example, a failed lookup changes "Loading..." to "Not Set", not to an empty value.
        val properties = if (task.isSuccessful) task.result else null
        // The strings are built before the thread hop, so the UI lambda only captures finished
        // values.
        val adId = properties?.advertiserId ?: NOT_SET_LABEL
        val limitAdTracking = properties?.let { BooleanText.of(it.isLimitAdTracking) } ?: NOT_SET_LABEL
        val appSetId = properties?.appSetId ?: NOT_SET_LABEL
        // The list adapter may only be touched on the main thread
        activity?.runOnUiThread {
            // If the activity is already gone, nothing is posted. The fragment can also be
            // detached between posting and running, and the getString calls in
            // updateAdvertisingValues need an attached context, so the update is skipped.
            if (!isAdded) return@runOnUiThread
            updateAdvertisingValues(
                adId = adId,
                limitAdTracking = limitAdTracking,
                appSetId = appSetId
            )
        }
    }

    private fun updateAdvertisingValues(adId: String, limitAdTracking: String, appSetId: String) {
        // A copy is edited and then assigned back, so the adapter always receives a whole new list
        // rather than one changed in place.
        val updatedItems = adapter.items.toMutableList()
        val advertisingTitle = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_advertising_identifier)
        // The section is found by its localized title, which must be the same string
        // createAdvertisingSection uses. If they differ, the index is -1 and the update is
        // silently skipped.
        val advertisingIndex = updatedItems.indexOfFirst {
            it is DebugItem.SectionItem && it.title == advertisingTitle
        }

        if (advertisingIndex >= 0) {
            val section = updatedItems[advertisingIndex] as DebugItem.SectionItem
            val userProperties = SdkState.userProperties

            // copy keeps the title and rebuilds all four rows. Their keys, order and copy flags
            // must stay in step with createAdvertisingSection. Disable-ad-ID is read again so that
            // it shows the current user property.
            updatedItems[advertisingIndex] = section.copy(
                items = listOf(
                    DetailItem.CopyableKeyValueItem(
                        key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_adid),
                        value = adId,
                        showCopyButton = true
                    ),
                    DetailItem.CopyableKeyValueItem(
                        key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_limit_ad_tracking),
                        value = limitAdTracking
                    ),
                    DetailItem.CopyableKeyValueItem(
                        key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_disable_adid),
                        value = BooleanText.of(userProperties.disableAdId)
                    ),
                    DetailItem.CopyableKeyValueItem(
                        key = getString(R.string.gfp__ad__debugger_sdk_tab_privacy_app_set_id),
                        value = appSetId,
                        showCopyButton = true
                    )
                )
            )
            adapter.items = updatedItems
        }
    }

    companion object {
        /**
         * Shown both for values that are absent and for a fetch that failed.
         */
        private const val NOT_SET_LABEL = "Not Set"
        private const val LOADING_LABEL = "Loading..."
    }
}
