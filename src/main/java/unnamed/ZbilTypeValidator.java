package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzab$zzb;

/** Helper class to determine validity of a {@link zzbil$zzab$zzb} integer value */
public final class ZbilTypeValidator implements EnumPredicate {

  public static final ZbilTypeValidator INSTANCE = new ZbilTypeValidator();

  @Override
  public boolean isDefined(int type) {
    // A type counts as defined when zzbil$zzab$zzb.zzc returns non-null for it.
    return zzbil$zzab$zzb.zzc(type) != null;
  }
}
