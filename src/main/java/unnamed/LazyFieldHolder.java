/*
 * Holds a message value and its byte form in two volatile fields. setValue stores a value only if
 * none is set. exchangeValue replaces the value and clears the bytes. getByteString computes the
 * bytes under the holder's lock when they are first needed. Equality compares values when both
 * sides hold one, and byte forms otherwise.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;
import com.google.android.gms.internal.measurement.zzaeh;

public class LazyFieldHolder {
   public volatile zzacr memoizedBytes;
   public volatile LiteMessage delayedValue;

   /**
    * Takes effect only once: later calls keep the existing value.
    * The check is repeated under the lock.
    */
   public final void setValue(LiteMessage value) {
      if (this.delayedValue == null) {
         synchronized (this) {
            if (this.delayedValue != null) {
               return;
            }
            try {
               // never taken; keeps the checked catch below legal
               if (false) {
                  throw (zzaeh) null;
               }
               this.delayedValue = value;
               this.memoizedBytes = zzacr.zza;
            } catch (zzaeh e) {
               this.delayedValue = value;
               this.memoizedBytes = zzacr.zza;
            }
         }
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LazyFieldHolder)) {
         return false;
      }
      LazyFieldHolder otherHolder = (LazyFieldHolder) other;
      LiteMessage value = this.delayedValue;
      LiteMessage otherValue = otherHolder.delayedValue;
      // With neither value set, both sides are compared by byte form, which getByteString fills in
      // as a side effect.
      if (value == null && otherValue == null) {
         return this.getByteString().equals(otherHolder.getByteString());
      }

      if (value != null && otherValue != null) {
         return value.equals(otherValue);
      }

      // When only one side holds a value, the serialized forms are compared without changing the
      // value of either holder.
      return this.getByteString().equals(otherHolder.getByteString());
   }

   @Override
   public int hashCode() {
      // A constant keeps hashCode consistent with equals, which may match two holders by value or
      // by bytes.
      return 1;
   }

   /**
    * Replaces the value unconditionally and clears the bytes so they are rebuilt from the new
    * value. Returns the previous value, which may be null.
    */
   public final LiteMessage exchangeValue(LiteMessage value) {
      LiteMessage previous = this.delayedValue;
      this.memoizedBytes = null;
      this.delayedValue = value;
      return previous;
   }

   /**
    * Stored bytes take precedence over the value; with neither set, the size is 0.
    */
   public final int getSerializedSize() {
      if (this.memoizedBytes != null) {
         return this.memoizedBytes.zzb();
      } else {
         return this.delayedValue != null ? this.delayedValue.serializedSize() : 0;
      }
   }

   public final zzacr getByteString() {
      // Fast path without locking; the volatile read sees bytes published by another thread.
      if (this.memoizedBytes != null) {
         return this.memoizedBytes;
      }
      zzacr bytes;
      synchronized (this) {
         // Checked again under the lock so only one thread computes and stores the bytes.
         if (this.memoizedBytes == null) {
            if (this.delayedValue == null) {
               this.memoizedBytes = zzacr.zza;
            } else {
               this.memoizedBytes = this.delayedValue.toBytes();
            }
            return this.memoizedBytes;
         }
         bytes = this.memoizedBytes;
      }
      return bytes;
   }
}
