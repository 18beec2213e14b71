package unnamed;

import java.util.Objects;

/**
 * Wraps a guq keyset entry and derives from it the key id, a KeyCreationResult, and an output
 * prefix.
 */
public final class PrimitiveKeyWrapper extends KeyParams2 {
  public final guq keyset;

  @Override
  public final Integer getKeyId() {
    return keyset.zze();
  }

  public PrimitiveKeyWrapper(guq keyset, KeyFormat key) {
    if (!keyset.zzc().equals(KeyVariant.DEFAULT)) {
      Objects.requireNonNull(keyset.zzc());
    }
    this.keyset = keyset;
  }

  public final guq checkedKey(KeyFormat keyFormat) {
    guq key = this.keyset;
    if (!key.zzc().equals(KeyVariant.DEFAULT)) {
      Objects.requireNonNull(key.zzc());
    }
    return key;
  }

  @Override
  public final ProtoMessage6 createKey() {

    final guq key = keyset;
    return new KeyCreationResult(
        key.zzg(),
        key.zzd());
  }

  /**
   * Chooses the prefix from zzd: RAW gives an empty prefix, STANDARD gives a compressed header
   * built from the key id, and LEGACY or LEGACY_COMPAT gives an uncompressed header built from it.
   * Any other value is logged and returns null, so callers must handle null.
   */
  public final TertiaryConfig outputPrefix() {
    guq keyset = this.keyset;
    if (keyset.zzd().equals(KeyParams.RAW)) {
      return TertiaryConfig.fromBytes(new byte[0]);
    }
    if (keyset.zzd().equals(KeyParams.STANDARD)) {
      return MessageFrames.createCompressedHeader(keyset.zze());
    }
    if (keyset.zzd().equals(KeyParams.LEGACY) || keyset.zzd().equals(KeyParams.LEGACY_COMPAT)) {
      return MessageFrames.createUncompressedHeader(keyset.zze());
    }
    AdLog.i("Unknown output prefix type");
    return null;
  }
}
