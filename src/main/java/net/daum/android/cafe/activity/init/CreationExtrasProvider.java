/*
 * Supplies CreationExtras for a lazily created view model, using the given producer's result or
 * falling back to the activity's default extras.
 */
package net.daum.android.cafe.activity.init;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider implements Function0 {
    public final Function0 extrasProducer;
    public final ComponentActivity activity;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity baseActivity) {
        this.extrasProducer = extrasProducer;
        this.activity = baseActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 producer = this.extrasProducer;
        // The fallback applies both when no producer was given and when the producer returns null.
        if (producer == null || (creationExtras = (CreationExtras) producer.invoke()) == null) {
            return this.activity.getDefaultViewModelCreationExtras();
        }
        return creationExtras;
    }
}
