/*
 * Keeps a keyframe table for one stream of track type 1 or 2 and feeds that stream's sample bytes
 * to an output track. recordSample is called once per sample to build the table and finish trims
 * it; after that, readSampleData and seekTo drive reading, and getSeekPoints answers seek queries.
 * Times come from durationUnits times the sample number over timeScale, where timeScale starts as
 * the stream's frame count.
 */
package unnamed;

import java.util.Arrays;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class SampleTracker {
    public final int altCodecTag;
    public final int codecTag;
    /**
     * Number of samples passed to recordSample so far; for each keyframe it is stored into
     * keyframeIndices.
     */
    public int currentSample;
    public final long durationUnits;
    public int entryCount;
    public long firstTimeUs;
    public int[] keyframeIndices;
    public final StreamHeader track;
    public long[] timesUs;
    public final SampleTrack output;
    /**
     * Sample number that readSampleData commits next; seekTo moves it to a keyframe.
     */
    public int sampleIndex;
    public int timeScale;
    /**
     * Counts down while the current sample is being read; maxSampleSize keeps the full size for
     * the commit.
     */
    public int remainingBytes;
    public int maxSampleSize;

    public SampleTracker(int trackIndex, StreamHeader track, SampleTrack output) {
        this.track = track;
        int i = track.getTrackType();
        // Only track types 1 and 2 are accepted; type 2 chooses the first prefix constant and also
        // gets an alternate tag.
        Assertions.checkArgument(i == 1 || i == 2);
        int i2 = i == 2 ? 1667497984 : 1651965952;
        // The low two bytes hold the track index as two ASCII digits.
        int i3 = (((trackIndex % 10) + 48) << 8) | ((trackIndex / 10) + 48);
        // For trackIndex 12, the low bytes are ((2+48)<<8)|(1+48) = 0x3231.
        this.codecTag = i2 | i3;
        this.durationUnits = track.getDuration();
        this.output = output;
        // -1 marks that type 1 streams have no alternate tag, so in practice matchesCodec compares
        // only codecTag.
        this.altCodecTag = i == 2 ? i3 | 0x62640000 : -1;
        this.firstTimeUs = -1L;
        this.timesUs = new long[512];
        this.keyframeIndices = new int[512];
        this.timeScale = track.frameCount;
    }

    public final SeekPoint seekPointAt(int index) {
        long j2 = this.durationUnits;
        int i = this.timeScale;
        // The division happens first: a duration of 1000 with a timeScale of 300 gives 3 units per
        // sample, so keyframe 10 maps to position 30.
        long j3 = this.keyframeIndices[index] * (j2 / i);
        long j4 = this.timesUs[index];
        return new SeekPoint(j3, j4);
    }

    public void recordSample(long timeUs, boolean isKeyframe) {
        if (this.firstTimeUs == -1) {
            this.firstTimeUs = timeUs;
        }
        if (isKeyframe) {
            int i = this.entryCount;
            int[] iArr = this.keyframeIndices;
            // When the arrays are full, both grow by half together, for example 512 to 768, so
            // they always stay the same length.
            if (i == iArr.length) {
                this.timesUs = Arrays.copyOf(this.timesUs, this.timesUs.length * 3 / 2);
                this.keyframeIndices = Arrays.copyOf(iArr, iArr.length * 3 / 2);
            }
            this.timesUs[this.entryCount] = timeUs;
            this.keyframeIndices[this.entryCount] = this.currentSample;
            this.entryCount++;
        }
        this.currentSample++;
    }

    public void finish() {
        // Trims both arrays to entryCount so the binary searches later see only recorded
        // keyframes; keyframeIndices rises strictly because currentSample only grows.
        this.timesUs = Arrays.copyOf(this.timesUs, this.entryCount);
        this.keyframeIndices = Arrays.copyOf(this.keyframeIndices, this.entryCount);
        // When the masked tag matches, the track has a non-zero sample size and keyframes exist,
        // timeScale becomes the keyframe count, which changes every later time and position
        // calculation.
        if ((this.codecTag & 0x62770000) == 1651965952 && this.track.sampleSize != 0 && this.entryCount > 0) {
            this.timeScale = this.entryCount;
        }
    }

    public boolean matchesCodec(int codecTag) {
        int i = this.codecTag;
        int i2 = this.altCodecTag;
        return i == codecTag || i2 == codecTag;
    }

    public void setSampleSize(int sampleSize) {
        // Must be called before reading each sample; a size of 0 commits nothing but still
        // advances sampleIndex once the remaining count is 0.
        this.remainingBytes = this.maxSampleSize = sampleSize;
    }

    public boolean readSampleData(ExtractorInput input) {
        SampleTrack sampleTrack = this.output;
        int i = this.remainingBytes;
        // Reads may be partial; the method returns false until remainingBytes reaches zero, and
        // the caller calls it again for the rest.
        int bytesRead = sampleTrack.readFrom(input, i, false);
        this.remainingBytes = i - bytesRead;
        boolean z = this.remainingBytes == 0;
        if (z) {
            boolean z2 = true;
            if (this.maxSampleSize > 0) {
                int i2 = this.sampleIndex;
                long j = this.durationUnits;
                int i3 = this.timeScale;
                // The multiplication happens first: a duration of 1000, sample 3 and a timeScale
                // of 300 give 10; the sample is flagged as a keyframe only if keyframeIndices
                // contains it.
                long j2 = j * i2 / i3;
                if (Arrays.binarySearch(this.keyframeIndices, i2) < 0) {
                    z2 = false;
                }
                sampleTrack.commitSample(j2, z2 ? 1 : 0, this.maxSampleSize, 0, null);
            }
            this.sampleIndex++;
        }
        return z;
    }

    public void seekTo(long timeUs) {
        if (this.entryCount == 0) {
            this.sampleIndex = 0;
        } else {
            // Snaps to the sample number of the keyframe that Util.binarySearchFloor picks in
            // timesUs for timeUs.
            this.sampleIndex = this.keyframeIndices[Util.binarySearchFloor(this.timesUs, timeUs, true, true)];
        }
    }

    public ValuePair getSeekPoints(long timeUs) {
        // Without keyframes, both seek points are position 0 at the first recorded time, which is
        // still -1 if recordSample never ran.
        if (this.entryCount == 0) {
            SeekPoint seekPoint = new SeekPoint(0L, this.firstTimeUs);
            return new ValuePair(seekPoint, seekPoint);
        }
        long j = this.durationUnits;
        // Converts the time to a sample number: timeUs 95 with 3 units per sample gives 31, and
        // the floor search then finds the keyframe at or before it.
        int i = (int) (timeUs / (j / ((long) this.timeScale)));
        int index = Util.binarySearchFloor(this.keyframeIndices, i, true, true);
        if (this.keyframeIndices[index] == i) {
            SeekPoint seekPoint = seekPointAt(index);
            return new ValuePair(seekPoint, seekPoint);
        }
        SeekPoint seekPoint2 = seekPointAt(index);
        int i2 = index + 1;
        // Returns the keyframe before and the one after; when index is the last entry, the same
        // point is used for both.
        return i2 < this.timesUs.length ? new ValuePair(seekPoint2, seekPointAt(i2)) : new ValuePair(seekPoint2, seekPoint2);
    }
}
