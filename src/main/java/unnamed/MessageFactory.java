package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbei;
import com.google.android.gms.internal.ads.zzfzw;

/**
 * Creates a zzfzw request by building a RequestBuilder from the application context, zzbei game
 * info, product and account ids and the clearcut logger, then calling build with 50000.
 */
public abstract class MessageFactory {
    public static zzfzw createRequest(Context applicationContext, int popupType, zzbei popupGameInfo, String productId,
            String accountId, String keyhash, ClearcutEventLogger clearcutLogger) {
        return new RequestBuilder(applicationContext, 1, popupGameInfo, productId, accountId, "1", clearcutLogger).build(50000);
    }
}
