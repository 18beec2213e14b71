/*
 * Callbacks for an ad's lifecycle: ready to start, shown, hidden, destroyed, configuration
 * changed.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.res.Configuration

interface AdLifecycleListener {

    fun onAdReadyToStart()

    fun onAdShown()

    fun onAdHidden()

    fun onAdDestroyed()

    fun onConfigurationChanged(newConfig: Configuration)
}
