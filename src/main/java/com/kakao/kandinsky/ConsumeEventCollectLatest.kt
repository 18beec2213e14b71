/*
 * Closes the editor once a Finish event arrives. Finish events are picked out of the event flow,
 * and any output they carry is serialized to JSON and set as the OK result. The activity finishes
 * after that.
 */
package com.kakao.kandinsky

import android.app.Activity
import android.content.Intent
import com.kakao.kandinsky.contract.KandinskyEvent
import com.kakao.kandinsky.launcher.KandinskyOutput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.serialization.json.Json

internal class ConsumeEventCollectLatest(
    private val event: Flow<KandinskyEvent>,
    private val activity: KandinskyActivity,
) {

    /**
     * Suspends for as long as the event flow keeps emitting, so the caller's coroutine stays busy
     * until the flow completes.
     */
    suspend operator fun invoke() = event.filterIsInstance<KandinskyEvent.Finish>()
        .collectLatest { finish ->
            finish.output?.let { output ->
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra(
                            "EDITED_ITEMS",
                            Json.encodeToString(KandinskyOutput.serializer(), output),
                        )
                    },
                )
            }
            // Runs even when output is null, so the activity closes with no result set.
            activity.finish()
        }
}
