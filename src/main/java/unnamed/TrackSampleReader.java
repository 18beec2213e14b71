/*
 * Walks the samples of one track and writes their encryption data to a SampleTrack. Each sample
 * getter reads either the sampleTable arrays, when hasSampleTable is false, or the fragmentState
 * arrays, when it is true, indexed by sampleIndex; offsets in the second case are indexed by
 * runIndex. setFragment swaps in new tables and calls resetState, which rewinds every cursor and
 * clears hasSampleTable, and advance then moves the cursor forward. The format reaches output
 * directly only for tracks whose mime type was not reported encrypted at construction; otherwise
 * it is held in encryptedFormat.
 */
package unnamed;

public final class TrackSampleReader {
    public boolean hasSampleTable;
    public final FragmentState fragmentState;
    public final ByteBufferWindow headerBuffer;
    public final ByteBufferWindow flagBuffer;
    public final ByteBufferWindow ivBuffer;
    public final SampleTrack output;
    public int sampleIndex;
    public MediaFormat2 encryptedFormat;
    public MediaFormat2 format;
    public QuadInts fragment;
    public TrackFragment sampleTable;
    public int sampleOffsetIndex;
    public int runIndex;
    public int runSampleCount;

    public TrackSampleReader(SampleTrack output, TrackFragment sampleTable,
                              QuadInts fragmentKey, MediaFormat2 format) {
        this.output = output;
        this.sampleTable = sampleTable;
        this.fragment = fragmentKey;
        this.format = format;
        this.fragmentState = new FragmentState();
        this.headerBuffer = new ByteBufferWindow();
        this.flagBuffer = new ByteBufferWindow(1);
        this.ivBuffer = new ByteBufferWindow();
        if (FormatSupport.isEncrypted(format.mimeType)) {
            // Marks the track as encrypted, so the setFragment call below skips output.setFormat.
            this.encryptedFormat = format;
        }
        this.setFragment(sampleTable, fragmentKey);
    }

    public final void setFragment(TrackFragment sampleTable, QuadInts fragmentKey) {
        this.sampleTable = sampleTable;
        this.fragment = fragmentKey;
        if (this.encryptedFormat == null) {
            this.output.setFormat(this.format);
        }
        this.resetState();
    }

    public final void updateFormat(com.google.android.gms.internal.ads.zzq mediaFormat) {
        // Triggers Util's static initialisation
        String tag = Util.TAG;
        // Looks up DRM data by the fragment key's first value; a missing entry passes null to zzb.
        DrmEntry drmInitData = this.sampleTable.itemValues.get(this.fragmentState.fragmentKey.firstValue);
        com.google.android.gms.internal.ads.zzq newMediaFormat = mediaFormat.zzb(drmInitData != null ? drmInitData.drmInitData : null);
        FormatBuilder formatBuilder = this.format.toBuilder();
        formatBuilder.setColorInfo(newMediaFormat);
        MediaFormat2 newMedia = formatBuilder.build();
        // Encrypted tracks keep the rebuilt format, while others push it to output at once.
        if (this.encryptedFormat != null) {
            this.encryptedFormat = newMedia;
        } else {
            this.output.setFormat(newMedia);
        }
    }

    public final void resetState() {
        FragmentState fragmentState = this.fragmentState;
        fragmentState.sampleCount = 0;
        fragmentState.dataOffset = 0;
        fragmentState.isEncrypted = false;
        fragmentState.hasDrmInfo = false;
        fragmentState.hasCache = false;
        fragmentState.drmEntry = null;
        this.sampleIndex = 0;
        this.runIndex = 0;
        this.runSampleCount = 0;
        this.sampleOffsetIndex = 0;
        this.hasSampleTable = false;
    }

    public final long getTimeUs() {
        return !this.hasSampleTable ? this.sampleTable.timesUs[this.sampleIndex] : this.fragmentState.sampleTimesUs[this.sampleIndex];
    }

    public final long getOffset() {
        // In fragmentState mode the offset belongs to the current run, not to a single sample.
        return !this.hasSampleTable ? this.sampleTable.offsets[this.sampleIndex] : this.fragmentState.sampleOffsets[this.runIndex];
    }

    public final int getSize() {
        return !this.hasSampleTable ? this.sampleTable.sizes[this.sampleIndex] : this.fragmentState.sampleSizes[this.sampleIndex];
    }

    public final int getFlags() {
        // fragmentState stores only a keyframe boolean, which is mapped to flag value 1.
        int flags = !this.hasSampleTable ? this.sampleTable.flags[this.sampleIndex] : (this.fragmentState.keyframes[this.sampleIndex] ? 1 : 0);
        if (this.getDrmInitData() != null) {
            // Sets bit 30 whenever getDrmInitData finds an entry for the current position.
            flags |= 0x40000000;
        }
        return flags;
    }

