/*
 * Read-only accessors for an ad protobuf message or its builder. Each optional sub-message pairs a
 * has method with a getter, and each of the two repeated fields is exposed as a list, a count and
 * an indexed getter.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zza$zza;
import com.google.android.gms.internal.ads.zzbil$zzq;

import java.util.List;

public interface ProtoMessageOrBuilder2 extends MessageOrBuilder2 {
    boolean hasSettings();

    AdSettings getSettings();

    boolean hasStatus();

    AdStatus getStatus();

    boolean hasTiming();

    AdTiming getTiming();

    boolean hasMetadata();

    AdMetadata getMetadata();

    boolean hasType();

    boolean hasResult();

    AdResult getResult();

    List<AdRecord> getRecordsList();

    /**
     * Reads the same repeated field as getRecordsList; valid indexes run from 0 to the count minus
     * 1.
     */
    int getRecordsCount();

    AdRecord getRecords(int index);

    zzbil$zza$zza getType();

    @Override // unnamed.MessageOrBuilder2
    boolean isInitialized();

    @Override // unnamed.MessageOrBuilder2
    ProtoMessage getDefaultInstanceForType();

    boolean hasConfig();

    zzbil$zzq getConfig();

    boolean hasRequestInfo();

    AdRequestInfo getRequestInfo();

    boolean hasResponseInfo();

    AdResponseInfo getResponseInfo();

    List<AdEntry> getEntriesList();

    int getEntriesCount();

    AdEntry getEntries(int index);
}
