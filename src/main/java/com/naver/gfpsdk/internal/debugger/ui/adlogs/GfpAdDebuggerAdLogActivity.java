/*
 * Opens a debugger screen for one ad event. The companion's open builds an explicit intent that
 * carries the event id under EXTRA_EVENT_ID and hands it to DebuggerNavigator. onCreateContent
 * then reads that id back and places a DebuggerPagerHostFragment for it in the shared fragment
 * container.
 */
package com.naver.gfpsdk.internal.debugger.ui.adlogs;

import com.naver.gfpsdk.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.naver.gfpsdk.GfpAdDebugger;
import com.naver.gfpsdk.internal.DebuggerPagerHostFragment;

import unnamed.BaseDebuggerActivity;
import unnamed.DebuggerNavigator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class GfpAdDebuggerAdLogActivity extends BaseDebuggerActivity {
    public static final String EXTRA_EVENT_ID = "EVENT_ID";
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final void open(Context context, String eventId) {
            // When the debugger is disabled, the call does nothing and no intent is built.
            if (GfpAdDebugger.isEnabled()) {
                DebuggerNavigator navigator = DebuggerNavigator.INSTANCE;
                Intent intent = new Intent(context, GfpAdDebuggerAdLogActivity.class);
                intent.putExtra(GfpAdDebuggerAdLogActivity.EXTRA_EVENT_ID, eventId);
                navigator.start(context, intent);
            }
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        String eventId = getIntent().getStringExtra(EXTRA_EVENT_ID);
        // The fragment is replaced on every creation, including recreation, because
        // savedInstanceState is not checked; a missing extra reaches the fragment as null.
        getSupportFragmentManager().beginTransaction().replace(R.id.gfp__ad__debugger_fragment_container, new DebuggerPagerHostFragment(eventId)).commit();
    }
}
