/*
 * Hosts the home-creation screen: a Hilt-injected activity whose onCreate only inflates its
 * layout, plus a static newIntent that builds the explicit Intent callers use to start it.
 */
package net.daum.android.cafe.v5.presentation.screen.home.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import net.daum.android.cafe.R;

@AndroidEntryPoint
public final class HomeCreateActivity extends CafeNewBaseAppCompatActivity {

    public static final int $stable = CafeNewBaseAppCompatActivity.$stable;
    /**
     * The Companion is built with a null marker, which its constructor ignores.
     */
    public static final Companion Companion = new Companion(null);

    public HomeCreateActivity() {
    }

    /**
     * Forwards to the shared Companion instance, so both entry points return the same kind of
     * Intent: one aimed at this class with no extras.
     */
    public static final Intent newIntent(Context context) {
        return Companion.newIntent(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_create);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        public final Intent newIntent(Context context) {
            return new Intent(context, HomeCreateActivity.class);
        }
    }
}
