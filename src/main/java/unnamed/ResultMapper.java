/*
 * Maps an incoming zzcbv into an AdResponseHolder paired with a StringValue of its zzj field.
 */
package unnamed;

import java.util.function.Function;

import com.google.android.gms.internal.ads.zzcbv;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ResultMapper implements Function {
    public final AdRequestLoader holder;

    public ResultMapper(AdRequestLoader holder) {
        this.holder = holder;
    }

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object arg) {
        zzcbv adResponse = (zzcbv) arg;
        AdResponseHolder result = new AdResponseHolder(adResponse, new StringValue(adResponse.zzj));
        // Overwritten on every apply, so the loader keeps only the latest mapped result.
        holder.cachedValue = result;
        return result;
    }
}
