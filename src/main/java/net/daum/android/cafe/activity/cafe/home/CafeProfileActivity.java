/*
 * Hosts the cafe profile screen and returns the latest cafe data to its caller. A
 * CafeInfoViewModel scoped to this activity is resolved lazily. On finish, its current cafe data
 * model value goes into the result intent under CAFEINFOMODEL with RESULT_OK, before the slide-out
 * transition runs.
 */
package net.daum.android.cafe.activity.cafe.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import java.io.Serializable;

import net.daum.android.cafe.R;
import unnamed.CafeInfoViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.BaseActivity;

public final class CafeProfileActivity extends BaseActivity {
    public static final int $stable = 8;
    public final ViewModelLazy viewModel;
    public final boolean featureEnabled;

    public CafeProfileActivity() {
        CafeProfileViewModelFactoryProvider factoryProvider = new CafeProfileViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CafeInfoViewModel.class),
                new CafeProfileViewModelStoreProvider(this), factoryProvider,
                new CafeProfileCreationExtrasProvider(null, this));
        // This field is final and set only here, so isFeatureEnabled always returns true.
        featureEnabled = true;
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("CAFEINFOMODEL",
                (Serializable) ((CafeInfoViewModel) viewModel.getValue()).getCafeDataModel().getValue());
        // The result has to be set before super.finish for it to be delivered with this finish.
        setResult(RESULT_OK, intent);
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_to_right);
    }

    public final boolean isFeatureEnabled() {
        return featureEnabled;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The screen is CafeProfileFragment, which lays out CafeProfileBinding; a restored one stays.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new CafeProfileFragment()).commit();
        }
    }
}
