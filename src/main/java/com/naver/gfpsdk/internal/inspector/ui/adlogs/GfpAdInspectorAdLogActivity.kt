/*
 * Hosts the ad log screen. Start launches this activity through InspectorLauncher only while
 * AdInspector is enabled, and otherwise does nothing. The event id travels as an intent extra, and
 * onCreate reads it back and hands it to an AdLogFragment placed in the fragment container.
 * attachBaseContext gives the activity the launcher's wrapped context as its base.
 */
package com.naver.gfpsdk.internal.inspector.ui.adlogs

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.naver.gfpsdk.AdInspector
import com.naver.gfpsdk.R
import com.naver.gfpsdk.internal.AdLogFragment

import inspector.InspectorLauncher
import inspector.TabBarTemplate

class GfpAdInspectorAdLogActivity : FragmentActivity() {
    companion object {

        const val EXTRA_EVENT_ID = "EVENT_ID"

        fun start(context: Context, inspectorEventId: String?) {
            if (AdInspector.isEnabled()) {
                InspectorLauncher.instance.launch(
                    context,
                    Intent(context, GfpAdInspectorAdLogActivity::class.java).apply {
                        putExtra(EXTRA_EVENT_ID, inspectorEventId)
                    }
                )
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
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
        // The extra may be null, and so may a missing extra; in either case AdLogFragment receives
        // a null id.
        val eventId = intent.getStringExtra(EXTRA_EVENT_ID)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.gfp__ad__inspector_fragment_container,
                AdLogFragment(eventId)
            )
            .commit()
    }
}
