/*
 * Receives status callbacks from the stub it extends and forwards every one to
 * TaskResultUtils.setResultOrApiException with the wrapped result holder. Callbacks that carry
 * only a Status use the two-argument form, and those with a payload pass it as the result value.
 * zzq boxes its long into a Long, while zzm passes null in place of its long.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.zzjh;
import com.google.android.gms.internal.measurement.zzjj;
import com.google.android.gms.internal.measurement.zzjl;
import com.google.android.gms.internal.measurement.zzjo;
import com.google.android.gms.internal.measurement.zzjs;

public final class StatusCallbackAdapter extends StatusCallbackStub {
    /**
     * Every callback writes to this same holder, so which callback fires only decides the value
     * handed on with the status.
     */
    public final ResultCallback7 resultHolder;

    /**
     * Creates an instance of this adapter.
     *
     * @param resultHolder the {@link ResultCallback7} to wrap with the adapter
     */
    public StatusCallbackAdapter(ResultCallback7 resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zzb(Status status) {
        // Status-only callback: no result value goes along with the status.
        TaskResultUtils.setResultOrApiException(status, resultHolder);
    }

    @Override
    public final void zzc(Status status) {
        TaskResultUtils.setResultOrApiException(status, resultHolder);
    }

    @Override
    public final void zzd(Status status) {
        TaskResultUtils.setResultOrApiException(status, resultHolder);
    }

    @Override
    public final void zze(Status status) {
        TaskResultUtils.setResultOrApiException(status, resultHolder);
    }

    @Override
    public final void zzf(Status status, zzjh bundle) {
        // The payload is forwarded as the result value next to the status.
        TaskResultUtils.setResultOrApiException(status, bundle, resultHolder);
    }

    @Override
    public final void zzg(Status status) {
        TaskResultUtils.setResultOrApiException(status, resultHolder);
    }

    @Override
    public final void zzh(Status status, zzjl bundle) {
        TaskResultUtils.setResultOrApiException(status, bundle, resultHolder);
    }

    @Override
    public final void zzi(Status status, zzjj bundle) {
        TaskResultUtils.setResultOrApiException(status, bundle, resultHolder);
    }

    @Override
    public final void zzj(Status status) {
        TaskResultUtils.setResultOrApiException(status, resultHolder);
    }

    @Override
    public final void zzk(Status status, zzjo result) {
        // The result object is passed through unchanged as the value for the holder.
        TaskResultUtils.setResultOrApiException(status, result, resultHolder);
    }

    @Override
    public final void zzl(Status status, zzjh bundle) {
        TaskResultUtils.setResultOrApiException(status, bundle, resultHolder);
    }

    @Override
    public final void zzm(Status status, long appInstanceId) {
        // the id is not passed on; only the status is reported
        TaskResultUtils.setResultOrApiException(status, null, resultHolder);
    }

    @Override
    public final void zzn(Status status) {
        TaskResultUtils.setResultOrApiException(status, resultHolder);
    }

    @Override
    public final void zzo(Status status, zzjs results) {
        // The results object goes to the holder as is, with the same status handling as the other
        // callbacks.
        TaskResultUtils.setResultOrApiException(status, results, resultHolder);
    }

    @Override
    public final void zzp(Status status) {
        TaskResultUtils.setResultOrApiException(status, resultHolder);
    }

    @Override
    public final void zzq(Status status, long result) {
        // The primitive is boxed before it is passed, so a result of 42 reaches the holder as Long
        // 42.
        TaskResultUtils.setResultOrApiException(status, Long.valueOf(result), resultHolder);
    }
}
