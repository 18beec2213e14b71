/*
 * Supplies CreationExtras to ViewModelLazy. It returns the optional producer's result when the
 * producer exists and yields non-null, and otherwise falls back to the activity's default extras.
 * CafeCompanyInfoActivity passes a null producer, so there the default extras are always used.
 */
package net.daum.android.cafe.activity.cafe.home;

import unnamed.BaseActivity;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CafeCompanyInfoCreationExtrasProvider implements Function0 {
    public final Function0 extrasProducer;
    public final BaseActivity activity;

    public CafeCompanyInfoCreationExtrasProvider(Function0 extrasProducer, BaseActivity baseActivity) {
        this.extrasProducer = extrasProducer;
        this.activity = baseActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 producer = this.extrasProducer;
        if (producer != null && (creationExtras = (CreationExtras) producer.invoke()) != null) {
            return creationExtras;
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