    /**
     * Returns false in table mode and when a run ends, and true while the next sample stays in the
     * same run. For example, with runSampleCounts[0] = 2, the first call sets runSampleCount to 1
     * and returns true; the second reaches 2, moves runIndex to 1, resets the count and returns
     * false.
     */
    public final boolean advance() {
        this.sampleIndex++;
        if (!this.hasSampleTable) {
            return false;
        }
        ++this.runSampleCount;
        if (this.runSampleCount == this.fragmentState.runSampleCounts[this.runIndex]) {
            ++this.runIndex;
            this.runSampleCount = 0;
            return false;
        }
        return true;
    }

    /**
     * Returns the number of bytes appended to output, or 0 when no DRM entry applies.
     */
    public final int writeEncryptionInfo(int clearChunk, int encryptedChunk) {

        DrmEntry drmEntry = this.getDrmInitData();
        if (drmEntry == null) {
            return 0;
        }
        int ivSize = drmEntry.ivSize;
        ByteBufferWindow shortWindow = null;
        // A nonzero ivSize reads the IV from fragmentState.encryptionInfo; zero wraps the entry's
        // own iv array and uses its length.
        if (ivSize != 0) {
            shortWindow = this.fragmentState.encryptionInfo;
        } else {
            // Constant IV held by the entry
            byte[] iv = drmEntry.iv;
            // Triggers Util's static initialisation
            String tag = Util.TAG;
            ivSize = iv.length;
            shortWindow = this.ivBuffer;
            this.ivBuffer.reset(iv, iv.length);
        }
        FragmentState key = this.fragmentState;
        boolean isEncrypted = key.isSampleEncrypted(this.sampleIndex);
        boolean isDataSubsampled = isEncrypted || encryptedChunk != 0;
        // The low bits carry ivSize, and bit 0x80 marks that a subsample block follows; for
        // example, ivSize 8 with a block gives 0x88.
        byte signalByte = (byte)(ivSize | (isDataSubsampled ? 0x80 : 0));
        this.flagBuffer.array()[0] = signalByte;
        this.flagBuffer.setPosition(0);
        this.output.appendDataWithOffset(this.flagBuffer, 1, 1);
        this.output.appendDataWithOffset(shortWindow, ivSize, 1);
        if (!isDataSubsampled) {
            return ivSize + 1;
        }
        // Builds an eight-byte block with count 1. Bytes 2-3 hold encryptedChunk truncated to one
        // byte, and bytes 4-7 hold clearChunk big-endian, so 0x1234 becomes 00 00 12 34.
        if (!isEncrypted) {
            this.headerBuffer.ensureCapacity(8);
            byte[] dataArray = this.headerBuffer.array();
            dataArray[0] = 0;
            dataArray[1] = 1;
            dataArray[2] = 0;
            dataArray[3] = (byte) encryptedChunk;
            dataArray[4] = (byte) (clearChunk >> 24 & 0xFF);
            dataArray[5] = (byte) (clearChunk >> 16 & 0xFF);
            dataArray[6] = (byte) (clearChunk >> 8 & 0xFF);
            dataArray[7] = (byte) (clearChunk & 0xFF);
            this.output.appendDataWithOffset(this.headerBuffer, 8, 1);
            return ivSize + 1 + 8;
        }

        ByteBufferWindow data = this.fragmentState.encryptionInfo;
        int subsampleCount = data.readUnsignedShort();
        // Steps back over the count so the whole block, count included, is read below.
        data.skipBytes(-2);
        // The size is two count bytes plus six per entry, so three entries give 20.
        int size = 2 + subsampleCount * 6;
        if (encryptedChunk != 0) {
            this.headerBuffer.ensureCapacity(size);
            byte[] dataArray = this.headerBuffer.array();
            data.readBytes(dataArray, 0, size);
            // Adds encryptedChunk to the first entry's 16-bit value, so 0x0010 plus 4 gives
            // 0x0014; sums above 0xFFFF keep only their low 16 bits.
            int clearDataSize = (((dataArray[2] & 0xFF )<< 8 | dataArray[3] & 0xFF) + encryptedChunk);
            dataArray[2] = (byte) (clearDataSize >> 8 & 0xFF);
            dataArray[3] = (byte) (clearDataSize & 0xFF);
            data = this.headerBuffer;
        }
        this.output.appendDataWithOffset(data, size, 1);
        return ivSize + 1 + size;
    }

    public final DrmEntry getDrmInitData() {
        // Only fragmentState mode can yield an entry. fragmentState.drmEntry wins over the
        // sampleTable lookup, and an entry without hasDrm gives null.
        if (this.hasSampleTable) {
            // Triggers Util's static initialisation
            String tag = Util.TAG;
            int key = this.fragmentState.fragmentKey.firstValue;
            DrmEntry format = this.fragmentState.drmEntry;

            if (format == null) {
                format = this.sampleTable.itemValues.get(key);
            }

            if (format != null && format.hasDrm) {
                return format;
            }
        }
        return null;
    }
}
