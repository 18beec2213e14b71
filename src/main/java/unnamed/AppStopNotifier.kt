/*
 * Passes the process-wide ON_STOP event, which arrives when the app as a whole leaves the
 * foreground, to primaryListener first and then to the added listeners in the order they were
 * added. Nothing is delivered until init registers this object as an observer and registers the
 * activity callbacks.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

object AppStopNotifier: LifecycleEventObserver {

    var primaryListener: AppStopListener? = null
    private val listeners = ArrayList<AppStopListener>()
    private val activityCallbacks = ActivityTracker()

    fun addListener(listener: AppStopListener) {
        listeners.add(listener)
    }

    fun init(application: Application, listener: AppStopListener? = null) {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(this)
        application.registerActivityLifecycleCallbacks(activityCallbacks)
        listener?.let(::addListener)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            // An exception from any listener is caught and ignored, and the listeners after it get
            // no call for that stop.
            try {
                primaryListener?.onApplicationStop()

                listeners.forEach {
                    it.onApplicationStop()
                }
            } catch (ex: Exception) { }
        }
    }
}
