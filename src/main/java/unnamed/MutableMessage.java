package unnamed;

import com.google.android.gms.internal.ads.zziei;

import java.io.OutputStream;

/**
 * Joins Cloneable with jdr and re-declares jdr's members. These include a copy-like zzbw that
 * returns jdr, zzaO, which writes to a given OutputStream, and zzcX, which takes another ibr.
 */
public interface MutableMessage extends Cloneable, jdr {
    @Override
    jdr zzbw();
    @Override
    void zzaO(OutputStream output);
    @Override
    tdr zzbd();
    @Override
    zziei zzaM();
    @Override
    boolean zzbi();
    @Override
    int zzbr();
    @Override
    void zzcX(ibr other);
    @Override
    idr zzcY();
}
