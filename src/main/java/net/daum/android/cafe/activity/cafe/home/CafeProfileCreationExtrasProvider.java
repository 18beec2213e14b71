package net.daum.android.cafe.activity.cafe.home;

import unnamed.BaseActivity;
import unnamed.vt6;
import unnamed.ws3;

/**
 * Extras from the producer win; otherwise the activity's default creation extras apply.
 */
public final class CafeProfileCreationExtrasProvider implements vt6 {
    public final vt6 extrasProducer;
    public final BaseActivity activity;

    public CafeProfileCreationExtrasProvider(vt6 extrasProducer, BaseActivity baseActivity) {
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
