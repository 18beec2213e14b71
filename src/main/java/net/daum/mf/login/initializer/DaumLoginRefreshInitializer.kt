/*
 * Registers a DaumLoginProcessObserver on the process lifecycle when App Startup runs this
 * initializer, and declares ProcessLifecycleInitializer as a dependency so ProcessLifecycleOwner
 * is ready first.
 */
package net.daum.mf.login.initializer

import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer

class DaumLoginRefreshInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(DaumLoginProcessObserver())
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(ProcessLifecycleInitializer::class.java)
    }

}
