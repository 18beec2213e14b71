/*
 * Holds the encryption parameters for one sample twice: once in its own public fields and once in
 * a MediaCodec.CryptoInfo, which getCryptoInfo returns. set copies every value into both places
 * and keeps the CryptoInfo's encryption pattern in step through a reused Pattern object.
 * addClearBytes adds to the clear-byte count of the first subsample. Arrays are stored by
 * reference, not copied, so the fields and the CryptoInfo share them, and later changes by the
 * caller show up in both.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final SeekBarHelper patternHolder;

    public int[] clearBytes;
    public int[] encryptedBytes;
    public int encryptedBlocks;

    public byte[] iv;
    public byte[] key;

    public int mode;
    public int skipBlocks;

    public int subSampleCount;

    /**
     * The Pattern starts at zero encrypted and zero skipped blocks, and every call to set reuses
     * this same object.
     */
    public CryptoInfoHolder() {
        this.cryptoInfo = new MediaCodec.CryptoInfo();
        SeekBarHelper seekBarHelper = new SeekBarHelper();
        seekBarHelper.first = this.cryptoInfo;
        seekBarHelper.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
        this.patternHolder = seekBarHelper;
    }

    public final void set(int subSampleCount, int[] clearBytes, int[] encryptedBytes, byte[] key, byte[] iv, int mode, int encryptedBlocks, int skipBlocks) {
        this.subSampleCount = subSampleCount;
        this.clearBytes = clearBytes;
        this.encryptedBytes = encryptedBytes;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.skipBlocks = skipBlocks;
        MediaCodec.CryptoInfo cryptoInfo = this.cryptoInfo;
        cryptoInfo.numSubSamples = subSampleCount;
        cryptoInfo.numBytesOfClearData = clearBytes;
        cryptoInfo.numBytesOfEncryptedData = encryptedBytes;
        cryptoInfo.key = key;
        cryptoInfo.iv = iv;
        cryptoInfo.mode = mode;

        // In patternHolder, first is the same CryptoInfo as the cryptoInfo field and second is the
        // Pattern, so both are cast back from there. The pattern is updated in place and then
        // attached again with setPattern.
        SeekBarHelper patternHolder = this.patternHolder;
        MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.second;
        pattern.set(encryptedBlocks, skipBlocks);
        MediaCodec.CryptoInfo cryptoInfo1 = (MediaCodec.CryptoInfo) patternHolder.first;
        cryptoInfo1.setPattern(pattern);
    }
    public final MediaCodec.CryptoInfo getCryptoInfo() {
        return this.cryptoInfo;
    }

    public final void addClearBytes(int i) {
        // Adding zero changes nothing and must not allocate an array.
        if (i == 0) {
            return;
        }
        MediaCodec.CryptoInfo cryptoInfo = this.cryptoInfo;
        int[] array = this.clearBytes;
        // With no array yet, a one-element array is created and given to both the field and the
        // CryptoInfo so they keep sharing it. For example, clearBytes {5, 0} after
        // addClearBytes(3) becomes {8, 0} in both.
        if (array == null) {
            array = new int[1];
            this.clearBytes = array;
            cryptoInfo.numBytesOfClearData = array;
        }
        array[0] = array[0] + i;
    }
}
