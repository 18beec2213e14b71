/*
 * Opens the main Ad Inspector screen. startFromView takes the event id from a view that is an
 * InspectorEventSource. Start falls back to the newest recorded event when no id is given, and
 * passes the chosen id as an intent extra. onCreate reads the extra and hands it to an
 * AdInspectorFragment. Both entry points log and swallow any Throwable, so a failure to open never
 * reaches the caller.
 */
package com.naver.gfpsdk.internal.inspector.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toolbar

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.naver.ads.NasLogger
import com.naver.gfpsdk.AdInspector
import com.naver.gfpsdk.R
import com.naver.gfpsdk.internal.AdInspectorFragment

import inspector.InspectorEventSource
import inspector.InspectorLauncher
import inspector.TabBarTemplate

class GfpAdInspectorMainActivity : FragmentActivity() {
    companion object {
        const val TAG = "GfpAdInspectorMainActivity"
        const val EXTRA_EVENT_ID = "EVENT_ID"

        fun startFromView(adView: View) {
            try {
                // A view that is not an InspectorEventSource yields a null id, which start then
                // replaces with the latest event's id.
                val inspectorEventId = (adView as? InspectorEventSource)?.inspectorEventId
                start(adView.context, inspectorEventId)
            } catch (t: Throwable) {
                NasLogger.d(TAG, "failed to open Ad Inspector: %s", t)
            }
        }

        fun start(context: Context, eventId: String? = null) {
            try {
                if (AdInspector.isEnabled()) {
                    // With an empty event history, lastOrNull gives null and the fragment is
                    // created with a null id.
                    val inspectorEventId =
                        eventId ?: AdInspector.EventHistory.getEvents().lastOrNull()?.id

                    InspectorLauncher.instance.launch(
                        context,
                        Intent(context, GfpAdInspectorMainActivity::class.java).apply {
                            putExtra(EXTRA_EVENT_ID, inspectorEventId)
                        }
                    )
                } else {
                    NasLogger.i(
                        TAG,
                        "Ad Inspector is disabled. To use it, call AdInspector.enable()."
                    )
                }
            } catch (t: Throwable) {
                NasLogger.d(TAG, "failed to open Ad Inspector: %s", t)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The launcher's wrapped context becomes this activity's base context, so every later
        // resource lookup goes through it.
        super.attachBaseContext(InspectorLauncher.instance.wrap(newBase))
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view =
            layoutInflater.inflate(R.layout.gfp__ad__inspector_fragment_host_activity, null).apply {
                TabBarTemplate.instance.applyInsets(this)
            }
        setContentView(view)
        val toolbar = findViewById<Toolbar>(R.id.gfp__ad__inspector_toolbar)
        // The toolbar becomes the action bar only when the window has none, so two bars never show
        // at once; otherwise it is hidden.
        if (actionBar == null) {
            toolbar.visibility = View.VISIBLE
            toolbar.setTitleTextColor(
                ContextCompat.getColor(this, R.color.gfp__ad__inspector_color_text_black)
            )
            setActionBar(toolbar)
        } else {
            toolbar.visibility = View.GONE
        }
        // Applies to whichever action bar is now in use, the window's own or the toolbar installed
        // above.
        actionBar?.setTitle(R.string.gfp__ad__inspector_title)
        val eventId = intent.getStringExtra(EXTRA_EVENT_ID)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.gfp__ad__inspector_fragment_container,
                AdInspectorFragment(eventId)
            )
            .commit()
    }
}
