/*
 * Opens the cached-ad detail screen for one ad unit, optionally focused on one cached file. The
 * companion's open packs the ad unit id, and the target file name when one is given, into an
 * intent for DebuggerNavigator. onCreateContent reads both extras back and hands them to a
 * CacheDebugPagerFragment placed in the debugger's fragment container.
 */
package com.naver.gfpsdk.internal.debugger.ui.cachedads;

import com.naver.gfpsdk.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.naver.gfpsdk.GfpAdDebugger;
import com.naver.gfpsdk.internal.CacheDebugPagerFragment;

import unnamed.BaseDebuggerActivity;
import unnamed.DebuggerNavigator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GfpAdDebuggerCachedAdDetailActivity extends BaseDebuggerActivity {
    public static final String EXTRA_AD_UNIT_ID = "AD_UNIT_ID";
    public static final String EXTRA_TARGET_FILE_NAME = "TARGET_FILE_NAME";
    public static final GfpAdDebuggerCachedAdDetailActivity.Companion Companion = new GfpAdDebuggerCachedAdDetailActivity.Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void open(Context context, String adUnitId, String targetFileName) {
            // Nothing is started unless the debugger is enabled.
            if (GfpAdDebugger.isEnabled()) {
                DebuggerNavigator navigator = DebuggerNavigator.INSTANCE;
                Intent intent = new Intent(context, GfpAdDebuggerCachedAdDetailActivity.class);
                intent.putExtra(GfpAdDebuggerCachedAdDetailActivity.EXTRA_AD_UNIT_ID, adUnitId);
                // The file-name extra is written only when it is non-null, so getStringExtra on
                // the receiving side returns null when no file is targeted.
                if (targetFileName != null) {
                    intent.putExtra(GfpAdDebuggerCachedAdDetailActivity.EXTRA_TARGET_FILE_NAME, targetFileName);
                }
                navigator.start(context, intent);
            }
        }

        /**
         * Bit 4 of mask marks targetFileName as omitted. For example, mask 4 forces it to null
         * even if a value was passed, while mask 0 keeps the given value.
         */
        public static /* synthetic */ void open$default(GfpAdDebuggerCachedAdDetailActivity.Companion companion, Context context, String adUnitId, String targetFileName, int mask, Object obj) {
            if ((mask & 4) != 0) {
                targetFileName = null;
            }
            companion.open(context, adUnitId, targetFileName);
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        String adUnitId = getIntent().getStringExtra(EXTRA_AD_UNIT_ID);
        // Null when the opener supplied no file name.
        String targetFileName = getIntent().getStringExtra(EXTRA_TARGET_FILE_NAME);
        int containerId = R.id.gfp__ad__debugger_fragment_container;
        // The fragment is replaced on every creation, including recreation, because
        // savedInstanceState is not checked.
        getSupportFragmentManager().beginTransaction().replace(containerId, new CacheDebugPagerFragment(adUnitId, targetFileName)).commit();
    }
}
