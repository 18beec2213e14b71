/*
 * Reads a sequence of ByteBuffers from bufferIterator as one InputStream. position is an index
 * inside currentBuffer, and reaching its limit moves on to the next buffer that has bytes left.
 * The stream ends once bufferIndex reaches bufferCount. Heap buffers are read through their
 * backing array and others through absolute or restored-position gets, so each buffer's own
 * position is left as it was.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream2 extends InputStream {
	public int arrayOffset;
	public ByteBuffer currentBuffer;
	public byte [] currentArray;
	public Iterator bufferIterator;
	public int position;
	public int bufferCount;
	public int bufferIndex;
	public boolean currentHasArray;

	@Override
	public final int read() {
		if (bufferIndex==bufferCount){
			return -1;

		}

		if (currentHasArray) {
			// arrayOffset moves the buffer index into the backing array, and the mask 255 turns a
			// byte such as -1 into 255.
			int result=currentArray [position+arrayOffset] & 255;
			advancePosition(1);
			return result;

		} else {
			int result=currentBuffer.get(position) & 255;
			advancePosition(1);
			return result;

		}
	}

	// Moves to the next buffer that still has remaining bytes; false once the iterator is exhausted.
	public final boolean advanceToNextBuffer(){
		Iterator byteBufferIt=bufferIterator;
		do {
			// Every buffer drawn from the iterator is counted here, including the empty ones this
			// loop skips.
			bufferIndex++;

			if (!byteBufferIt.hasNext()) {
				return false;

			}

			currentBuffer=(ByteBuffer)byteBufferIt.next();

		} while (!currentBuffer.hasRemaining());

		position = currentBuffer.position();
		if (currentBuffer.hasArray()) {
			currentHasArray=true;
			currentArray=currentBuffer.array();
			arrayOffset = currentBuffer.arrayOffset();

		} else {
			currentHasArray=false;
			currentArray=null;

		}

		return true;
	}

	public final void advancePosition(int i) {
		int i10 = position+i;

		position=i10;

		if (i10==currentBuffer.limit()){
			advanceToNextBuffer();

		}
	}

	@Override
	public final int read(byte[] bArr, int i, int i2) {
		int min;

		int i1 = bufferIndex;
		if (i1==bufferCount) {
			return -1;

		}

		min = currentBuffer.limit();

		// A bulk read stops at the current buffer's limit; for example, limit 10, position 7 and a
		// request of 5 return 3.
		int i2min=min-position;

		if (i2>i2min) {
			i2=i2min;

		}

		if (currentHasArray) {
			System.arraycopy(currentArray,position+arrayOffset,bArr,i,i2);
			advancePosition(i2);

		} else {
			int i6 = currentBuffer.position();
			ByteBuffer byteBuffer =currentBuffer;

			min = position;
			// The relative bulk get needs the buffer's own position, so it is moved here and then
			// restored at the next step.
			byteBuffer.position(min);
			currentBuffer.get(bArr, i, i2);
			currentBuffer.position(i6);
			advancePosition(i2);

		}
		return i2;
	}
}
