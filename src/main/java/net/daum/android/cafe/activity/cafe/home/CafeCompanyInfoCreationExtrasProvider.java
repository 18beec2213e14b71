package net.daum.android.cafe.activity.cafe.home;

import unnamed.BaseActivity;
import unnamed.vt6;
import unnamed.ws3;

/**
 * Prefers extras from the producer; the activity's defaults are used when there is no producer or
 * it returns null.
 */
public final class CafeCompanyInfoCreationExtrasProvider implements vt6 {
    public final vt6 extrasProducer;
    public final BaseActivity activity;

    public CafeCompanyInfoCreationExtrasProvider(vt6 extrasProducer, BaseActivity baseActivity) {
        // Passed null by the activity, so defaults are always used there.
        this.extrasProducer = extrasProducer;
        this.activity = baseActivity;
    }

    @Override
    public final ws3 invoke() {
        ws3 creationExtras;
        vt6 producer = this.extrasProducer;
        if (producer != null && (creationExtras = (ws3) producer.invoke()) != null) {
            return creationExtras;
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
