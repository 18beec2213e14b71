/*
 * Reads a byte array bit by bit, most significant bit first, tracking a byte index plus a bit
 * offset of 0 to 7, and can also overwrite 14-bit fields in place. Every move ends in
 * checkInvariant, which fails once the cursor passes limit or sits at limit with a nonzero bit
 * offset. Callers supply data with reset or readFrom, then mix bit reads, skips and seeks.
 * getBytePosition, readAlignedBytes and skipBytes need byte alignment, which alignToByte gives.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class BitReader {
   public int bitPosition;
   public int bytePosition;
   public byte[] buffer;
   public int limit;

   /**
    * With an empty buffer and limit 0, only position 0 passes checkInvariant until reset or
    * readFrom supplies data.
    */
   public BitReader() {
      this.buffer = ByteUtil.EMPTY_BYTES;
   }

   public BitReader(byte[] buffer, int limit) {
      this.buffer = buffer;
      this.limit = limit;
   }

   public final void checkInvariant() {
      boolean valid = false;
      int position = this.bytePosition;
      if (position >= 0) {
         int byteLimit = this.limit;
         if (position < byteLimit || position == byteLimit && this.bitPosition == 0) {
            valid = true;
         }
      }

      Assertions.checkArgument(valid);
   }

   /**
    * Uses the source's array and limit and starts at its current byte, so byte 5 becomes bit 40.
    */
   public final void readFrom(ParsableByteArray source) {
      this.reset(source.getData(), source.limit());
      this.seekBits(source.getPosition() * 8);
   }

   public final void reset(byte[] data, int limit) {
      this.buffer = data;
      this.bytePosition = 0;
      this.bitPosition = 0;
      this.limit = limit;
   }

   /**
    * At byte 2, bit 3 with limit 4 this gives 16 - 3 = 13 bits.
    */
   public final int bitsLeft() {
      return (this.limit - this.bytePosition) * 8 - this.bitPosition;
   }

   public final int getPosition() {
      return this.bytePosition * 8 + this.bitPosition;
   }

   public final int getBytePosition() {
      Assertions.checkArgument(this.bitPosition == 0);
      return this.bytePosition;
   }

   /**
    * Absolute bit position: 13 becomes byte 1, bit 5.
    */
   public final void seekBits(int position) {
      this.bytePosition = position / 8;
      this.bitPosition = position - this.bytePosition * 8;
      this.checkInvariant();
   }

   public final void skipBit() {
      ++this.bitPosition;
      if (this.bitPosition == 8) {
         this.bitPosition = 0;
         ++this.bytePosition;
      }

      this.checkInvariant();
   }

   /**
    * Whole bytes are added first and leftover bits carry over: from bit 5, skipping 12 adds one
    * byte and leaves 4 + 5 = 9 bits, which carries into another byte and ends at bit 1.
    */
   public final void skipBits(int numBits) {
      int position = this.bytePosition;
      int numBytes = numBits / 8;
      this.bytePosition = position + numBytes;
      numBits = numBits - numBytes * 8 + this.bitPosition;
      this.bitPosition = numBits;
      if (numBits > 7) {
         ++this.bytePosition;
         this.bitPosition = numBits - 8;
      }

      this.checkInvariant();
   }

   public final boolean readBoolean() {
      // Because & binds looser than >>, this masks the byte with 128 >> bitPosition, so offset 0
      // is the top bit.
      int bit = this.buffer[this.bytePosition] & 128 >> this.bitPosition;
      this.skipBit();
      return bit != 0;
   }

   /**
    * Returns up to 32 bits as an unsigned int. bitPosition is advanced by numBits first, each loop
    * pass takes a whole byte shifted left by the bits still owed, and the last byte is shifted
    * right to drop bits past the end. At bit 6, reading 5 makes bitPosition 11, takes byte0 << 3,
    * then byte1 >> 5, and -1 >>> 27 keeps the low 5 bits.
    */
   public final int readBits(int numBits) {
      if (numBits == 0) {
         return 0;
      } else {
         this.bitPosition += numBits;
         int value = 0;
         int bitOffset;
         while (true) {
            bitOffset = this.bitPosition;
            if (bitOffset <= 8) {
               break;
            }

            bitOffset -= 8;
            this.bitPosition = bitOffset;
            value |= (this.buffer[this.bytePosition++] & 255) << bitOffset;
         }

         value |= (this.buffer[this.bytePosition] & 255) >> 8 - bitOffset;
         int shift = 32 - numBits;
         // The read ended exactly on a byte boundary, so the cursor moves to the next byte to keep
         // bitPosition within 0 to 7.
         if (bitOffset == 8) {
            this.bitPosition = 0;
            ++this.bytePosition;
         }

         value = -1 >>> shift & value;
         this.checkInvariant();
         return value;
      }
   }

   /**
    * Wider values are read as the high part, then 32 low bits, and 4294967295L stops sign
    * extension. For 40 bits, 8 high bits are joined to 32 low bits.
    */
   public final long readLong(int numBits) {
      if (numBits <= 32) {
         return (long)this.readBits(numBits) & 4294967295L;
      } else {
         int high = this.readBits(numBits - 32);
         int low = this.readBits(32);
         return (long)low & 4294967295L | ((long)high & 4294967295L) << 32;
      }
   }

   /**
    * Each output byte joins the tail of the current byte with the head of the next.
    */
   public final void readBytes(byte[] target, int offset, int numBits) {
      int byteCount = numBits >> 3;

      for(int index = offset; index < offset + byteCount; ++index) {
         byte[] data = this.buffer;
         int position = this.bytePosition;
         this.bytePosition = position + 1;
         target[index] = (byte)(data[position] << this.bitPosition);
         byte shifted = target[index];
         target[index] = (byte)(shifted | (this.buffer[this.bytePosition] & 255) >> 8 - this.bitPosition);
      }

      int remainingBits = numBits & 7;
      // A partial last byte keeps its low 8 - remainingBits bits and gets the stream bits at its
      // top.
      if (remainingBits != 0) {
         target[offset + byteCount] = (byte)(target[offset + byteCount] & 255 >> remainingBits);
         int bitOffset = this.bitPosition;
         if (bitOffset + remainingBits > 8) {
            target[offset + byteCount] |= (byte)((this.buffer[this.bytePosition++] & 255) << bitOffset);
            // bitPosition goes briefly negative so the addition below yields the offset in the
            // next byte: from bit 6 with 4 bits left, 2 bits come from this byte and the offset
            // becomes -2 + 4 = 2.
            this.bitPosition = bitOffset - 8;
         }

         bitOffset = this.bitPosition + remainingBits;
         this.bitPosition = bitOffset;
         target[offset + byteCount] |= (byte)((byte)((this.buffer[this.bytePosition] & 255) >> 8 - bitOffset << 8 - remainingBits));
         if (bitOffset == 8) {
            this.bitPosition = 0;
            ++this.bytePosition;
         }

         this.checkInvariant();
      }
   }

   public final void alignToByte() {
      if (this.bitPosition != 0) {
         this.bitPosition = 0;
         ++this.bytePosition;
         this.checkInvariant();
      }
   }

   public final void readAlignedBytes(byte[] target, int offset, int length) {
      Assertions.checkArgument(this.bitPosition == 0);
      System.arraycopy(this.buffer, this.bytePosition, target, offset, length);
      this.bytePosition += length;
      this.checkInvariant();
   }

   public final void skipBytes(int length) {
      Assertions.checkArgument(this.bitPosition == 0);
      this.bytePosition += length;
      this.checkInvariant();
   }

   // Writes the low 14 bits of value at the current bit position.
   public final void writeUnsignedExpGolomb(int value, int numBits) {
      int firstBits = Math.min(8 - this.bitPosition, 14);
      int bitOffset = this.bitPosition;
      int paddingBits = 8 - bitOffset - firstBits;
      byte[] data = this.buffer;
      int position = this.bytePosition;
      // Clears only the field's bits in this byte: 65280 >> bitOffset keeps the bits above it and
      // (1 << paddingBits) - 1 keeps the bits below. At bitOffset 3, 5 bits go here and 9 remain,
      // written as one full byte plus 1 bit.
      byte cleared = data[position] = (byte)((65280 >> bitOffset | (1 << paddingBits) - 1) & data[position]);
      int remainingBits = 14 - firstBits;
      int maskedValue = value & 16383;
      data[position] = (byte)(cleared | maskedValue >>> remainingBits << paddingBits);
      int index = position + 1;
      byte[] bytes;

      while(true) {
         bytes = this.buffer;
         if (remainingBits <= 8) {
            break;
         }

         remainingBits -= 8;
         bytes[index] = (byte)(maskedValue >>> remainingBits);
         ++index;
      }

      // The last byte keeps its low bits below the field and takes the remaining low value bits at
      // its top.
      int lastPadding = 8 - remainingBits;
      bytes[index] = (byte)(bytes[index] & (1 << lastPadding) - 1);
      bytes[index] = (byte)(bytes[index] | (maskedValue & (1 << remainingBits) - 1) << lastPadding);
      this.skipBits(14);
      this.checkInvariant();
   }
}
