/*
 * Holds a shared empty byte array and a boolean hash helper. Loading the class also builds a
 * ProtoInputReader once and rethrows any zzqu it raises as IllegalArgumentException.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzqu;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil2 {
   public static final byte[] EMPTY_BYTES;

   /**
    * Returns 1231 for true and 1237 for false, the same values as Boolean.hashCode.
    */
   public static int hashBoolean(boolean value) {
      int hash;
      if (value) {
         hash = 1231;
      } else {
         hash = 1237;
      }

      return hash;
   }

   static {
      Charset.forName("UTF-8");
      Charset.forName("ISO-8859-1");
      byte[] emptyBytes = new byte[0];
      EMPTY_BYTES = emptyBytes;
      ByteBuffer.wrap(emptyBytes);
      // The reader starts with an Integer.MAX_VALUE residual and nothing accumulated.
      ProtoInputReader reader = new ProtoInputReader();
      reader.residual = Integer.MAX_VALUE;
      reader.accumulated = 0;
      int i = 0;
      try {
         if (false) {
            throw (zzqu) null;
         }
         reader.consumeDelta(i);
      }
      catch (zzqu ex) {
         throw new IllegalArgumentException(ex);
      }
   }
}
