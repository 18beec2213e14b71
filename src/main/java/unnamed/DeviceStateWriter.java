/*
 * Builds a device-state protobuf record and writes it into a SQLite database, as a Mapper whose
 * zza receives the open database. The constructor captures a listener holder, an enabled flag,
 * entries, extra info and session info. zza reads the request parameters through the holder.
 * Unless the config source's zzx check is true, it fills a builder from those fields, global
 * system settings and the event sink, serializes the record and hands the bytes to
 * DeviceStateStore. It returns null on every path.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;

import com.google.android.gms.internal.ads.zzbil$zzaf$zzd;
import com.google.android.gms.internal.ads.zzbil$zzq;

import java.util.ArrayList;

public final class DeviceStateWriter implements Mapper {
    public final ListenerHolder holder;
    public final boolean enabled;
    public final ArrayList entries;
    public final ExtraInfo extras;
    public final zzbil$zzaf$zzd sessionInfo;

    public DeviceStateWriter(ListenerHolder holder, boolean enabled, ArrayList entries, ExtraInfo extras, zzbil$zzaf$zzd sessionInfo) {
        this.holder = holder;
        this.enabled = enabled;
        this.entries = entries;
        this.extras = extras;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final Object zza(Object params) {
        RequestParams params2 = this.holder.params;
        // The argument must be a SQLiteDatabase; any other type fails this cast with
        // ClassCastException.
        SQLiteDatabase database = (SQLiteDatabase) params;
        AdConfigSource config = (AdConfigSource) params2.configSource;
        EventSink2 sink = params2.eventSink;
        if (!config.zzx()) {
            ProtoBuilder3 builder = ProtoMessageLite.zzz();
            builder.zzv(this.entries);
            Context context = params2.context;
            // The global setting defaults to 0 when absent, which maps to ENUM_FALSE; any nonzero
            // value maps to ENUM_TRUE. The same rule is applied to wifi_on below.
            builder.zzJ(Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0 ? zzbil$zzq.ENUM_TRUE : zzbil$zzq.ENUM_FALSE);
            builder.zzN(ServiceLocator.zzf().zzd(context, params2.telephonyManager));
            builder.zzk(sink.zzf());
            builder.zzo(sink.zzj());
            builder.zzR(sink.zzd());
            builder.zzZ(this.sessionInfo);
            builder.zzz(this.extras);
            builder.zzV(params2.clientState);
            builder.zzg(this.enabled ? zzbil$zzq.ENUM_TRUE : zzbil$zzq.ENUM_FALSE);
            builder.zzad(sink.zzb());
            builder.zzc(((Clock5) ServiceLocator.zzk()).currentTimeMillis());
            builder.zzF(Settings.Global.getInt(context.getContentResolver(), "wifi_on", 0) != 0 ? zzbil$zzq.ENUM_TRUE : zzbil$zzq.ENUM_FALSE);
            byte[] bytes = ((ProtoMessageLite) builder.zzbm()).zzaN();
            // The enabled flag is stored first; then the serialized bytes are written together
            // with sink.zzb(), the same value passed to zzad above.
            DeviceStateStore.zzf(database, this.enabled, true);
            DeviceStateStore.zze(database, sink.zzb(), bytes);
        }
        return null;
    }
}
