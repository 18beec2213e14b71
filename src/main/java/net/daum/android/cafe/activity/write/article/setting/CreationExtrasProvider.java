/*
 * Supplies the CreationExtras that a ViewModelLazy hands to its factory. A caller-given producer
 * is asked first, and the activity's default creation extras are used when there is no producer or
 * it returns null.
 */
package net.daum.android.cafe.activity.write.article.setting;

import unnamed.BaseActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider implements Function0 {
    public final Function0 extrasProducer;
    public final BaseActivity activity;

    public CreationExtrasProvider(Function0 extrasProducer, BaseActivity activity) {
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras = null;
        Function0 producer = this.extrasProducer;
        if(producer != null) {
            creationExtras = (CreationExtras)producer.invoke();
        }
        // Covers both a missing producer and one that yields null.
        if(creationExtras == null) {
            creationExtras = this.activity.getDefaultViewModelCreationExtras();
        }
        return creationExtras;
    }
}
