/*
 * Consumes sample data without keeping it: stream reads go into one fixed scratch array, already
 * buffered data is skipped, and format and sample commits are ignored.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Track output that reads sample data into a scratch buffer and discards it.
 */
public final class ReadBufferOutput implements SampleTrack {

  public final byte[] buffer;

  public ReadBufferOutput() {
    buffer = new byte[4096];
  }

  @Override
  public void setFormat(Format format) {}

  @Override
  public int sampleData(
      DataReader2 input, int length, boolean allowEndOfInput, int sampleDataPart) {
    // At most 4096 bytes are taken per call, so a length of 10000 reads 4096 here and the returned
    // count tells how much was consumed.
    int bytesRemaining = Math.min(buffer.length, length);
    int bytesRead = input.read(buffer, /* offset= */ 0, bytesRemaining);
    if (bytesRead == -1) {
      // End of input gives -1 only when allowed; otherwise it is logged and reported as 0 bytes.
      if (allowEndOfInput) {
        return -1;
      }
      Errors.logEndOfStream();
      return 0;
    }
    return bytesRead;
  }

  @Override
  public void sampleData(ByteBufferWindow buffer, int length, int sampleDataPart) {
    buffer.skipBytes(length);
  }

  @Override
  public void commitSample(
      long timeUs,
      int flags,
      int size,
      int remainingSize,
      PayloadData cryptoData) {}
}
