/*
 * Read-only accessor contract for a message that holds an indexed list of items, a label, a ready
 * state, a result value and optional settings, whose presence hasSettings reports.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;

import java.util.List;

public interface ItemListMessageOrBuilder extends MessageOrBuilder2 {
    @Override
    MessageLiteInstance getDefaultInstanceForType();

    ItemMessage getItems(int i);

    List<ItemMessage> getItemsList();

    int getItemsCount();

    boolean isReady();

    String getLabel();

    zzbil$zzq getResult();

    zziei getSettings();

    boolean hasSettings();

    @Override
    boolean isInitialized();
}
