/*
 * Shows a debug screen that lists network, permission, hardware and app facts about the device in
 * a ListView. When the view is created, the list is bound to a single adapter and the four
 * sections are built through BackgroundExecutor.callInBackground. They are handed to the adapter
 * only if the fragment is still added. Each section is a SectionItem of copyable key/value rows
 * read from device, app and network providers. The network section also holds a row that puts
 * ProxyDebuggerFragment into the activity's fragment container and adds it to the back stack.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.naver.ads.inspector.deviceevent.NetworkType
import com.naver.gfpsdk.internal.DebugItemAdapter.DebugItem
import com.naver.gfpsdk.internal.DebugItemAdapter.DebugItem.SectionItem
import com.naver.gfpsdk.internal.DebugItemAdapter.DetailItem.CopyableKeyValueItem
import com.naver.gfpsdk.internal.DebugItemAdapter.DetailItem.NavigableItem
import unnamed.BackgroundExecutor
import unnamed.NetworkStatusProvider
import unnamed.UserAgentProvider
import unnamed.VpnStatusChecker
import unnamed.toDisplayText

/**
 * The view can be destroyed while this instance lives on, so listView is nulled in onDestroyView
 * and set again in onViewCreated.
 */
internal class DebuggerListFragment : Fragment() {
    /**
     * Created once per fragment and attached to each new ListView, so items set earlier stay in it
     * until the next load calls setItems again.
     */
    val adapter = DebugItemAdapter()
    private var listView: ListView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.gfp__ad__debugger_list_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed ListView so the fragment does not keep the old view
        // hierarchy alive.
        listView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = view.findViewById(R.id.gfp__ad__debugger_list)
        listView?.adapter = adapter
        // Sections are rebuilt each time a view is created, so a recreated view shows freshly read
        // values.
        loadSections()
    }

    private fun loadSections() {
        BackgroundExecutor.callInBackground(::getSections)
            .addSuccessCallback({
                // The result can arrive after the fragment has been removed, and in that case the
                // adapter is left untouched.
                if (isAdded.not()) return@addSuccessCallback
                adapter.setItems(it)
            })
    }

    /**
     * The order here is the order the sections appear in the list. Every builder calls
     * requireContext or getString, which throw IllegalStateException if the fragment is detached
     * while this runs.
     */
    private fun getSections(): List<DebugItem> {
        return listOf(
            buildNetworkSection(),
            buildPermissionsSection(),
            buildHardwareSection(),
            buildAppSection(),
        )
    }

    private fun buildNetworkSection(): SectionItem {
        val networkType = NetworkStatusProvider.getNetworkType()
        val isVpnInUse = VpnStatusChecker.isInUseVpn()
        val deviceProperties = UserAgentProvider.getDeviceProperties()

        val networkTypeText = networkType.detailedName
        // UNKNOWN is treated like OFFLINE, so both show in the error color, while any other type,
        // such as WIFI, shows in the pass color.
        val isOffline = networkType == NetworkType.NETWORK_TYPE_OFFLINE || networkType == NetworkType.NETWORK_TYPE_UNKNOWN
        val isWifi = networkType == NetworkType.NETWORK_TYPE_WIFI

        val networkTypeColor = if (isOffline) {
            R.color.gfp__ad__debugger_color_error
        } else {
            R.color.gfp__ad__debugger_color_pass
        }

        val carrierTitle = getString(R.string.gfp__ad__debugger_device_network_carrier)
        // Null, empty or whitespace-only carrier names all show as "N/A".
        val carrierValue = deviceProperties.getNetworkCarrierName()
            ?.takeIf { it.isNotBlank() }
            ?: "N/A"

        return SectionItem(
            title = getString(R.string.gfp__ad__debugger_device_section_network),
            items = listOf(
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_network_type),
                    value = networkTypeText,
                    valueColor = networkTypeColor
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_wifi_connected),
                    value = isWifi.toDisplayText()
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_vpn_active),
                    value = isVpnInUse.toDisplayText()
                ),
                CopyableKeyValueItem(title = carrierTitle, value = carrierValue),
                NavigableItem(
                    title = getString(R.string.gfp__ad__debugger_device_proxy_vpn_detail),
                    onClick = ::navigateToProxyVpnDetail
                )
            )
        )
    }

    /**
     * Reports six fixed permissions as one row each, including the Google advertising ID
     * permission given as a raw string.
     */
    private fun buildPermissionsSection(): SectionItem {
        val context = requireContext()
        val permissions = listOf(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            "com.google.android.gms.permission.AD_ID",
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE
        )
        val items = permissions.map { permission ->
            val granted = context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            CopyableKeyValueItem(
                title = permission.substringAfterLast("."),
                value = if (granted) "Granted" else "Not Granted",
                valueColor = if (granted) {
                    R.color.gfp__ad__debugger_color_pass
                } else {
                    // A missing permission uses the neutral variant color rather than the error
                    // color used for an offline network.
                    R.color.gfp__ad__debugger_color_on_surface_variant
                }
            )
        }
        return SectionItem(title = getString(R.string.gfp__ad__debugger_device_section_permissions), items = items)
    }

    private fun buildHardwareSection(): SectionItem {
        val deviceProperties = UserAgentProvider.getDeviceProperties()

        val displayMetrics = requireContext().resources.displayMetrics
        // Only exact bucket values get a name, so a density such as 420 falls to the else branch
        // and shows as "420dpi".
        val densityName = when (displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "ldpi"
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
            else -> "${displayMetrics.densityDpi}dpi"
        }

        val realWidth = deviceProperties.getRealScreenWidthInPixels()
        val realHeight = deviceProperties.getRealScreenHeightInPixels()
        // Both real dimensions must be present. If either is null, for example width 1080 with
        // height null, both values come from the resources' display metrics instead.
        val resolutionText = if (realWidth != null && realHeight != null) {
            "$realWidth x $realHeight"
        } else {
            "${displayMetrics.widthPixels} x ${displayMetrics.heightPixels}"
        }

        // A missing manufacturer, model or locale shows as "N/A". A missing OS version falls back
        // to Build.VERSION.RELEASE and is still prefixed with "Android".
        return SectionItem(
            title = getString(R.string.gfp__ad__debugger_device_section_hardware),
            items = listOf(
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_manufacturer),
                    value = deviceProperties.getManufacturer() ?: "N/A"
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_model),
                    value = deviceProperties.getDeviceModel() ?: "N/A"
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_os_version),
                    value = "Android ${deviceProperties.getOsVersion() ?: Build.VERSION.RELEASE}"
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_api_level),
                    value = Build.VERSION.SDK_INT.toString()
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_screen_resolution),
                    value = resolutionText
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_screen_density),
                    value = densityName
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_locale),
                    value = deviceProperties.getLocale()?.toString() ?: "N/A"
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_emulator),
                    value = deviceProperties.isEmulator().toDisplayText()
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_rooted),
                    value = deviceProperties.isDeviceRooted().toDisplayText()
                )
            )
        )
    }

    private fun buildAppSection(): SectionItem {
        val context = requireContext()
        // Package name, version and installer come from the application properties, while target
        // and minimum SDK are read directly from the context's ApplicationInfo.
        val appProperties = UserAgentProvider.getApplicationProperties()
        val applicationInfo = context.applicationInfo
        val targetSdkVersion = applicationInfo.targetSdkVersion.toString()
        val minSdkVersion = applicationInfo.minSdkVersion.toString()
        return SectionItem(
            title = getString(R.string.gfp__ad__debugger_device_section_app),
            items = listOf(
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_package_name),
                    value = appProperties.getPackageName() ?: "N/A"
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_app_version),
                    value = appProperties.getVersion() ?: "N/A"
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_installer),
                    value = appProperties.getInstallerPackageName() ?: "N/A"
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_user_agent),
                    value = UserAgentProvider.getUserAgent()
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_target_sdk),
                    value = targetSdkVersion
                ),
                CopyableKeyValueItem(
                    title = getString(R.string.gfp__ad__debugger_device_min_sdk),
                    value = minSdkVersion
                )
            )
        )
    }

    /**
     * Click handler for the network section's proxy/VPN row, and each guard below returns without
     * navigating.
     */
    private fun navigateToProxyVpnDetail() {
        // No activity means the fragment is detached, so there is no fragment manager to use.
        val activity = activity ?: return
        val fragmentManager = activity.supportFragmentManager

        // Committing after state is saved throws IllegalStateException, so the click is ignored
        // instead.
        if (fragmentManager.isStateSaved) return

        // Skips navigation if the detail screen is already the fragment in the container.
        if (fragmentManager.findFragmentById(R.id.gfp__ad__debugger_fragment_container) is ProxyDebuggerFragment) return

        // Replaces whatever is in the container and adds the change to the back stack, so Back
        // returns to the previous content.
        fragmentManager.beginTransaction()
            .replace(R.id.gfp__ad__debugger_fragment_container, ProxyDebuggerFragment())
            .addToBackStack(null)
            .commit()
    }
}
