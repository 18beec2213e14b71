/*
 * Holds the encryption and timing values for one sample, next to a MediaCodec.CryptoInfo that the
 * constructor creates once and the instance keeps for its whole life.
 */
package unnamed;

import android.media.MediaCodec;

public final class SampleCryptoInfo {
    public int cryptoMode;
    public final MediaCodec.CryptoInfo cryptoInfo;
    public int numBytesOfEncryptedData;
    public int numSubSamples;
    public int flags;
    public long presentationTimeUs;

    public SampleCryptoInfo() {
        cryptoInfo = new MediaCodec.CryptoInfo();
    }

    /**
     * Overwrites the scalar fields in place, so one instance can be refilled for each sample; it
     * does not touch cryptoInfo.
     */
    public final void set(int numSubSamples, int cryptoMode, int numBytesOfEncryptedData, long presentationTimeUs, int flags) {
        this.numSubSamples = numSubSamples;
        this.cryptoMode = 0;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.presentationTimeUs = presentationTimeUs;
        this.flags = flags;
    }

}
