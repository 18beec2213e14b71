/*
 * CodeConverter that turns an int into a zzbil$zzab$zzc through its static zzc method;
 * mapCodeCompat returns that same result typed as CodeValue.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzab$zzc;

public final class EnumCodeMapper implements CodeConverter {
   public zzbil$zzab$zzc mapCode(int code) {
      return zzbil$zzab$zzc.zzc(code);
   }

   public CodeValue mapCodeCompat(int code) {
      return this.mapCode(code);
   }
}
