/*
 * Adapts a generic SDK initializer interface to InternalGfpSdk. Both properties read
 * InternalGfpSdk on each access, and create sets the logger level before delegating
 * initialization.
 */
package com.naver.gfpsdk

import android.content.Context
import com.naver.ads.NasLogger
import com.naver.gfpsdk.internal.InternalGfpSdk
import unnamed.AppBuildInfo
import unnamed.BreadcrumbSink
import unnamed.ContextStringFactory2
import unnamed.InitializerListener
import unnamed.NeloReportOptions
import unnamed.SdkInitializer

class GfpInitializer : SdkInitializer {
    override val userAgentFactory: ContextStringFactory2 get() = InternalGfpSdk.currentUserProperties.userAgentFactory

    override val neloReportOptions: NeloReportOptions
        get() = InternalGfpSdk.neloReportOptions

    override fun create(
        context: Context,
        userId: String,
        eventHub: BreadcrumbSink,
        initializerListener: InitializerListener,
    ) {
        // Release builds log nothing and other builds log at debug level. The level is set before
        // initialize, so initialization logging already follows it.
        NasLogger.logLevel =
            if (AppBuildInfo.RELEASE) NasLogger.LogLevel.NONE else NasLogger.LogLevel.DEBUG
        InternalGfpSdk.initialize(context, userId, eventHub, initializerListener)
    }
}
