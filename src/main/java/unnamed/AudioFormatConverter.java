/*
 * Converts audio buffers from several sample encodings into two-byte samples. zzm accepts an input
 * format when ByteUtil.zzE allows its encoding and reports an output format with encoding 2. zzd
 * reads inputAudioFormat.zzd, which the base class holds, sizes the output in a first switch and
 * fills it in a second switch whose cases must stay in step with the first. The whole input is
 * consumed, with its position moved to its limit, and the output is flipped so it is ready to
 * read.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzco;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class AudioFormatConverter extends AudioProcessorBase {
    @Override
    public final void zzd(ByteBuffer byteBuffer) {
        // Only the bytes between position and limit are converted. Reads use absolute indexes, so
        // the position does not move until the end.
        int i = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i2 = limit - i;
        // Every output sample is two bytes, so the output size follows the input's bytes per
        // sample. For example, 12 bytes of three-byte samples give (12 / 3) + (12 / 3) = 8 bytes.
        switch (inputAudioFormat.zzd) {
            case 3:
                // One input byte per sample doubles in size.
                i2 += i2;
                break;
            case 4:
            case 22:
            case 1610612736:
            case 1895825408:
                // Four-byte samples halve.
                i2 /= 2;
                break;
            case 21:
            case 1342177280:
                i2 = (i2 / 3) + (i2 / 3);
                break;
            // Two-byte input keeps its size and only has its byte order swapped.
            case 268435456:
                break;
            case 1879048192:
            case 1912602624:
                // Eight-byte samples shrink to a quarter.
                i2 /= 4;
                break;
            default:
                ThrowHelper.throwIllegalState();
                return;
        }
        // The base class supplies an output buffer of exactly i2 bytes, and the puts below fill it
        // to that size.
        ByteBuffer output = replaceOutputBuffer(i2);
        switch (inputAudioFormat.zzd) {
            case 3:
                while (i < limit) {
                    output.put((byte) 0);
                    // The byte is read as unsigned and shifted down by 128 into the high byte,
                    // with a zero low byte. For example, 0xFF gives 127, written as 0x00 0x7F.
                    output.put((byte) ((byteBuffer.get(i) & 255) - 128));
                    i++;
                }
                break;
            case 4:
                for (int i7 = i; i7 < limit; i7 += 4) {
                    float value = byteBuffer.getFloat(i7);
                    String str = ByteUtil.zza;
                    // The float is held within -1 to 1, scaled by 32767, truncated toward zero and
                    // written low byte first. For example, 0.5 gives 16383, written as 0xFF 0x3F.
                    short s = (short) (int) (Math.max(-1.0f, Math.min(value, 1.0f)) * 32767.0f);
                    output.put((byte) (s & 255));
                    output.put((byte) ((s >> 8) & 255));
                }
                break;
            case 21:
                while (i < limit) {
                    // Keeps bytes 1 and 2 of each three-byte sample and drops byte 0.
                    output.put(byteBuffer.get(i + 1));
                    output.put(byteBuffer.get(i + 2));
                    i += 3;
                }
                break;
            case 22:
                while (i < limit) {
                    // Keeps bytes 2 and 3 of each four-byte sample and drops bytes 0 and 1.
                    output.put(byteBuffer.get(i + 2));
                    output.put(byteBuffer.get(i + 3));
                    i += 4;
                }
                break;
            case 268435456:
                for (int i5 = i; i5 < limit; i5 += 2) {
                    // Swaps each byte pair.
                    output.put(byteBuffer.get(i5 + 1));
                    output.put(byteBuffer.get(i5));
                }
                break;
            case 1342177280:
                for (int i6 = i; i6 < limit; i6 += 3) {
                    // Writes the first two bytes of each three in swapped order and drops the
                    // third byte.
                    output.put(byteBuffer.get(i6 + 1));
                    output.put(byteBuffer.get(i6));
                }
                break;
            case 1610612736:
                for (int i4 = i; i4 < limit; i4 += 4) {
                    // Works like the three-byte swap, but on four-byte samples, dropping bytes 2
                    // and 3.
                    output.put(byteBuffer.get(i4 + 1));
                    output.put(byteBuffer.get(i4));
                }
                break;
            case 1879048192:
                while (i < limit) {
                    // The double goes through ByteUtil.zzm with bounds -1.0 and 1.0, then gets the
                    // same 32767 scaling as floats.
                    short round4 = (short) (int) (ByteUtil.zzm(byteBuffer.getDouble(i), -1.0d, 1.0d) * 32767.0d);
                    output.put((byte) (round4 & 255));
                    output.put((byte) ((round4 >> 8) & 255));
                    i += 8;
                }
                break;
            case 1895825408:
                while (i < limit) {
                    // The float's bytes are reversed before decoding, so samples stored in the
                    // opposite byte order from the buffer's are read correctly.
                    float reverseBytes4 = Float.intBitsToFloat(Integer.reverseBytes(byteBuffer.getInt(i)));
                    String str3 = ByteUtil.zza;
                    short round5 = (short) (int) (Math.max(-1.0f, Math.min(reverseBytes4, 1.0f)) * 32767.0f);
                    output.put((byte) (round5 & 255));
                    output.put((byte) ((round5 >> 8) & 255));
                    i += 4;
                }
                break;
            case 1912602624:
                for (int i3 = i; i3 < limit; i3 += 8) {
                    // Applies the same byte reversal to eight-byte doubles.
                    long reverseBytes = Long.reverseBytes(byteBuffer.getLong(i3));
                    short round = (short) (int) (ByteUtil.zzm(Double.longBitsToDouble(reverseBytes), -1.0d, 1.0d) * 32767.0d);
                    output.put((byte) (round & 255));
                    output.put((byte) ((round >> 8) & 255));
                }
                break;
            default:
                ThrowHelper.throwIllegalState();
                return;
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) output).flip();
    }

    /**
     * An accepted encoding maps to encoding 2 with the same zzb and zzc. Input already in encoding
     * 2 returns the shared AudioFormat2.zza instead of a new object, and any other encoding throws
     * zzco.
     */
    @Override
    public final AudioFormat2 zzm(AudioFormat2 audioFormat2) {
        try {
            if (ByteUtil.zzE(audioFormat2.zzd)) {
                return audioFormat2.zzd != 2 ? new AudioFormat2(audioFormat2.zzb, audioFormat2.zzc, 2) : AudioFormat2.zza;
            }
            throw new zzco("Unhandled input format:", audioFormat2);
        } catch (Throwable throwable) {
            // Any throwable, zzco included, leaves unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable propagates.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
