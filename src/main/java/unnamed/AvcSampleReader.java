/*
 * Groups H.264 NAL units into samples and commits each finished sample to a SampleTrack. For each
 * unit the caller calls startNalUnit and then endNalUnit. An access-unit delimiter closes the
 * sample begun at the previous delimiter, using the saved previousPosition and previousTimeUs.
 * Keyframe status builds up across the units of one sample and is cleared when a new sample
 * starts; SPS and PPS entries are stored by id, and reset only stops the current sample.
 */
package unnamed;

import android.util.SparseArray;

public final class AvcSampleReader {
    public final SampleTrack output;
    public final SparseArray spsArray;
    public final SparseArray ppsArray;
    public boolean writingSample;
    public long previousPosition;
    public long previousTimeUs;
    public long position;
    public long timeUs;
    public int nalUnitType;
    public boolean randomAccessIndicator;
    public boolean isKeyframe;

    public AvcSampleReader(SampleTrack output, boolean allowNonIdrKeyframes, boolean detectAccessUnits) {
        this.output = output;
        this.spsArray = new SparseArray();
        this.ppsArray = new SparseArray();
        byte[] header = new byte[128];
        new NalUnitBitArray(header, 0, 0);
        this.writingSample = false;
    }

    public final void putSps(SequenceParameterSet sequenceParameterSet) {
        this.spsArray.append(sequenceParameterSet.seqParameterSetId, sequenceParameterSet);
    }

    public final void putPps(ProtoHeader protoHeader) {
        this.ppsArray.append(protoHeader.version, protoHeader);
    }

    public final void reset() {
        this.writingSample = false;
    }

    /**
     * Only records the unit's metadata; nothing is written until endNalUnit.
     */
    public final void startNalUnit(long position, int nalUnitType, long timeUs, boolean randomAccessIndicator) {
        this.nalUnitType = nalUnitType;
        this.timeUs = timeUs;
        this.position = position;
        this.randomAccessIndicator = randomAccessIndicator;
    }

    public final boolean endNalUnit(long endPosition, int offset, boolean hasOutputFormat) {
        // NAL unit type 9 is an access unit delimiter and closes the previous sample.
        if (this.nalUnitType == 9) {
            if (hasOutputFormat && this.writingSample) {
                // Bytes already read past this unit's start: offset 10, endPosition 1000, position
                // 990 gives 20.
                int sampleOffset = offset + (int) (endPosition - this.position);
                // -9223372036854775807L marks an unset time.
                if (this.previousTimeUs != -9223372036854775807L && this.position != this.previousPosition) {
                    // The sample spans from the previous delimiter to this one: previousPosition
                    // 500 and position 990 give 490 bytes. It is skipped when no earlier time is
                    // known or the span is empty.
                    int sampleSize = (int) (this.position - this.previousPosition);
                    this.output.commitSample(this.previousTimeUs, this.isKeyframe ? 1 : 0, sampleSize, sampleOffset, null);
                }
            }
            // The current delimiter becomes the start of the next sample.
            this.previousPosition = this.position;
            this.previousTimeUs = this.timeUs;
            this.isKeyframe = false;
            this.writingSample = true;
        }
        boolean randomAccess = this.randomAccessIndicator;
        boolean keyframeDetection;
        // Keyframe status latches: once any unit in the sample qualifies, later units cannot clear
        // it before the next delimiter.
        if (this.isKeyframe) {
            keyframeDetection = true;
        } else {
            // Type 5 is an IDR slice; type 1 counts only when flagged as random access.
            boolean isIdr = this.nalUnitType == 5;
            boolean isRandomAccessKeyframe = randomAccess && this.nalUnitType == 1;
            keyframeDetection = isIdr | isRandomAccessKeyframe;
        }
        this.isKeyframe = keyframeDetection;
        // Type 24 matches none of 9, 5 or 1, so a repeat endNalUnit without a new startNalUnit
        // neither closes another sample nor re-tests the old type.
        this.nalUnitType = 24;
        return keyframeDetection;
    }
}
