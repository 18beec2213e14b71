package unnamed;

/**
 * Candidate that carries a preference flag and a sequence number taken when it is built.
 * Comparison is by sequence alone.
 */
public final class RankedCandidate extends eek implements Comparable {
   public final int preferred;
   public final int sequence;

   public RankedCandidate(int id, ynl source, int index, xdk config, int flags) {
      super(id, source, index);
      int preferredValue;
      // preferred is 1 when lzr.zzad accepts the flags against config.zzV and 0 otherwise; zza
      // returns this value.
      if (lzr.zzad(flags, config.zzV)) {
         preferredValue = 1;
      } else {
         preferredValue = 0;
      }

      this.preferred = preferredValue;
      // The sequence number comes from zzd.zzc() at construction, so it fixes this candidate's
      // place in the order.
      this.sequence = zzd.zzc();
   }

   @Override
   public final int compareTo(Object other) {
      return compareSequence((RankedCandidate) other);
   }

   @Override
   public final int zza() {
      return this.preferred;
   }

   @Override
   public final boolean zzc(eek other) {
      RankedCandidate candidate = (RankedCandidate) other;
      // Reports false for every other candidate.
      return false;
   }

   public final int compareSequence(RankedCandidate other) {
      // Integer.compare avoids the overflow that subtracting could cause. Sequences 3 and 7 give
      // -1, so the earlier candidate sorts first.
      return Integer.compare(this.sequence, other.sequence);
   }
}
