/*
 * Initializes the SDK's core services once per process and holds the shared application context,
 * advertising-id provider, application properties and device properties. The first initialize call
 * stores the context and builds settings. It then starts CoreModule, a provider fetch,
 * IdentifierManager and LogReporter, and finally AppKeyManager, which needs values from the two
 * before it. Until a fetch completes, config keeps its default. onConfigLoaded swaps in a fetched
 * provider when the task succeeds.
 */
package com.naver.ads.internal

import android.app.Activity
import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdTask
import unnamed.AdvertisingIdProvider
import unnamed.AppKeyManager
import unnamed.ApplicationProperties
import unnamed.CoreModule
import unnamed.DeferredHolder
import unnamed.DeviceProperties
import unnamed.IdentifierManager

object NasCore {
    /**
     * Turns true on the first initialize call and stays true, so later initialize calls do
     * nothing; loadConfig also reads it to decide whether a fetch is possible.
     */
    private val initialized = AtomicBoolean(false)

    private lateinit var applicationContext: Context
    /**
     * Replaced only by onConfigLoaded, when a fetch completes successfully with a non-null result.
     */
    private var config: AdvertisingIdProvider = AdvertisingIdLoader.getProvider()
    private var settings: ApplicationProperties = ApplicationPropertiesImpl()
    private var defaultOptions: DeviceProperties = DevicePropertiesImpl()

    fun refresh() {
        LogReporter.closeObservers()
    }

    @JvmStatic
    fun onConfigLoaded(task: AdTask<AdvertisingIdProvider>) {
        // A failed task or a null result leaves the previous provider in place.
        if (task.isSuccessful) {
            task.result?.let { config = it }
        }
    }

    @JvmStatic
    fun initialize(context: Context) {
        // compareAndSet lets only one caller run setup, even across threads; a concurrent second
        // caller returns at once, possibly before setup has finished.
        if (initialized.compareAndSet(false, true)) {
            applicationContext = context.applicationContext ?: context

            settings = ApplicationPropertiesImpl.ApplicationPropertiesFactory.create(applicationContext)

            CoreModule.initialize(context)

            // Must follow the context assignment and the flag update, because loadConfig reads
            // both; the task is not awaited here.
            loadConfig()

            IdentifierManager.initialize(context)

            LogReporter.initialize(applicationContext)

            // Runs last because it reads the identifier and LogReporter's listener, both set up
            // just above.
            AppKeyManager.initialize(
                applicationContext,
                IdentifierManager.getIdentifier().value,
                LogReporter.callbacks.callbackListener,
            )
        }
    }

    @JvmStatic
    fun getApplicationContext(): Context? {
        // Returns null instead of throwing before initialize has run.
        return if (::applicationContext.isInitialized) applicationContext else null
    }

    @JvmStatic
    fun getCurrentActivity(): Activity? {
        return LogReporter.getApplicationObserver()?.getCurrentActivity()
    }

    fun loadConfig(): AdTask<AdvertisingIdProvider> {
        return if (initialized.get()) {
            AdvertisingIdLoader.fetchProvider(applicationContext).addCompleteCallback { onConfigLoaded(it) }
        } else {
            // Not initialized yet: complete immediately with the current provider
            DeferredHolder<AdvertisingIdProvider>().run {
                setResult(AdvertisingIdLoader.getProvider())
                deferred
            }
        }
    }

    fun getSettings(): ApplicationProperties = settings

    fun getConfig(): AdvertisingIdProvider = config

    fun getDefaultOptions(): DeviceProperties {
        return defaultOptions
    }

    /**
     * Before initialize there is no context, so the last cached defaultOptions is returned;
     * afterwards each call rebuilds the properties and caches them.
     */
    fun resolveOptions(): DeviceProperties {
        return getApplicationContext()?.let { context ->
            DevicePropertiesImpl.create(context).also {
                defaultOptions = it
            }
        } ?: defaultOptions
    }

    /**
     * Reads the lateinit context directly, so calling this before initialize throws.
     */
    fun getAppKey(): String {
        return AppKeyManager.getAppKey(applicationContext)
    }
}
