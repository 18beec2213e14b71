/*
 * Supplies CreationExtras to ViewModelLazy, preferring a non-null result from the optional
 * producer and otherwise using the activity's defaults. CafeProfileActivity passes null as the
 * producer, so its view model always gets the default extras.
 */
package net.daum.android.cafe.activity.cafe.home;

import unnamed.BaseActivity;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CafeProfileCreationExtrasProvider implements Function0 {
    public final Function0 extrasProducer;
    public final BaseActivity activity;

    public CafeProfileCreationExtrasProvider(Function0 extrasProducer, BaseActivity baseActivity) {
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
