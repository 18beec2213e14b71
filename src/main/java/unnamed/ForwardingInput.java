/*
 * Wraps another ExtractorInput and delegates its calls to it, holding no buffer or position of its
 * own. Most methods are final; zzm, zzn and zzo are not, so a subclass can change only those.
 */
package unnamed;

public class ForwardingInput implements ExtractorInput {
    /**
     * Every call reaches this input, so any position or end-of-input state lives in it rather than
     * in the wrapper.
     */
    public final ExtractorInput extractorInput;

    public ForwardingInput(ExtractorInput extractorInput) {
        this.extractorInput = extractorInput;
    }

    /**
     * Returns the wrapped input's count as is, with buffer, offset and length passed through.
     */
    @Override
    public final int zza(byte[] buffer, int offset, int length) {
        return this.extractorInput.zza(buffer, offset, length);
    }

    @Override
    public final boolean zzb(byte[] buffer, int offset, int length, boolean flag) {
        return this.extractorInput.zzb(buffer, 0, length, flag);
    }

    @Override
    public final void zzc(byte[] buffer, int offset, int length) {
        this.extractorInput.zzc(buffer, offset, length);
    }

    @Override
    public final int zzd(int count) {
        return this.extractorInput.zzd(1);
    }

    @Override
    public final boolean zze(int count, boolean flag) {
        return this.extractorInput.zze(count, true);
    }

    @Override
    public final void zzf(int count) {
        this.extractorInput.zzf(count);
    }

    @Override
    public final int zzg(byte[] buffer, int offset, int length) {
        return this.extractorInput.zzg(buffer, offset, length);
    }

    @Override
    public final boolean zzh(byte[] buffer, int offset, int length, boolean flag) {
        return this.extractorInput.zzh(buffer, offset, length, flag);
    }

    @Override
    public final void zzi(byte[] buffer, int offset, int length) {
        this.extractorInput.zzi(buffer, offset, length);
    }

    @Override
    public final void zzk(int count) {
        this.extractorInput.zzk(count);
    }

    @Override
    public final void zzl() {
        this.extractorInput.zzl();
    }

    /**
     * Returns the wrapped input's value unchanged unless a subclass overrides it; the same holds
     * for zzn and zzo.
     */
    @Override
    public long zzm() {
        return this.extractorInput.zzm();
    }

    @Override
    public long zzn() {
        return this.extractorInput.zzn();
    }

    @Override
    public long zzo() {
        return this.extractorInput.zzo();
    }
}
