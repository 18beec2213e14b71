/*
 * Gives fragments an optional transparent edge-to-edge status bar and collects registered
 * view-model events only between onStart and onStop. registerEvent only records an event. onStart
 * launches collection of every recorded event and styles the status bar. onStop cancels those jobs
 * and restores the activity's default edge-to-edge styling.
 */
package net.daum.android.cafe.v5.presentation.base

import android.graphics.Color
import android.os.Parcelable
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.cafe.activity.CafeBaseFragment
import unnamed.BaseActivity
import unnamed.requireParcelableCompat
import unnamed.requireSerializableCompat
import java.io.Serializable

abstract class CafeNewBaseFragment : CafeBaseFragment() {

    /**
     * Subclasses override this to pick the status-bar style that onStart applies and onStop
     * undoes.
     */
    open val statusBarType: StatusBarType = StatusBarType.DEFAULT

    private val addedEvents = arrayListOf<ViewEvents>()
    private val collectJob = arrayListOf<Job>()

    private val eventCollector: CommonViewModelEventCollector by lazy {
        // Collected while the fragment's view is at least created, for its activity's dialogs.
        CommonViewModelEventCollector(requireActivity() as BaseActivity) { viewLifecycleOwner }
    }

    override fun onStart() {
        super.onStart()
        when (statusBarType) {
            StatusBarType.DEFAULT -> Unit
            StatusBarType.LIGHT_THEME_DARK_ICONS -> {
                setTranslucentStatusBar(true)
            }

            StatusBarType.DARK_THEME_LIGHT_ICONS -> {
                setTranslucentStatusBar(false)
            }
        }
        // Collection restarts on every start because onStop cancelled the previous jobs. An event
        // registered after onStart waits until the next start.
        if (addedEvents.isNotEmpty()) {
            lifecycleScope.launch {
                // Each collect call yields a collection of jobs. They are flattened and kept so
                // onStop can cancel them.
                collectJob += addedEvents.flatMap { eventCollector.collect(it) }
            }
        }
    }

    override fun onStop() {
        when (statusBarType) {
            StatusBarType.LIGHT_THEME_DARK_ICONS,
            StatusBarType.DARK_THEME_LIGHT_ICONS -> {
                // Calls enableEdgeToEdge with its default styles, replacing the transparent style
                // set in onStart.
                this.requireActivity().enableEdgeToEdge()
            }

            else -> Unit
        }
        // Clearing after cancelling keeps the list from growing across repeated start/stop cycles.
        collectJob.forEach { it.cancel() }
        collectJob.clear()
        super.onStop()
    }

    fun registerEvent(viewModelEvent: ViewEvents) {
        if (addedEvents.contains(viewModelEvent)) return
        addedEvents.add(viewModelEvent)
    }

    /**
     * requireArguments throws if the fragment has no arguments bundle.
     */
    fun <T : Parcelable> requireParcelable(name: String, clazz: Class<T>): T {
        return requireArguments().requireParcelableCompat(name, clazz)
    }

    fun <T : Serializable> requireSerializable(name: String, clazz: Class<T>): T {
        return requireArguments().requireSerializableCompat(name, clazz)
    }

    fun setTranslucentStatusBar(useLightModeIcons: Boolean) {
        this.requireActivity().enableEdgeToEdge(
            statusBarStyle = if (useLightModeIcons) {
                SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
            } else {
                SystemBarStyle.dark(Color.TRANSPARENT)
            },
        )
    }
}
