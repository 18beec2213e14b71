/*
 * Mutable builder that gathers a clear and an encrypted byte array through chained setters and
 * wraps whatever was set, null included, in a SimpleBlobPair on build.
 */
package unnamed;

public final class BlobBuilder extends BlobPair.Builder {
  public byte[] clearBlob;

  public byte[] encryptedBlob;

  @Override
  public BlobPair build() {
    return new SimpleBlobPair(clearBlob, encryptedBlob);
  }

  @Override
  public BlobPair.Builder setClearBlob(byte[] clearBlob) {
    this.clearBlob = clearBlob;
    return this;
  }

  @Override
  public BlobPair.Builder setEncryptedBlob(byte[] encryptedBlob) {
    this.encryptedBlob = encryptedBlob;
    return this;
  }
}
