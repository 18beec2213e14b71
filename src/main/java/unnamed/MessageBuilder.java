/*
 * Offers chained setters over the message held by GeneratedBuilder. Each method calls
 * ensureMutable, casts this.message to cjp, hands its single argument to one cjp method and
 * returns the same builder. This lets several setters be joined in one expression. Because of the
 * cast, the wrapped message must be a cjp; any other GeneratedMessageBase fails with
 * ClassCastException on the first setter call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfrl;

public final class MessageBuilder extends GeneratedBuilder implements MessageOrBuilderType {
    /**
     * ensureMutable runs before this.message is read and written. Any new setter should keep that
     * order.
     */
    public final MessageBuilder zza(boolean z) {
        ensureMutable();
        ((cjp) this.message).I(z);
        return this;
    }

    public final MessageBuilder zzb(long j) {
        ensureMutable();
        ((cjp) this.message).J(j);
        return this;
    }

    public final MessageBuilder zzc(long j) {
        ensureMutable();
        ((cjp) this.message).K(j);
        return this;
    }

    public final MessageBuilder zzd(String str) {
        ensureMutable();
        ((cjp) this.message).L(str);
        return this;
    }

    public final MessageBuilder zze(String str) {
        ensureMutable();
        ((cjp) this.message).M(str);
        return this;
    }

    public final MessageBuilder zzf(String str) {
        ensureMutable();
        ((cjp) this.message).N(str);
        return this;
    }

    public final MessageBuilder zzg(int i) {
        ensureMutable();
        ((cjp) this.message).O(i);
        return this;
    }

    /**
     * The Iterable is passed to P unchanged; what P does with its elements is up to cjp.
     */
    public final MessageBuilder zzh(Iterable iterable) {
        ensureMutable();
        ((cjp) this.message).P(iterable);
        return this;
    }

    public final MessageBuilder zzi(int i) {
        ensureMutable();
        ((cjp) this.message).Q(i);
        return this;
    }

    public final MessageBuilder zzj(long j) {
        ensureMutable();
        ((cjp) this.message).R(j);
        return this;
    }

    public final MessageBuilder zzk(String str) {
        ensureMutable();
        ((cjp) this.message).S(str);
        return this;
    }

    public final MessageBuilder zzl(String str) {
        ensureMutable();
        ((cjp) this.message).T(str);
        return this;
    }

    public final MessageBuilder zzm(String str) {
        ensureMutable();
        ((cjp) this.message).U(str);
        return this;
    }

    public final MessageBuilder zzn(String str) {
        ensureMutable();
        ((cjp) this.message).V(str);
        return this;
    }

    public final MessageBuilder zzo(String str) {
        ensureMutable();
        ((cjp) this.message).W(str);
        return this;
    }

    public final MessageBuilder zzp(String str) {
        ensureMutable();
        ((cjp) this.message).X(str);
        return this;
    }

    public final MessageBuilder zzq(String str) {
        ensureMutable();
        ((cjp) this.message).Y(str);
        return this;
    }

    public final MessageBuilder zzr(String str) {
        ensureMutable();
        ((cjp) this.message).Z(str);
        return this;
    }

    /**
     * The zzfrl object is passed to a0 as it is, with no conversion here.
     */
    public final MessageBuilder zzs(zzfrl zzfrlVar) {
        ensureMutable();
        ((cjp) this.message).a0(zzfrlVar);
        return this;
    }

    /**
     * The dfr object is likewise passed straight to b0.
     */
    public final MessageBuilder zzt(dfr dfrVar) {
        ensureMutable();
        ((cjp) this.message).b0(dfrVar);
        return this;
    }

    public final MessageBuilder zzu(String str) {
        ensureMutable();
        ((cjp) this.message).c0(str);
        return this;
    }

    public final MessageBuilder zzv(int i) {
        ensureMutable();
        ((cjp) this.message).d0(i);
        return this;
    }

    public final MessageBuilder zzw(int i) {
        ensureMutable();
        ((cjp) this.message).e0(i);
        return this;
    }

    /**
     * zzx and zzy forward to G and H rather than to later letters, so the builder's method letters
     * do not line up with cjp's setter letters.
     */
    public final MessageBuilder zzx(int i) {
        ensureMutable();
        ((cjp) this.message).G(i);
        return this;
    }

    public final MessageBuilder zzy(int i) {
        ensureMutable();
        ((cjp) this.message).H(i);
        return this;
    }

    /**
     * Passes the message to GeneratedBuilder; the setters later cast this.message to cjp.
     */
    public MessageBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
