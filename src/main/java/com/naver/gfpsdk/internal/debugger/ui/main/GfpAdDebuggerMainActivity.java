/*
 * Entry point into the main ad debugger screen. Callers go through openSafely, which checks that
 * the debugger is enabled. In a release build activated from code, it routes through a
 * confirmation dialog in openWithWarning; otherwise it calls open directly. Both paths end in
 * open, which resolves an event id and starts this activity through DebuggerNavigator.
 * onCreateContent shows an AdDebuggerFragment for that id, and onDestroy clears the snapshots held
 * in DebugLogStore.
 */
package com.naver.gfpsdk.internal.debugger.ui.main;

import com.naver.gfpsdk.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.GfpAdDebugger;
import com.naver.gfpsdk.internal.DebugLogStore;

import java.util.Iterator;

import unnamed.AdCallEvent;
import unnamed.AdDebuggerFragment;
import unnamed.AppBuildInfo;
import unnamed.BaseDebuggerActivity;
import unnamed.DebuggerNavigator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class GfpAdDebuggerMainActivity extends BaseDebuggerActivity {
    public static final String EXTRA_EVENT_ID = "EVENT_ID";
    public static final String TAG = "GfpAdDebuggerMainActivity";
    public static final GfpAdDebuggerMainActivity.Companion Companion = new GfpAdDebuggerMainActivity.Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void openSafely(Context context, String eventId) {
            // Everything, including the enabled check and the dialog, runs inside this try. Any
            // Throwable is logged at debug level and swallowed instead of reaching the caller.
            try {
                if (GfpAdDebugger.isEnabled()) {
                    // A release build enabled from code asks for confirmation first
                    if (AppBuildInfo.RELEASE && GfpAdDebugger.INSTANCE.getActivationSource$library_core_externalRelease() == GfpAdDebugger.ActivationSource.CODE) {
                        openWithWarning(context, eventId);
                    } else {
                        open(context, eventId);
                    }
                } else {
                    // When the debugger is disabled, only an info log is written and no screen
                    // opens.
                    NasLogger.Companion.i(GfpAdDebuggerMainActivity.TAG, "Ad Debugger is disabled. To use it, call AdDebugger.enable().");
                }
            } catch (Throwable th) {
                NasLogger.Companion.d(GfpAdDebuggerMainActivity.TAG, "failed to open Ad Debugger: %s", th);
            }
        }

        /**
         * Bit 2 of mask marks eventId as omitted and sets it to null, which makes open pick the
         * latest request.
         */
        public static /* synthetic */ void openSafely$default(GfpAdDebuggerMainActivity.Companion companion, Context context, String eventId, int mask, Object obj) {
            if ((mask & 2) != 0) {
                eventId = null;
            }
            companion.openSafely(context, eventId);
        }

        public final void openWithWarning(Context context, String requestId) {
            Activity activity = DebuggerNavigator.INSTANCE.findActivity(context);
            // A dialog needs a live Activity. If none can be found from the context, or it is
            // finishing, the warning is skipped and the screen opens directly.
            if (activity == null || activity.isFinishing()) {
                open(context, requestId);
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Warning");
            // Continue forwards the same id to open. Cancel has no listener, so it only dismisses
            // the dialog and nothing opens.
            builder.setMessage("AdDebugger is enabled in a RELEASE build. This is intended for development only.").setPositiveButton("Continue", (dialog, which) -> openWithWarning$proceedToOpen(context, requestId, dialog, which)).setNegativeButton("Cancel", null).show();
        }

        /**
         * Click handler for the Continue button; dialog and which are ignored.
         */
        public static final void openWithWarning$proceedToOpen(Context context, String requestId, DialogInterface dialog, int which) {
            GfpAdDebuggerMainActivity.Companion.open(context, requestId);
        }

        public final void open(Context context, String eventId) {
            // Without an event id, fall back to the most recent request
            if (eventId == null) {
                Iterable<AdCallEvent> requests = DebugLogStore.instance.getAllRequests();
                Iterator<AdCallEvent> iterator = requests.iterator();
                Object next;
                if (!iterator.hasNext()) {
                    next = null;
                } else {
                    next = iterator.next();
                    // Linear scan for the largest timestamp. The comparison is strict, so on ties
                    // the first event in iteration order wins; for example, timestamps 5, 9, 9
                    // select the first 9.
                    if (iterator.hasNext()) {
                        AdCallEvent first = (AdCallEvent) next;
                        long maxValue = first.getTimestamp();
                        do {
                            Object element = iterator.next();
                            AdCallEvent candidate = (AdCallEvent) element;
                            long timestamp = candidate.getTimestamp();
                            if (maxValue < timestamp) {
                                next = element;
                                maxValue = timestamp;
                            }
                        } while (iterator.hasNext());
                    }
                }
                // An empty store leaves next null, so eventId stays null and the activity still
                // opens with a null extra.
                AdCallEvent adCallEvent = (AdCallEvent) next;
                eventId = adCallEvent != null ? adCallEvent.getEventId() : null;
            }
            DebuggerNavigator navigator = DebuggerNavigator.INSTANCE;
            Intent intent = new Intent(context, GfpAdDebuggerMainActivity.class);
            intent.putExtra(GfpAdDebuggerMainActivity.EXTRA_EVENT_ID, eventId);
            navigator.start(context, intent);
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        String eventId = getIntent().getStringExtra(EXTRA_EVENT_ID);
        int containerId = R.id.gfp__ad__debugger_fragment_container;
        // The container content is replaced on every creation, because savedInstanceState is not
        // consulted.
        getSupportFragmentManager().beginTransaction().replace(containerId, new AdDebuggerFragment(eventId)).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Snapshots in the shared DebugLogStore are cleared whenever this activity is destroyed,
        // including when it is destroyed to be recreated.
        DebugLogStore.instance.clearSnapshots();
    }
}
