package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzhbf;

import java.util.ArrayList;
import java.util.List;

/** Unsupported brands metadata. */
public final class UnsupportedBrands implements MetadataEntry {

  /** The major brand. */
  public final int major;

  /** The compatible brands. */
  public final zzhbf compatible;

  /**
   * Constructs a new instance.
   *
   * @param major The major brand.
   * @param compatible The compatible brands (can be {@code null} and will be converted to
   *     zzhbf).
   */
  public UnsupportedBrands(int major, @Nullable int[] compatible) {
    this.major = major;
    // A null array becomes an empty collection, so toString never sees null.
    this.compatible = compatible != null ? zzhbf.zzf(compatible) : zzhbf.zza();
  }

  @Override
  public final String toString() {
    // The list is presized to the number of compatible brands.
    List<String> compatibleStrings = new ArrayList<>(compatible.zzh());
    for (int i = 0; i < compatible.zzh(); i++) {
      compatibleStrings.add(ByteUtil.intToString(compatible.zzi(i)));
    }
    String majorString = ByteUtil.intToString(major);
    String compatibleString = compatibleStrings.toString();
    // The capacity estimate is the major string length plus 37 for the fixed text, plus the
    // compatible text and one more character. The result looks like "UnsupportedBrands{major=...,
    // compatible=[...]}".
    return ParcelAndStringHelpers.newStringBuilder4(
            ParcelAndStringHelpers.lengthPlus(majorString.length() + 37, 1, compatibleString),
            "UnsupportedBrands{major=", majorString, ", compatible=", compatibleString)
        .append("}")
        .toString();
  }
}
