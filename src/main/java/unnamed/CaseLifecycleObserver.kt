/*
 * A lifecycle observer picks its behaviour by switch and takes its inputs from target, extra and
 * callback, whose types depend on the switch. Cases 0 and 1 create an effect on one event and run
 * its cleanup on the opposite event, sharing the created result through the ObjectRef in extra.
 * Other switch values add and remove a menu provider on a host as the lifecycle crosses the state
 * held in extra.
 */
package unnamed

import androidx.lifecycle.Lifecycle

import java.io.Serializable

import kotlin.jvm.internal.Ref.ObjectRef

class CaseLifecycleObserver(
    @JvmField val target: Any,
    @JvmField val extra: Serializable,
    @JvmField val callback: Any,
    val `switch`: Int
) : androidx.lifecycle.q {
    override fun onStateChanged(
        source: LifecycleSource,
        event: Lifecycle.Event
    ) {
        when (`switch`) {
            0 -> {
                val scope = target as StartStopEffectScope
                val effectRef = extra as ObjectRef<StartStopEffectResult?>
                val effectFactory = callback as Function1<StartStopEffectScope, StartStopEffectResult?>
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        // The factory's result, possibly null, is kept in the shared ref so
                        // ON_STOP can find it; a second ON_START overwrites it without running the
                        // earlier stop effect.
                        effectRef.element = effectFactory.invoke(scope)
                    }

                    Lifecycle.Event.ON_STOP -> {
                        val effect: StartStopEffectResult? = effectRef.element
                        if (effect != null) {
                            effect.runStopOrDisposeEffect()
                        }
                        // Because the ref is cleared after the stop effect runs, a repeated
                        // ON_STOP does nothing.
                        effectRef.element = null
                    }

                    else -> {}
                }
            }

            1 -> {
                val scope = target as ResumePauseEffectScope
                val effectRef = extra as ObjectRef<PauseEffectResult?>
                val effectFactory = callback as Function1<ResumePauseEffectScope, PauseEffectResult?>
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Same pairing as case 0, with ON_RESUME creating the effect and ON_PAUSE
                        // running and then clearing it.
                        effectRef.element = effectFactory.invoke(scope)
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        val effect: PauseEffectResult? = effectRef.element
                        if (effect != null) {
                            effect.runPauseOrOnDisposeEffect()
                        }
                        effectRef.element = null
                    }

                    else -> {}
                }
            }

            else -> {
                val host = target as MenuProviderHost
                val state = extra as Lifecycle.State
                if (event == Lifecycle.Event.upTo(state)) {
                    host.addMenuProvider(callback as MenuEntryProvider)
                    return
                }
                // ON_DESTROY is checked before downFrom(state). With state CREATED, whose downFrom
                // is ON_DESTROY, the provider goes through removeMenuProvider. With STARTED,
                // ON_START adds it and ON_STOP removes it from providers and runs onInvalidate.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    host.removeMenuProvider(callback as MenuEntryProvider)
                    return
                }
                if (event == Lifecycle.Event.downFrom(state)) {
                    host.providers.remove(callback as MenuEntryProvider)
                    host.onInvalidate.run()
                }
            }
        }
    }
}
