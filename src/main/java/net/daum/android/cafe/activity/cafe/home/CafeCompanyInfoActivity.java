/*
 * Shows a cafe's business information screen. onCreate inflates the layout and, when the lazily
 * built bizInfo value is present, hands it to a CafeBizInfoViewModel scoped to this activity. That
 * view model is resolved lazily through ViewModelLazy, using this activity's store, default
 * factory and default creation extras. finish plays a hold-and-slide-out-to-right transition.
 */
package net.daum.android.cafe.activity.cafe.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;

import net.daum.android.cafe.model.CafeBizInfo;

import net.daum.android.cafe.R;
import unnamed.CafeBizInfoViewModel;
import unnamed.CafeCompanyInfoBinding;
import unnamed.DataBuilderFunction;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.BaseActivity;

public final class CafeCompanyInfoActivity extends BaseActivity {
    public static final int $stable = 8;
    public final ViewModelLazy viewModel;
    public final Lazy bizInfo;

    public CafeCompanyInfoActivity() {
        CafeCompanyInfoViewModelFactoryProvider factoryProvider = new CafeCompanyInfoViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CafeBizInfoViewModel.class),
                new CafeCompanyInfoViewModelStoreProvider(this), factoryProvider,
                new CafeCompanyInfoCreationExtrasProvider(null, this));
        // This value is built only on the first getValue, which onCreate makes.
        bizInfo = LazyKt.lazy(new DataBuilderFunction(this, 23));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_to_right);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CafeCompanyInfoBinding binding = CafeCompanyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CafeBizInfo value = (CafeBizInfo) bizInfo.getValue();
        // Without a value the layout is still shown, but the view model never receives business
        // info.
        if (value == null) {
            return;
        }
        ((CafeBizInfoViewModel) viewModel.getValue()).setBizInfo(value);
    }
}
