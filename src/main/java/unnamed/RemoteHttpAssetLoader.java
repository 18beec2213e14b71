/*
 * Serves an AdRequest through a remote HTTP asset cache connection and turns the reply into an
 * AdResponse. process flattens the request and opens a ConnectionClient whose callbacks complete a
 * BundleSender. It chains a ResultCallbackAdapter onto that future, applies the requestTimeout
 * setting, then blocks for a ParcelFileDescriptor. The descriptor is read as a zzbrw: its error
 * flag becomes a thrown zzaub, and an unreadable or inconsistent reply yields null.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaub;
import com.google.android.gms.internal.ads.zzbru;
import com.google.android.gms.internal.ads.zzbrw;
import com.google.android.gms.internal.ads.zzcbt;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class RemoteHttpAssetLoader implements AdSignalProcessor {
    public final Context context;
    public volatile ConnectionClient connection;

    public RemoteHttpAssetLoader(Context context) {
        this.context = context;
    }

    @Override
    public final AdResponse process(AdRequest adTask) throws zzaub {
        Parcelable.Creator<zzbru> creator = zzbru.CREATOR;
        Map<String, String> params = adTask.getParams();
        // One pass over the entry set fills both arrays, so index i pairs a key with its value; an
        // empty map gives empty arrays.
        int size = params.size();
        String[] keys = new String[size];
        String[] values = new String[size];
        int i = 0;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            keys[i] = entry.getKey();
            values[i] = entry.getValue();
            i++;
        }
        String adTaskUrl = adTask.getUrl();
        zzbru assetRequest = new zzbru(adTaskUrl, keys, values);
        // Start time for the elapsed-time log in the finally block.
        long longValue = ((Clock5) ServiceLocator.getConfigProvider()).elapsedRealtime();
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            BundleSender settableFuture = new BundleSender();
            GoogleApiConnectionListener aPIConnectionCallbacks = new GoogleApiConnectionListener(this, settableFuture);
            ConnectionFailureHandler2 onConnectionFailedListener = new ConnectionFailureHandler2(this, settableFuture);
            Context context = this.context;
            Looper looper = ServiceLocator.getSessionStore().getLooper();
            Context applicationContext = ContextUtils.getApplicationContext(context);
            // The connection field is replaced on every call, and both listeners hold this loader
            // and the same future.
            connection = new ConnectionClient(applicationContext, looper, aPIConnectionCallbacks, onConnectionFailedListener, 166);
            connection.checkAvailabilityAndConnect();
            ResultCallbackAdapter resultCallbackAdapter = new ResultCallbackAdapter(this, assetRequest);
            CloseableExecutorService executor = ExecutorHolder3.executor;
            ListenableTask future = com.google.android.gms.internal.ads.n1.zzj(settableFuture, resultCallbackAdapter, executor);
            // requestTimeout is read, in milliseconds, on each call.
            int intValue = ((Integer) SettingsProvider.getConfig().getValue(AdSettings.requestTimeout)).intValue();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            ListenableTask timedFuture = com.google.android.gms.internal.ads.n1.zzi(future, intValue, timeUnit, ExecutorHolder3.scheduler);
            timedFuture.addListener(new CacheResultListener(this), executor);
            // Blocks the calling thread until the chained future completes.
            parcelFileDescriptor = (ParcelFileDescriptor) timedFuture.get();

        } catch (InterruptedException | ExecutionException e) {
            // An interruption or a failed future yields null rather than an exception, and the
            // finally block still logs the time.
            return null;
        } finally {
            long longValue3 = ((Clock5) ServiceLocator.getConfigProvider()).elapsedRealtime() - longValue;
            // The capacity is the digit count plus the 32 fixed characters; 150 ms gives 35, the
            // exact message length.
            LogTags.log(new StringBuilder(String.valueOf(longValue3).length() + 32).append("Http assets remote cache took ").append(longValue3).append("ms").toString());
        }
        zzbrw assetResponse = (zzbrw) new zzcbt(parcelFileDescriptor).zza(zzbrw.CREATOR);
        if (assetResponse == null) {
            return null;
        }
        if (assetResponse.zza) {
            String str = assetResponse.zzb;
            throw new zzaub(str);
        }
        String[] responseKeys = assetResponse.zze;
        String[] responseValues = assetResponse.zzf;
        // Header arrays of unequal length count as a bad reply rather than being truncated.
        if (responseKeys.length != responseValues.length) {
            return null;
        }
        HashMap hashMap = new HashMap();
        // If a key repeats, the last value wins.
        for (int i2 = 0; i2 < responseKeys.length; i2++) {
            hashMap.put(responseKeys[i2], responseValues[i2]);
        }
        int i3 = assetResponse.zzc;
        byte[] data = assetResponse.zzd;
        boolean flag = assetResponse.zzg;
        long value = assetResponse.zzh;
        return new AdResponse(i3, data, hashMap, flag, value);
    }
}
