/*
 * Builds a snapshot of the host app's name, version, package name and installer package from a
 * Context, with every field defaulting to null.
 */
package com.naver.ads.internal

import android.content.Context
import unnamed.ApplicationProperties
import unnamed.applicationName
import unnamed.getPackageInfo
import unnamed.installerPackageName

internal data class ApplicationPropertiesImpl(
    override val name: String? = null,
    override val version: String? = null,
    override val packageName: String? = null,
    override val installerPackageName: String? = null,
) : ApplicationProperties {

    companion object ApplicationPropertiesFactory {
        fun create(
            context: Context
        ): ApplicationPropertiesImpl {
            val applicationName = context.applicationName
            // When getPackageInfo gives null, version and packageName become null, while name and
            // installerPackageName are still read on their own.
            val packageInfo = context.getPackageInfo()
            return ApplicationPropertiesImpl(
                name = applicationName,
                version = packageInfo?.versionName,
                packageName = packageInfo?.packageName,
                installerPackageName = context.installerPackageName
            )
        }
    }
}
