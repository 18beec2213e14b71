/*
 * Changes audio speed, pitch and sample rate by routing bytes through a SonicStream. configure and
 * the setters only record changes and mark a rebuild; flush applies them by creating a new
 * SonicStream or clearing the old one, so queueInput needs a flush while active beforehand. Byte
 * counts kept by queueInput and getOutput let getAdjustedTime and getPlayoutTime convert durations
 * between input and output timelines.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzco;

import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SonicAudioProcessor implements AudioProcessor {
    public long inputBytes;
    public float speed;
    public float pitch;
    public boolean pendingReconfigure;
    public boolean inputEnded;
    public int requestedOutputSampleRate;
    public ByteBuffer outputBuffer;
    public AudioFormat2 inputFormat;
    public AudioFormat2 outputFormat;
    /**
     * The formats the current SonicStream was built with; inputFormat and outputFormat replace
     * them only at flush.
     */
    public AudioFormat2 activeInputFormat;
    public AudioFormat2 activeOutputFormat;
    public SonicStream sonicStream;
    public ByteBuffer pendingOutput;
    public long outputBytes;

    public SonicAudioProcessor() {
        this.speed = 1.0F;
        this.pitch = 1.0F;
        this.requestedOutputSampleRate = -1;
        this.inputFormat = AudioFormat2.NOT_SET;
        this.outputFormat = AudioFormat2.NOT_SET;
        this.activeInputFormat = AudioFormat2.NOT_SET;
        this.activeOutputFormat = AudioFormat2.NOT_SET;
        this.outputBuffer = EMPTY_BUFFER;
        this.pendingOutput = EMPTY_BUFFER;
    }

    @Override
    public long getAdjustedTime(long longValue) {
        // Below 1024 output bytes the duration is divided by speed, e.g. 1000 at speed 2.0 gives
        // 500. After that, output bytes and consumed input bytes (queued minus still pending in
        // the stream) go to MathUtil.scaleValue, each weighted by the other side's sample rate
        // when the rates differ. sonicStream is set here because outputBytes only grows while a
        // stream exists.
        if (outputBytes >= 1024) {
            long shorts = inputBytes - sonicStream.getPendingInputBytes();

            if (activeOutputFormat.sampleRate == activeInputFormat.sampleRate) {
                return MathUtil.scaleValue(longValue, outputBytes, shorts, RoundingMode.DOWN);
            } else {
                return MathUtil.scaleValue(longValue, outputBytes * activeInputFormat.sampleRate, shorts * activeOutputFormat.sampleRate, RoundingMode.DOWN);
            }
        } else {
            return (long) ((double) longValue / (double) speed);
        }
    }

    @Override
    public AudioFormat2 configure(AudioFormat2 inputAudioFormat) throws zzco {
        int encoding = inputAudioFormat.encoding;
        // Only encodings 2 and 4 are accepted; a requestedOutputSampleRate of -1 keeps the input
        // rate, and channel count and encoding pass through unchanged.
        if (encoding != 2 && encoding != 4) {
            throw new zzco("Unhandled input format:", inputAudioFormat);
        } else {
            int sampleRate = requestedOutputSampleRate == -1 ? inputAudioFormat.sampleRate : requestedOutputSampleRate;
            inputFormat = inputAudioFormat;
            outputFormat = new AudioFormat2(sampleRate, inputAudioFormat.channelCount, inputAudioFormat.encoding);
            pendingReconfigure = true;
            return outputFormat;
        }
    }

    @Override
    public boolean isActive() {
        // Inactive while the output rate is -1; otherwise active if speed or pitch is at least
        // 1e-4 from 1 or the rate changes, so speed 1.00005 alone stays inactive.
        return outputFormat.sampleRate != -1 && (Math.abs(speed - 1.0F) >= 1.0E-4F || Math.abs(pitch - 1.0F) >= 1.0E-4F || outputFormat.sampleRate != inputFormat.sampleRate);
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        if (inputBuffer.hasRemaining()) {
            SonicStream sonicStream = this.sonicStream;
            int bytesPerFrame = inputBuffer.remaining();
            inputBytes += bytesPerFrame;
            sonicStream.queueInput(inputBuffer);
        }
    }

    @Override
    public void queueEndOfStream() {
        if (sonicStream != null) {
            sonicStream.queueEndOfStream();
        }

        // Set even without a stream, so an inactive processor reports ended as soon as input ends.
        inputEnded = true;
    }

    @Override
    public ByteBuffer getOutput() {
        if (sonicStream != null) {
            int instance = sonicStream.getOutputSize();
            if (instance > 0) {
                // The direct native-order buffer is reused and reallocated only when the stream
                // holds more bytes than it can take.
                if (outputBuffer.capacity() < instance) {
                    outputBuffer = ByteBuffer.allocateDirect(instance).order(ByteOrder.nativeOrder());
                } else {
                    outputBuffer.clear();
                }

                sonicStream.getOutput(outputBuffer);
                outputBuffer.flip();
                outputBytes += instance;
                pendingOutput = outputBuffer;
            }
        }

        ByteBuffer buffer = pendingOutput;
        // Each batch is returned once; a second call with nothing new returns EMPTY_BUFFER, and
        // the returned buffer is refilled by a later call.
        this.pendingOutput = EMPTY_BUFFER;
        return buffer;
    }

    @Override
    public boolean isEnded() {
        return inputEnded && (sonicStream == null || sonicStream.getOutputSize() == 0);
    }

    @Override
    public void flush(StreamInfo streamInfo) {
        if (isActive()) {
            activeInputFormat = inputFormat;
            activeOutputFormat = outputFormat;
            // A pending change rebuilds the stream with the new speed, pitch and rates; otherwise
            // only its buffered state is flushed.
            if (pendingReconfigure) {
                sonicStream = new SonicStream(activeInputFormat.sampleRate, activeInputFormat.channelCount, speed, pitch, activeOutputFormat.sampleRate, activeInputFormat.encoding == 4);
            } else if (sonicStream != null) {
                sonicStream.flush();
            }
        }

        // Counters and pending output clear on every flush, active or not, so timing restarts from
        // zero.
        this.pendingOutput = EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }

    @Override
    public void reset() {
        speed = 1.0F;
        pitch = 1.0F;
        inputFormat = AudioFormat2.NOT_SET;
        outputFormat = AudioFormat2.NOT_SET;
        activeInputFormat = AudioFormat2.NOT_SET;
        activeOutputFormat = AudioFormat2.NOT_SET;
        outputBuffer = EMPTY_BUFFER;
        pendingOutput = EMPTY_BUFFER;
        requestedOutputSampleRate = -1;
        pendingReconfigure = false;
        sonicStream = null;
        inputBytes = 0L;
        outputBytes = 0L;
        inputEnded = false;
    }

    public void setSpeed(float speed) {
        // Speed must be positive; repeating the current value marks no rebuild, and a new value
        // takes effect at the next flush.
        Preconditions.checkArgument(speed > 0.0F);
        if (this.speed != speed) {
            this.speed = speed;
            pendingReconfigure = true;
        }
    }

    public void setPitch(float pitch) {
        Preconditions.checkArgument(pitch > 0.0F);
        if (this.pitch != pitch) {
            this.pitch = pitch;
            pendingReconfigure = true;
        }
    }

    public long getPlayoutTime(long longValue) {

        long outputShorts = outputBytes;

        // Inverse of getAdjustedTime: below 1024 output bytes the duration is multiplied by speed,
        // e.g. 1000 at speed 2.0 gives 2000.
        if (outputShorts >= 1024) {
            long shorts = inputBytes - sonicStream.getPendingInputBytes();
            if (activeOutputFormat.sampleRate == activeInputFormat.sampleRate) {
                return MathUtil.scaleValue(longValue, shorts, outputShorts, RoundingMode.DOWN);
            } else {
                return MathUtil.scaleValue(longValue, shorts * activeOutputFormat.sampleRate, outputShorts * activeInputFormat.sampleRate, RoundingMode.DOWN);
            }
        } else {
            return (long) ((double) speed * longValue);
        }
    }
}
