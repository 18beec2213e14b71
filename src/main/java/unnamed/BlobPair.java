/*
 * Abstract value holding a clear and an encrypted byte array; builder() returns a BlobBuilder
 * whose setters chain until build().
 */
package unnamed;

public abstract class BlobPair {

  public static BlobPairBuilder builder() {
    return new BlobBuilder();
  }

  public abstract byte[] getClearBlob();

  public abstract byte[] getEncryptedBlob();

  public abstract static class BlobPairBuilder {

    public abstract BlobPairBuilder setClearBlob(byte[] clearBlob);

    public abstract BlobPairBuilder setEncryptedBlob(byte[] encryptedBlob);

    public abstract BlobPair build();
  }
}
