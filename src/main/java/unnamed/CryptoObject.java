/*
 * Holds exactly one crypto primitive: each constructor sets its own argument and leaves the other
 * two fields null. Callers find out which kind is present by checking which getter returns
 * non-null.
 */
package unnamed;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class CryptoObject {
   public final Cipher cipher;
   public final Mac mac;
   public final Signature signature;

   public CryptoObject(Cipher cipher) {
      this.cipher = cipher;
      this.signature = null;
      this.mac = null;
   }

   public CryptoObject(Mac mac) {
      this.mac = mac;
      this.cipher = null;
      this.signature = null;
   }

   public CryptoObject(Signature signature) {
      this.signature = signature;
      this.cipher = null;
      this.mac = null;
   }

   /**
    * The getters return the stored field as is; any field not given in the constructor is null.
    */
   public Cipher getCipher() {
      return this.cipher;
   }

   public Mac getMac() {
      return this.mac;
   }

   public Signature getSignature() {
      return this.signature;
   }
}
