/*
 * Adapts any Appendable to the java.io.Writer API by forwarding every write and append straight to
 * the target with no buffering of its own; flush and close reach the target only when it also
 * implements Flushable or Closeable.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class AppendableWriter2 extends Writer {
   public final Appendable target;
   public final CharArrayString2 charBuffer = new CharArrayString2();

   public AppendableWriter2(Appendable target) {
      this.target = target;
   }

   @Override
   public Writer append(CharSequence sequence) throws IOException {
      this.target.append(sequence);
      return this;
   }

   @Override
   public Writer append(CharSequence sequence, int start, int end) throws IOException {
      this.target.append(sequence, start, end);
      return this;
   }

   @Override
   public void close() throws IOException {
      Appendable target = this.target;
      if (target instanceof Closeable) {
         ((Closeable)target).close();
      }

   }

   @Override
   public void flush() throws IOException {
      Appendable target = this.target;
      if (target instanceof Flushable) {
         ((Flushable)target).flush();
      }

   }

   @Override
   public void write(int c) throws IOException {
      // The cast keeps only the low 16 bits, so write(0x10041) appends 'A'.
      this.target.append((char)c);
   }

   @Override
   public void write(String string, int offset, int length) throws IOException {
      Objects.requireNonNull(string);
      // Writer takes an offset and a length while Appendable takes a start and an end, so offset 2
      // with length 3 becomes the range 2 to 5.
      this.target.append(string, offset, length + offset);
   }

   @Override
   public void write(char[] cbuf, int offset, int length) throws IOException {
      // Reuses one CharSequence view over the array instead of copying it
      CharArrayString2 buffer = this.charBuffer;
      buffer.chars = cbuf;
      // cachedValue is reset together with the new array, so nothing set while the view held an
      // earlier array carries over to this call.
      buffer.cachedValue = null;
      this.target.append(buffer, offset, length + offset);
   }
}
