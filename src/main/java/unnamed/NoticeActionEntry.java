/*
 * Pairs a label resource id with an intent supplier and exposes the supplier's request code and
 * the intent it builds for a given context and cafe model.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import net.daum.android.cafe.model.mynotice.NoticeCafeActionIntentSupplier;

public final class NoticeActionEntry {
    public final NoticeCafeActionIntentSupplier intentSupplier;
    public final int labelResId;

    public NoticeActionEntry(int labelResId, NoticeCafeActionIntentSupplier<Object> intentSupplier) {
        this.labelResId = labelResId;
        this.intentSupplier = intentSupplier;
    }

    public final int getLabelResId() {
        return this.labelResId;
    }

    public final int getRequestCode() {
        return this.intentSupplier.getRequestCode();
    }

    /**
     * Delegates each call to the supplier with the given context and model.
     */
    public final Intent getIntent(Context context, Object cafeModel) {
        return this.intentSupplier.get(context, cafeModel);
    }
}
